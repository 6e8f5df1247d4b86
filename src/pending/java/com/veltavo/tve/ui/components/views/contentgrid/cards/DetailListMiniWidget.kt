/*
 * Binds the card through LifecycleCardWidget, then hides its header and makes the whole card
 * forward the model id to the optional clickListener on each tap.
 */
package com.veltavo.tve.ui.components.views.contentgrid.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.d0
import com.veltavo.luna.presentation.interfaces.ItemClickListener
import com.veltavo.tve.ui.components.models.ContentModel

class DetailListMiniWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: ItemClickListener? = null,
    val lifecycle: d0,
) : LifecycleCardWidget(context, attrs, defStyleAttr, lifecycle) {
    override fun bindModel(model: ContentModel) {
        super.bindModel(model)
        binding.header.visibility = View.GONE
        // A listener is set even when clickListener is null, but in that case a tap does nothing.
        setOnClickListener { clickListener?.onClick(model.id) }
    }
}
