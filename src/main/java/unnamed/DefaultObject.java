/*
 * Provides one shared DefaultObject instance that is built on BaseSingleton.
 */
package unnamed;

public final class DefaultObject extends BaseSingleton {
	public static final DefaultObject INSTANCE = new DefaultObject();
}
