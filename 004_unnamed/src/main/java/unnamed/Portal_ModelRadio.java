package unnamed;

/**
 * The radio's model.
 */
public class Portal_ModelRadio extends ModelBase
{
}
