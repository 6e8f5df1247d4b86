/*
 * Exposes one shared DefaultMarker subtype instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance2 extends DefaultMarker {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
