/*
 * Marker interface adding no members to IEnergySource; implementing it means implementing
 * IEnergySource.
 */
package ic2;

public interface IEnergySourceP extends IEnergySource
{
}
