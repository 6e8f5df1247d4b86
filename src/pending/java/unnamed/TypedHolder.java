/*
 * Holds one Payload in a final field set once by the constructor.
 */
package unnamed;

public final class TypedHolder {
    public final Payload value;

    public TypedHolder(Payload payload) {
        this.value = payload;
    }
}
