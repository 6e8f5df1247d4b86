/*
 * Empty abstract base that makes its subclasses Comparable through the raw interface type.
 */
package unnamed;

public abstract class SortableItem implements Comparable {
}
