/*
 * Holds two shared caches in static fields, each built with the size argument 1000.
 */
package unnamed;

public abstract class CacheHolder {
   public static final SizedCache largeCache = new SizedCache(1000);
   public static final SizedLookupCache smallCache = new SizedLookupCache(1000);
}
