/*
 * Holds one shared DefaultSingleton2 instance, created once when the class initialises.
 */
package unnamed;

public final class DefaultSingleton2 extends SingletonBase {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
