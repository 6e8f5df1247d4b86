/*
 * Abstract base for Marker implementations; it adds no members itself.
 */
package unnamed;

public abstract class BaseMarker implements Marker {}
