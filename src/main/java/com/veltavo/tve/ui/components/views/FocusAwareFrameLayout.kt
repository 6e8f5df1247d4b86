/*
 * Passes a click on this layout on to its first child by calling that child's performClick; when
 * the layout has no children, the click does nothing.
 */
package com.veltavo.tve.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

class FocusAwareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Forward click from wrapper to the first child
        setOnClickListener {
            children.firstOrNull()?.performClick()
        }
    }
}
