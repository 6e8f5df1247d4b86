/*
 * Pairs a value with flags, keeping only the low eight bits of the int given.
 */
package unnamed;

public final class TypedValueHolder {
    public final Object value;
    public final byte flags;

    public TypedValueHolder(Object value, int flags) {
        this.value = value;
        this.flags = (byte) flags;
    }
}
