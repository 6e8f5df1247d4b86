/*
 * Shows a menu item's title as a footer line with its own layout and binding; bind must follow
 * getBindingView because it reads the lateinit binding.
 */
package com.veltavo.tve.presentation.components.linkmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.tve.databinding.VersionFooterBinding
import com.veltavo.tve.domain.model.MenuItemModel

class VersionFooterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinkButtonWidget(context, attrs, defStyleAttr) {

    private lateinit var binding: VersionFooterBinding

    override fun bind(model: MenuItemModel) {
        // Unlike the base class, the spoken description is the bare title with no format string.
        binding.label.text = model.title()
        binding.label.contentDescription = model.title()
    }

    override fun getBindingView(): View {
        binding = VersionFooterBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
}
