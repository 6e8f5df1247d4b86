/*
 * Avoids re-hashing an unchanged map. The hash computed by the base class is stored in cachedHash
 * on first request and reused until put, putAll, setAt, removeAt or clear sets the field back to
 * zero before delegating.
 */
package unnamed;

/** Map that caches its hash code; every mutation resets the cache. */
public final class CachingHashMap extends ArrayMapBase {
  public int cachedHash;

  public CachingHashMap(final int capacity) {
    super(capacity);
  }

  @Override
  public Object put(final Object key, final Object value) {
    cachedHash = 0;
    return super.put(key, value);
  }

  @Override
  public void putAll(final ArrayMapBase map) {
    cachedHash = 0;
    super.putAll(map);
  }

  @Override
  public Object setAt(final int index, final Object value) {
    cachedHash = 0;
    return super.setAt(index, value);
  }

  @Override
  public Object removeAt(final int index) {
    cachedHash = 0;
    return super.removeAt(index);
  }

  @Override
  public void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a map whose real hash is 0 is re-hashed on every call.
    if (cachedHash == 0) {
      cachedHash = super.hashCode();
    }

    return cachedHash;
  }
}
