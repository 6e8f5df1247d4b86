/*
 * Holds one shared ComposableContent built from DefaultComposableSource.
 */
package unnamed;

public abstract class ItemComposables {
    public static final ComposableContent itemComposable = new ComposableContent(-1092249270, DefaultComposableSource.INSTANCE, false);
}
