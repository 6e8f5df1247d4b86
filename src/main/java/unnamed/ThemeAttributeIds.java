/*
 * Holds twenty integer attribute values in one static array; each value keeps a fixed position, so
 * reordering changes what every index returns.
 */
package unnamed;

public abstract class ThemeAttributeIds {
    public static final int[] attributeIds = {2130969014, 2130969017, 2130969020, 2130969021, 2130969027, 2130969029, 2130969030,
            2130969031, 2130969033, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051};
}
