/*
 * Exposes one shared ActionPayload instance through the INSTANCE constant.
 */
package unnamed;

public final class ActionPayloadSingleton extends ActionPayload {
    public static final ActionPayloadSingleton INSTANCE = new ActionPayloadSingleton();
}
