/*
 * Holds one shared static LazyView created through ClassifierFactory.lazy.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final LazyView SERIALIZER = ClassifierFactory.lazy(new LazyInitializer((byte) 6));
}
