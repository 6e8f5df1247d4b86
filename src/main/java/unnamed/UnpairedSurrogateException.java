/*
 * Unchecked exception; Flags.concat builds its message from index, size and two text pieces.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(Flags.concat(index, size, "Unpaired surrogate at index ", " of "));
    }
}
