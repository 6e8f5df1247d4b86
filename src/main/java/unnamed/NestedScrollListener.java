/*
 * Extends NestedScrollParent with one onNestedScroll callback that takes a view, five ints and an
 * int array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollParent {
    public abstract void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] array);
}
