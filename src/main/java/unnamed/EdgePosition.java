/*
 * Enum of two constants declared Start then End, so their ordinals are 0 and 1.
 */
package unnamed;

public enum EdgePosition {
    Start,
    End
}
