/*
 * Three vertical placements, with ordinal 0 for TOP through 2 for BOTTOM.
 */
package unnamed;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
