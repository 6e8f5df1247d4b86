/*
 * An interface for searching a CharSequence for a SearchPattern from a start index, plus a size
 * query.
 */
package unnamed;

public interface TextSearcher {
    int size();

    int search(SearchPattern searchQuery, CharSequence text, int searchStartIndex);
}
