/*
 * Tracks prefetch progress over a list of states for one owner: a flag, a current index, a pending
 * count, and one prefetch list slot per state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class NestedPrefetchController {

    public final PrefetchOwner owner;

    public final List states;
    public boolean isPrefetching = false;
    public int currentIndex = 0;
    public int pendingCount = 0;

    public final List[] prefetchLists;

    public NestedPrefetchController(PrefetchOwner owner, List states) {
        this.owner = owner;
        this.states = states;
        // The slots start out null and are indexed like states.
        this.prefetchLists = new List[states.size()];
        if (((Collection) states).isEmpty()) {
            Diagnostics.warn("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
