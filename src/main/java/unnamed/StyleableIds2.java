/*
 * Holds one public static array of thirteen fixed integer attribute ids, created once at class
 * load.
 */
package unnamed;

public abstract class StyleableIds2 {
  public static final int[] attributeIds = new int[]{16843071, 16843072, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130969258, 2130969259, 2130969261, 2130969262, 2130969264};
}
