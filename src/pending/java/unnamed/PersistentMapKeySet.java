/*
 * Read-only set view of the keys of a PersistentHashMap. size and contains are answered directly
 * by the map, and iteration starts from the stored lowerBound. equals skips element-by-element
 * comparison when the other set is another key set or an entry set, and compares the backing map
 * structures instead. Every other Set goes through the inherited comparison.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PersistentMapKeySet extends AbstractImmutableSet implements MapKeySetMarker {
    /**
     * Shared empty instance, built in the static block with MapNode.EMPTY as both bounds and
     * PersistentHashMap.EMPTY as the map.
     */
    public static final PersistentMapKeySet EMPTY;
    public final Object lowerBound;
    public final Object upperBound;
    public final PersistentHashMap map;

    static {
        MapNode mapNode;
        EMPTY = new PersistentMapKeySet(mapNode = MapNode.EMPTY, mapNode, PersistentHashMap.EMPTY);
    }

    public PersistentMapKeySet(Object lowerBound, Object upperBound, PersistentHashMap persistentHashMap) {
        super(0);
        // Calling getClass() throws NullPointerException on a null map before any field is
        // assigned.
        persistentHashMap.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.map = persistentHashMap;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            PersistentHashMap persistentHashMap = this.map;
            // Sets of different size return false at once, before any structural or element
            // comparison.
            if (persistentHashMap.size() == ((Set) obj).size()) {
                if (obj instanceof PersistentMapKeySet) {
                    // Two key sets compare their inner map.map structures with
                    // EqualityPolicy.IDENTITY.
                    return persistentHashMap.map.equalsWith(((PersistentMapKeySet) obj).map.map, EqualityPolicy.IDENTITY);
                }
                if (obj instanceof PersistentMapEntrySet) {
                    // Against an entry set, the comparison uses that set's map.ownership with
                    // EqualityPolicy.EQUALITY.
                    return persistentHashMap.map.equalsWith(((PersistentMapEntrySet) obj).map.ownership, EqualityPolicy.EQUALITY);
                }
                return super.equals(obj);
            }
            return false;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration begins at lowerBound over the same map, with the byte flag 1 passed through to
        // PersistentMapKeyIterator.
        return new PersistentMapKeyIterator(this.lowerBound, this.map, (byte) 1);
    }
}
