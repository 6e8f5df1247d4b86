/*
 * Item decoration whose onDraw acts only when the RecyclerView's adapter is a GridAdapter and its
 * layout manager is a GridLayoutManager. With any other adapter or layout manager, including none,
 * nothing is drawn.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends ItemDecorationBase {
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        if ((recyclerView.getAdapter() instanceof GridAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            GridAdapter adapter = (GridAdapter) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
