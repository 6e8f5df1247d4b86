/*
 * Holds one shared ComponentHolder and one shared PlayerPositionState.
 */
package unnamed;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public static final PlayerPositionState OTHER_INSTANCE = new PlayerPositionState();
}
