/*
 * Immutable wrapper that carries a single StatementDelegate reference.
 */
package unnamed;

public final class DelegateHolder {
    public final StatementDelegate delegate;

    public DelegateHolder(StatementDelegate delegate) {
        this.delegate = delegate;
    }
}
