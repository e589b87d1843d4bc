/*
 * Marker interface adding no members to IEnergySink; implementing it means implementing
 * IEnergySink.
 */
package ic2;

public interface IEnergySinkP extends IEnergySink
{
}
