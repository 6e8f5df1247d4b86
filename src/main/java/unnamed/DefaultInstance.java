/*
 * Holds one shared, ready-made StandardText subtype instance in INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends StandardText {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
