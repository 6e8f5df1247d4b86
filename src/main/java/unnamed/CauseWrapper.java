/*
 * Immutable holder that carries one Throwable in its public cause field.
 */
package unnamed;

public final class CauseWrapper {

    public final Throwable cause;

    public CauseWrapper(Throwable th) {
        this.cause = th;
    }
}
