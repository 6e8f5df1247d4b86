/*
 * Read-only set view backed by two structures. Membership and size come from map, while iteration
 * and array copying go through list, so both must describe the same keys for the set to stay
 * consistent.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends cdu {

    public final transient keu map;

    public final transient feu list;

    public ImmutableKeySet(keu map, feu list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int c(Object[] objArr) {
        return this.list.c(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose map value is null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final ncu n() {
        return this.list;
    }

    @Override
    public final mcs r() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.d;
    }
}
