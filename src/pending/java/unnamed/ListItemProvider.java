/*
 * Index-based iterator over a RequestFactory; the size is read once at construction and each
 * element comes from items.get.
 */
package unnamed;

public final class ListItemProvider extends IndexedIterator
{
    public final RequestFactory items;
    
    public ListItemProvider(final RequestFactory items, final int n) {
        super(items.size(), n);
        this.items = items;
    }
    
    @Override
    public final Object elementAt(final int n) {
        return this.items.get(n);
    }
}
