/*
 * Exposes one shared MarkerBase instance through the INSTANCE constant.
 */
package unnamed;

public final class MarkerSingleton extends MarkerBase {
    public static final MarkerSingleton INSTANCE = new MarkerSingleton();
}
