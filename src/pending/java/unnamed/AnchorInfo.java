/*
 * Holds an ordered list of child views for a StaggeredGridLayoutManager, lazily caches two int
 * values taken from those views through the manager's r, and scans the list for partly visible and
 * focusable views. Both caches use Integer.MIN_VALUE to mean not yet computed: getCachedStart and
 * getCachedEnd fill them on demand, and reset clears the list and returns both caches and mGapDir
 * to their initial values. The manager's w flag decides which end of the list each scan starts
 * from.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class AnchorInfo {
    public final int mIndex;
    public int mOffset;
    /**
     * Typed Object so it can hold either the view list from the first constructor or an AnchorData
     * from the second.
     */
    public final Object mViews;
    public final Object managerLinear;
    public int startLine;
    public int mGapDir;

    public AnchorInfo(final StaggeredGridLayoutManager managerLinear, final int mIndex) {
        this.managerLinear = managerLinear;
        this.mViews = new ArrayList<View>();
        this.startLine = Integer.MIN_VALUE;
        this.mOffset = Integer.MIN_VALUE;
        this.mGapDir = 0;
        this.mIndex = mIndex;
    }

    public void updateCachedEnd() {
        // Recomputes mOffset from the view that ListUtils.getFromEnd(1, ...) returns, via the
        // manager's r.b, so the list must not be empty; getCachedEnd checks this before calling.
        final View view = (View) ListUtils.getFromEnd(1, (ArrayList)this.mViews);
        final StaggeredLayoutParams layoutParams = (StaggeredLayoutParams)view.getLayoutParams();
        this.mOffset = ((StaggeredGridLayoutManager)this.managerLinear).r.b(view);
        // fails on a child without layout params
        layoutParams.getClass();
    }

    public void reset() {
        ((ArrayList)this.mViews).clear();
        this.startLine = Integer.MIN_VALUE;
        this.mOffset = Integer.MIN_VALUE;
        this.mGapDir = 0;
    }

    public int findLastVisibleIndex() {
        // With w set the scan runs from the list end backward, otherwise from the front;
        // findFirstVisibleIndex uses the opposite direction, so the two methods always start from
        // opposite ends.
        if (((StaggeredGridLayoutManager)this.managerLinear).w) {
            return this.findVisibleIndex(((ArrayList)this.mViews).size() - 1, -1);
        }
        return this.findVisibleIndex(0, ((ArrayList)this.mViews).size());
    }

    public int findFirstVisibleIndex() {
        if (((StaggeredGridLayoutManager)this.managerLinear).w) {
            return this.findVisibleIndex(0, ((ArrayList)this.mViews).size());
        }
        return this.findVisibleIndex(((ArrayList)this.mViews).size() - 1, -1);
    }

    /**
     * Walks indices from n toward n2 (exclusive), stepping +1 when n2 > n and -1 otherwise, and
     * returns the L index of the first view with e <= g, b >= j and not both e >= j and b <= g.
     * With j = 0 and g = 100, a view with e = -10 and b = 50 matches, while e = 10 and b = 50 does
     * not. Returns -1 when none matches, including for an empty list, where n equals n2 and the
     * loop never runs.
     */
    public int findVisibleIndex(final int n, final int n2) {
        final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)this.managerLinear;
        final int j = staggeredGridLayoutManager.r.j();
        final int g = staggeredGridLayoutManager.r.g();
        int n3 = 1;
        if (n2 <= n) {
            n3 = -1;
        }
        for (int i = n; i != n2; i += n3) {
            final View view = ((ArrayList<View>)this.mViews).get(i);
            final int e = staggeredGridLayoutManager.r.e(view);
            final int b = staggeredGridLayoutManager.r.b(view);
            final boolean b2 = e <= g;
            final boolean b3 = b >= j;
            if (b2 && b3 && (e < j || b > g)) {
                return androidx.recyclerview.widget.e.L(view);
            }
        }
        return -1;
    }

    /**
     * Returns the cached mOffset if set; for an empty list returns the caller's fallback n without
     * caching it; otherwise computes and caches the value first.
     */
    public int getCachedEnd(final int n) {
        final int mOffset = this.mOffset;
        if (mOffset != Integer.MIN_VALUE) {
            return mOffset;
        }
        if (((ArrayList)this.mViews).size() == 0) {
            return n;
        }
        this.updateCachedEnd();
        return this.mOffset;
    }

    /**
     * With n2 == -1 scans from the front, otherwise from the back, and returns the last view
     * passed before stopping, or null. Scanning stops at the first view that has no focusable
     * content or whose L index has reached n in the direction set by w. Example from the front
     * with w false and n = 5: focusable views with L indices 2, 3 and 6 yield the view with index
     * 3.
     */
    public View findVisibleView(final int n, final int n2) {
        View view = null;
        final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)this.managerLinear;
        final ArrayList<View> list = (ArrayList<View>)this.mViews;
        View view2 = null;
        if (n2 == -1) {
            for (int size = list.size(), i = 0; i < size; ++i) {
                view = list.get(i);
                if ((staggeredGridLayoutManager.w && androidx.recyclerview.widget.e.L(view) <= n) || (!staggeredGridLayoutManager.w && androidx.recyclerview.widget.e.L(view) >= n)) {
                    return view2;
                }
                if (!view.hasFocusable()) {
                    return view2;
                }
                view2 = view;
            }
            return view2;
        }
        for (int j = list.size() - 1; j >= 0; --j) {
            view = list.get(j);
            if ((staggeredGridLayoutManager.w && androidx.recyclerview.widget.e.L(view) >= n) || (!staggeredGridLayoutManager.w && androidx.recyclerview.widget.e.L(view) <= n)) {
                break;
            }
            if (!view.hasFocusable()) {
                break;
            }
            view2 = view;
        }
        return view2;
    }

    /**
     * Same lazy pattern as getCachedEnd, but the value comes from the first view via r.e and is
     * cached in startLine.
     */
    public int getCachedStart(final int n) {
        final ArrayList<View> list = (ArrayList<View>)this.mViews;
        final int startLine = this.startLine;
        if (startLine != Integer.MIN_VALUE) {
            return startLine;
        }
        if (list.size() == 0) {
            return n;
        }
        final View view = list.get(0);
        final StaggeredLayoutParams layoutParams = (StaggeredLayoutParams)view.getLayoutParams();
        this.startLine = ((StaggeredGridLayoutManager)this.managerLinear).r.e(view);
        // fails on a child without layout params
        layoutParams.getClass();
        return this.startLine;
    }

    /**
     * Stores the values directly with no view list or manager; the find and cached-value methods
     * cast mViews and managerLinear, so they throw ClassCastException on an object built here.
     */
    public AnchorInfo(final int startLine, final AnchorData mViews, final int mOffset, final int mGapDir, final int n, final String tag) {
        this.startLine = startLine;
        this.mViews = mViews;
        this.mOffset = mOffset;
        this.mGapDir = mGapDir;
        this.mIndex = n;
        this.managerLinear = tag;
    }
}
