/*
 * A FrameLayout wrapping one inflated button that shows the WatchNowModel's action. The label and
 * content description come from the action's label resource. The leading icon reflects whether the
 * action's video is unlocked, and clicks are passed on to the wrapper.
 */
package com.veltavo.tve.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.veltavo.discoverygo.R
import com.veltavo.tve.databinding.WatchNowButtonBinding
import com.veltavo.tve.extensions.ViewExtensions

class WatchNowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WatchNowButtonBinding =
        WatchNowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindData(data: WatchNowModel) {
        binding.button.apply {
            text = context.getString(data.getAction().getLabelRes())
            contentDescription = context.getString(data.getAction().getLabelRes())
            // Only the start (left) drawable is set; the other three positions are null.
            setCompoundDrawablesWithIntrinsicBounds(

                ViewExtensions.getDrawable(
                    this@WatchNowButton,
                    if (data.getAction().getVideo()?.isUnlocked() == true) R.drawable.ic_carousel_action else R.drawable.ic_lock_black
                ), null, null, null
            )
            // Calls performClick on the wrapper so that a listener set on WatchNowButton fires
            // when the inner button is tapped.
            setOnClickListener { this@WatchNowButton.performClick() }
        }
    }
}
