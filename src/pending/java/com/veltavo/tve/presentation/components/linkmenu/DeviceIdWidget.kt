/*
 * Shows a menu item's title in the device id layout, replacing both LinkButtonWidget's inflation
 * and its binding with its own.
 */
package com.veltavo.tve.presentation.components.linkmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.tve.databinding.DeviceIdBinding
import com.veltavo.tve.domain.model.MenuItemModel

open class DeviceIdWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinkButtonWidget(context, attrs, defStyleAttr) {

    private lateinit var binding: DeviceIdBinding

    override fun bind(model: MenuItemModel) {
        binding.label.text = model.title()
        binding.label.contentDescription = model.title()
    }

    override fun getBindingView(): View {
        // Assigns the binding that bind reads, so this must run before bind or the lateinit field
        // throws.
        binding = DeviceIdBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
}
