/*
 * Describes how a value of one Serializable class is read from and written to an Android Bundle.
 * Both constructors reject a class that is not Serializable, and the one-argument form also
 * rejects enums. Equality and hashing depend only on the class. parseValue always throws, so no
 * default value can be parsed.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableType extends BundleType {
    public final Class serializableClass;

    public SerializableType(Class serializableClass) {
        // Passes true to BundleType, where the two-argument constructor passes false.
        super(true);
        if (!Serializable.class.isAssignableFrom(serializableClass)) {
            ErrorThrower.throwFor(serializableClass, " does not implement Serializable.");
            // Reached only if throwFor returns; throwing null then raises NullPointerException, so
            // construction still fails.
            throw null;
        }
        if (serializableClass.isEnum()) {
            ErrorThrower.throwFor(serializableClass, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.serializableClass = serializableClass;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        // Calling getClass forces a NullPointerException for a null bundle or key.
        bundle.getClass();
        key.getClass();
        return (Serializable) bundle.get(key);
    }

    @Override
    public String getName() {
        return serializableClass.getName();
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable serializable = (Serializable) value;
        key.getClass();
        serializable.getClass();
        // Throws ClassCastException before storing when the value is not an instance of
        // serializableClass.
        serializableClass.cast(serializable);
        bundle.putSerializable(key, serializable);
    }

    @Override
    public Serializable parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SerializableType)) return false;
        Class cls = ((SerializableType) other).serializableClass;
        return this.serializableClass.equals(cls);
    }

    @Override
    public final int hashCode() {
        return serializableClass.hashCode();
    }

    // Variant that skips the enum check; the int only selects this overload.
    public SerializableType(Class serializableClass, int i) {
        super(false);
        if (!Serializable.class.isAssignableFrom(serializableClass)) {
            ErrorThrower.throwFor(serializableClass, " does not implement Serializable.");
            throw null;
        }
        this.serializableClass = serializableClass;
    }
}
