/*
 * A component view whose layout holds a header. Binding a model only calls setAsHeader on that
 * header and reads nothing from the model.
 */
package com.veltavo.tve.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.tve.databinding.UpNextTextWidgetBinding
import com.veltavo.tve.extensions.setAsHeader
import com.veltavo.tve.ui.components.models.ContentItemModel

class UpNextTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentView<ContentItemModel>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in getBindingView, so bindModel must run after it.
     */
    private lateinit var binding: UpNextTextWidgetBinding

    override fun bindModel(model: ContentItemModel) {
        binding.header.setAsHeader()
    }

    override fun getBindingView(): View {
        // Inflated without attaching to this view; the root is returned to the caller.
        binding = UpNextTextWidgetBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
}
