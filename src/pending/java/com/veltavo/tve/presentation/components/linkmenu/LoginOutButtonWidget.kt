/*
 * Inflates the login/logout button layout in place of LinkButtonWidget's; bind reads nothing from
 * the model, so the layout stays as inflated.
 */
package com.veltavo.tve.presentation.components.linkmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.tve.databinding.LoginOutButtonBinding
import com.veltavo.tve.domain.model.MenuItemModel

class LoginOutButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinkButtonWidget(context, attrs, defStyleAttr) {
    private lateinit var binding: LoginOutButtonBinding

    override fun bind(model: MenuItemModel) {
    }

    override fun getBindingView(): View {
        // With this as parent and attachToRoot false, the root gets layout params but is not
        // added; the caller adds it.
        binding = LoginOutButtonBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }
}
