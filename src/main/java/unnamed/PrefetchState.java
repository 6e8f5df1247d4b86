/*
 * Four prefetch states; ordinal() follows declaration order, starting at IGNORED.
 */
package unnamed;

public enum PrefetchState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
