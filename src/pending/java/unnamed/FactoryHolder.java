/*
 * Keeps one shared InstanceFactory made with 0; create returns a new one on each call.
 */
package unnamed;

public abstract class FactoryHolder {
    public static final InstanceFactory DEFAULT_INSTANCE = new InstanceFactory(0);

    public static final InstanceFactory create() {
        return new InstanceFactory();
    }
}
