/*
 * Holds a shared one-element int array of attribute ids.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ids = {2130970282};
}
