/*
 * Abstract base whose only constructor passes null for all three ArgumentsBase constructor
 * arguments.
 */
package unnamed;

public abstract class NullArgsBase extends ArgumentsBase
{
    protected NullArgsBase() {
        super(null, null, null);
    }
}
