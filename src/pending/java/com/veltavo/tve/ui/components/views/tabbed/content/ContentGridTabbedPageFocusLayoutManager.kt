/*
 * Changes D-pad focus search for poster widgets inside a secondary list. Pressing down moves focus
 * to the same position in the next row of the outer list and scrolls that row into view. Every
 * other focused view or direction falls through to the parent layout manager.
 */
package com.veltavo.tve.ui.components.views.tabbed.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltavo.discoverygo.R
import com.veltavo.luna.templateengine.layoutManager.LunaPageRecyclerLayoutManager
import com.veltavo.tve.ui.components.views.component.PosterSecondaryListWidget

class ContentGridTabbedPageFocusLayoutManager(spanCount: Int, orientation: Int) :
    LunaPageRecyclerLayoutManager(spanCount, orientation) {
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        return when (focused) {
            is PosterSecondaryListWidget -> {
                findNextFocusInSecondaryList(focused, direction)
            }

            else -> super.onInterceptFocusSearch(focused, direction)
        }
    }

    fun findNextFocusInSecondaryList(
        focused: PosterSecondaryListWidget, direction: Int
    ): View? {
        // This is the widget's position in this layout manager, reused as the target position in
        // the next row's inner list.
        val xPos = getPosition(focused)
        // Requires the widget to sit exactly three parents below its row view, and that row view
        // to be a direct child of the outer RecyclerView.
        val parentWidget = focused.parent.parent.parent as View
        // The list that holds the row containing the focused widget
        val parentRecyclerView = parentWidget.parent as? RecyclerView

        // Without a RecyclerView parent both positions fall back to 0, so a downward move takes
        // the default branch.
        val entryPos = parentRecyclerView?.getChildAdapterPosition(parentWidget) ?: 0
        val lastPos = (parentRecyclerView?.adapter?.itemCount?.minus(1)) ?: 0
        return when {
            direction == View.FOCUS_DOWN && entryPos < lastPos -> {
                val pos = entryPos + 1
                // scrollToPosition only requests a layout, so the next row or its item may not
                // exist yet; a null result here lets the default focus search continue.
                parentRecyclerView?.scrollToPosition(pos)
                return parentRecyclerView?.layoutManager?.findViewByPosition(pos)
                    ?.findViewById<RecyclerView>(R.id.itemsRecyclerView)
                    ?.layoutManager
                    ?.findViewByPosition(xPos)
            }

            else -> super.onInterceptFocusSearch(focused, direction)
        }
    }
}
