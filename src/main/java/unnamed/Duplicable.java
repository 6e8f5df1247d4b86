/*
 * Marker type with no members of its own; it only inherits Cloneable.
 */
package unnamed;

public interface Duplicable extends Cloneable {
}
