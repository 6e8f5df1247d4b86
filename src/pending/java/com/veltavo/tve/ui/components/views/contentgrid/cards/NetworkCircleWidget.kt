/*
 * Shows a network as a circular logo card. bindModel casts the model to NetworkModel, then draws
 * the logo or a placeholder, shows the name only when there is no logo URL, and sets the click and
 * accessibility descriptions. It records an impression last. A model that is not a NetworkModel
 * still reaches the image and accessibility helpers as null, which yields the placeholder, a null
 * name, empty descriptions and no impression.
 */
package com.veltavo.tve.ui.components.views.contentgrid.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.veltavo.discoverygo.R
import com.veltavo.luna.utils.ImageLoaderConfig
import com.veltavo.luna.utils.displayImage
import com.veltavo.tve.databinding.NetworkCircleBinding
import com.veltavo.tve.extensions.setContentClick
import com.veltavo.tve.ui.components.models.ContentModel
import com.veltavo.tve.ui.components.models.NetworkModel
import com.veltavo.tve.ui.components.utils.AccessibilityUtils
import com.veltavo.tve.ui.components.utils.selectImage

class NetworkCircleWidget @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ImpressionCardWidget(context, attrs, defStyleAttr)  {

    private lateinit var binding : NetworkCircleBinding

    /**
     * The binding is stored through also before the root is returned, so the bind methods can use
     * it afterwards.
     */
    override fun getBindingView(): View = NetworkCircleBinding.inflate(LayoutInflater.from(context), this, false).also {
        binding = it
    }.root


    override fun bindModel(model: ContentModel) {
        val networkModel = model as? NetworkModel
        // Plain let rather than ?.let, so both helpers also run when the cast yields null.
        networkModel.let {
            bindImage(it)
            bindAccessibility(it)
        }
        // Only real network models are tracked, with true as the second argument.
        networkModel?.let {
            impressionTracker.trackNetwork(it, true)
        }
    }

    fun bindImage(model: NetworkModel?) {
        val imageUrl = selectImage(model?.images)?.url
        // Only null is tested here. An empty URL still goes to displayImage, while the name check
        // below treats it as missing, so the name is shown too.
        if (imageUrl != null) {
            binding.imageHolder.displayImage(imageUrl, placeholderRes = R.drawable.network_selector_place_holder, config = ImageLoaderConfig.defaultConfig())
        } else {
            // Without a logo the placeholder drawable itself is shown
            binding.imageHolder.displayImage(drawableRes = R.drawable.network_selector_place_holder, config = ImageLoaderConfig.defaultConfig())
        }
        binding.titleHolder.apply {
            // The network name is only shown when there is no logo
            visibility = if (selectImage(model?.images)?.url.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = model?.name
        }
    }

    fun bindAccessibility(model: NetworkModel?) {
        // The content click is attached only for a non-null model.
        model?.let {
            binding.root.setContentClick(it)
        }
        // Applied even for a null model, using an empty id and an empty label.
        AccessibilityUtils.applyContentDescriptions(
            listOf(binding.imageHolder, binding.titleHolder),
            model?.id.orEmpty(), model?.accessibilityLabel.orEmpty()
        )
    }

}
