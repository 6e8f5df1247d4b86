/*
 * Pairs two int choices with an options dispatcher; select returns whenTrue for true and whenFalse
 * for false.
 */
package unnamed;

public final class DualIndex {

    public final int whenFalse;
    public final int whenTrue;
    public final LambdaDispatcher options;

    public DualIndex(int whenFalse, int whenTrue, LambdaDispatcher options) {
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
        this.options = options;
    }

    public int select(boolean variant) {
        return variant ? whenTrue : whenFalse;
    }

}
