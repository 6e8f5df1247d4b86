/*
 * Exposes one shared ValueBase instance through the INSTANCE constant.
 */
package unnamed;

public final class ValueSingleton extends ValueBase {
    public static final ValueSingleton INSTANCE = new ValueSingleton();
}
