/*
 * Exposes one shared instance of this SingletonBase subclass through a static field.
 */
package unnamed;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
