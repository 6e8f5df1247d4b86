/*
 * Renders a menu item as a labelled button: getBindingView inflates the layout and stores its
 * binding, then bind writes a title and a spoken description into the label. Subclasses replace
 * both methods and keep their own binding.
 */
package com.veltavo.tve.presentation.components.linkmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.discoverygo.R
import com.veltavo.tve.databinding.LinkButtonBinding
import com.veltavo.tve.domain.model.LocalizedMenuItem
import com.veltavo.tve.domain.model.MenuItemModel
import com.veltavo.tve.ui.components.views.BaseComponentView

open class LinkButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponentView<MenuItemModel>(context, attrs, defStyleAttr) {
    private lateinit var binding: LinkButtonBinding

    override fun bind(model: MenuItemModel) {
        binding.label.apply {
            // Localized items take their title from a string resource; any other model supplies
            // its title directly.
            val title = when (model) {
                is LocalizedMenuItem -> context.getString(model.stringResource().resId)
                else -> model.title()
            }
            text = title
            // The spoken description wraps the title in a format string rather than repeating it.
            val buttonName = context.getString(R.string.about_page_button_name, title)
            contentDescription = buttonName
        }
    }

    override fun getBindingView(): View {
        binding = LinkButtonBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
}
