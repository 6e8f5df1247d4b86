/*
 * Immutable wrapper around a single Class reference.
 */
package unnamed;

public final class ClassHolder2 {
    public final Class type;
    public ClassHolder2(Class type) {
        this.type = type;
    }
}
