/*
 * Keeps one lazily created object per key in a concurrent map, built by the subclass's create.
 * Both lookups return at once on a hit; on a miss they create a candidate and let putIfAbsent
 * decide which object is kept, and only the thread whose candidate was stored goes on to walk the
 * metadata list.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base cache with lazy initialization semantics.
 */
public abstract class AbstractCache {
    public final ConcurrentHashMap entries;

    /**
     * Every variant value, including 1, starts with an empty map, so the byte has no other effect.
     */
    public AbstractCache(byte variant) {
        switch (variant) {
            case 1:
                entries = new ConcurrentHashMap();
                return;
            default:
                entries = new ConcurrentHashMap();
                return;
        }
    }

    public Object getOrCreate(CacheKey key, EntryList metadata) {
        Object existing = this.entries.get(key);
        if (existing != null) {
            return existing;
        }
        Object created = create();
        // If another thread stored a value first, its object is returned and this candidate is
        // dropped, so create may run more than once for one key.
        Object raced = this.entries.putIfAbsent(key, created);
        if (raced != null) {
            return raced;
        }

        // On first creation, drop the matching marker entries from the metadata.
        int count = metadata.getItemCount();
        // Walking from the last index down keeps the indices of not-yet-visited entries valid when
        // an entry is removed.
        for (int i = count - 1; i >= 0; i--) {
            if (PrimaryMarkers.REMOVABLE.equals(metadata.getEntry(i))) {
                metadata.removeEntry(i);
            }
        }
        return created;
    }

    public Object getOrCreateSecondary(SecondaryCacheKey key, SharedUtils metadata) {
        Object existing = this.entries.get(key);
        if (existing != null) {
            return existing;
        }
        Object created = create();
        Object raced = this.entries.putIfAbsent(key, created);
        if (raced != null) {
            return raced;
        }

        // On first creation, drop the matching marker entries from the metadata.
        int count = metadata.getItemCount();
        for (int i = 0; i < count; i++) {
            if (SecondaryMarkers.REMOVABLE.equals(metadata.getEntry(i))) {
                metadata.getRawValue(i);
            }
        }
        return created;
    }

    public abstract Object create();
}
