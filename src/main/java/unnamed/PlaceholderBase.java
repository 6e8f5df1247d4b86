/*
 * Both constructors call PlaceholderRoot with 0, whatever argument is given.
 */
package unnamed;

public class PlaceholderBase extends PlaceholderRoot
{
    public PlaceholderBase() {
        super(0);
    }

    public PlaceholderBase(final int n) {
        super(0);
    }
}
