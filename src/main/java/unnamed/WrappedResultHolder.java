/*
 * A ResultBase subclass that only forwards its ResultSource upward.
 */
package unnamed;

public final class WrappedResultHolder extends ResultBase {
    public WrappedResultHolder(ResultSource resultSource) {
        super(resultSource);
    }
}
