/*
 * A marker type joining Identifiable and SourceMarker, with no members of its own.
 */
package unnamed;

public interface CombinedSource extends Identifiable, SourceMarker {
}
