/*
 * Exposes one shared StateMarker subtype instance through the static INSTANCE field.
 */
package unnamed;

public final class StateInstance extends StateMarker {
    public static final StateInstance INSTANCE = new StateInstance();
}
