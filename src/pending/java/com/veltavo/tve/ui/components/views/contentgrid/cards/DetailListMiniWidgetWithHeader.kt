/*
 * Binds a DetailListModel to a card: the base class binds first, then focus is wired between the
 * header and the list, and the title is shown as an accessible text view. The title can take focus
 * in touch mode only when accessibility is enabled.
 */
package com.veltavo.tve.ui.components.views.contentgrid.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.veltavo.tve.databinding.MiniWidgetDetailListBinding
import com.veltavo.tve.extensions.makeAccessible
import com.veltavo.tve.extensions.restoreFocusTo
import com.veltavo.tve.ui.components.models.DetailListModel
import com.veltavo.tve.utils.isAccessibilityEnabled

class DetailListMiniWidgetWithHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardWidget<MiniWidgetDetailListBinding, DetailListModel>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {
    override fun bindModel(model: DetailListModel) {
        super.bindModel(model)
        // Focus links are set again on every bind, before the title is written.
        configureFocus()

        binding.titleView.text = model.title

        binding.titleView.contentDescription = model.title
        binding.titleView.makeAccessible()

        binding.titleView.visibility = View.VISIBLE

        binding.titleView.isFocusableInTouchMode =
            binding.titleView.context.isAccessibilityEnabled()
    }

    private fun configureFocus() {
        binding.root.apply {
            // The root never takes focus itself; FOCUS_AFTER_DESCENDANTS offers focus to its
            // children first.
            isFocusable = false
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }

        binding.headerView.apply {
            isFocusable = true

            // Header and list point at each other, so D-pad down goes from header to list, and up
            // or left goes from list back to header.
            nextFocusDownId = binding.listView.id
        }

        binding.listView.apply {
            nextFocusUpId = binding.headerView.id
            nextFocusLeftId = binding.headerView.id
        }

        binding.headerView.restoreFocusTo(this)
    }
}
