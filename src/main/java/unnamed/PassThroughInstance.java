/*
 * Provides one shared StandardText subtype instance through the static INSTANCE field.
 */
package unnamed;

public final class PassThroughInstance extends StandardText {
    public static final PassThroughInstance INSTANCE = new PassThroughInstance();
}
