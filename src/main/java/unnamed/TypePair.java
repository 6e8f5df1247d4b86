/*
 * Key pairing an object class with its serialization class; equals and hashCode both cover the two
 * classes, so pairs work in hash maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class TypePair {
    public final Class objectType;
    public final Class serializationType;

    public TypePair( Class objectType,  Class serializationType) {
        this.objectType = objectType;
        this.serializationType = serializationType;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TypePair) {
            TypePair typePair = (TypePair)obj;
            return typePair.objectType.equals(objectType) && typePair.serializationType.equals(serializationType);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(objectType, serializationType);
    }

    public final String toString() {
        // getSimpleName drops the package, so String with Integer prints "String with
        // serialization type: Integer".
        return objectType.getSimpleName() + " with serialization type: " + serializationType.getSimpleName();
    }
}
