/*
 * Wraps a KeyMaterial; equals delegates to KeyMaterial.equals, while hashCode uses the key's value
 * field.
 */
package unnamed;

public final class WrappedKey {

    public final KeyMaterial key;

    public WrappedKey(KeyMaterial keyMaterial) {
        this.key = keyMaterial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WrappedKey)) {
            return false;
        }
        WrappedKey wrappedKey = (WrappedKey) obj;
        return this.key.equals(wrappedKey.key);
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike only if equal KeyMaterials have value fields with equal
        // hashes.
        return this.key.value.hashCode();
    }
}
