package com.veltavo.tve.ui.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veltavo.common.getActivity
import com.veltavo.discoverygo.R
import com.veltavo.tve.config.ConfigHolder
import com.veltavo.tve.extensions.animateToastText
import com.veltavo.tve.extensions.applyToastBackground
import com.veltavo.tve.extensions.inflateLayout
import com.veltavo.tve.extensions.setToastText

/**
 * Toast shown in a PopupWindow. It registers itself with the host activity's lifecycle so that it
 * is torn down on ON_DESTROY.
 */
class CustomToast(
    private val context: Context,
    private val toastMessage: String,
    private val textSize: Float = context.resources.getDimension(R.dimen.text_size_h5),
    private val textColor: Int = ContextCompat.getColor(context, R.color.black),
    @DrawableRes
    private val toastIcon: Int? = null,
    private val iconSize: Int = 0,
    @ColorInt
    private val iconColor: Int = ContextCompat.getColor(context, R.color.black),
    private val iconAtPosition: IconPosition = IconPosition.START_POSITION,
    @ColorInt
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.white),
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.grid_32),
    private val delimiterText: String = "",
    private val toastPosition: Int = Gravity.TOP,
    private val isToastPersistent: Boolean = false,
    private val onDismiss: ((Boolean) -> Unit)? = null,
    private val animationDelayInMillis: Long = 3500
) : LifecycleEventObserver {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private val toastView: LinearLayout = LinearLayout(context)
    /**
     * Created on first use, so calling hide() or destroy() on a toast that was never shown still
     * creates the window.
     */
    private val popupWindow: PopupWindow by lazy { PopupWindow(toastView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    enum class IconPosition {
        START_POSITION,
        MIDDLE_POSITION,
        END_POSITION
    }

    /***
     * <p>
     * Creates an instance for CustomToast.
     *
     * @param context The application's environment.
     * @param toastMessage: The toast message.
     * @param textSize: Optional text size. (Default is h5).
     * @param textColor: Optional text color. (Default is black).
     * @param toastIcon: Optional icon for the toast. (Default is no icon).
     * @param iconSize: Optional icon size. (Default is 0, keeping the layout's size).
     * @param iconColor: Optional. (Default is black).
     * @param iconAtPosition: Optional. (Default is START_POSITION).
     * @param backgroundColor: Optional. (Default is white).
     * @param cornerRadius: Optional. (Default is 32dp).
     * @param delimiterText: Optional. (Used only if using Middle icon position).
     * @param toastPosition: Optional. (Android Gravity position, Default is Gravity.Top).
     * @param isToastPersistent: Optional. Determines if the toast stays shown instead of hiding itself
     * @param onDismiss: Optional callback for when the toast is dismissed
     * @param animationDelayInMillis: The time the toast stays visible after its fade-in
     *  before it hides itself. (Default is 3500, in milliseconds).
     */
    init {
        (context.getActivity() as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Hides/Dismisses the toast for the UI
     */
    fun hide() {
        ToastManager.isShown = false
        popupWindow.dismiss()
    }

    /**
     * Attaches the toast layout to a Dialog/Popup and sets the animation to the current popupWindow
     */
    private fun showPopup() {
        popupWindow.apply {
            animationStyle = R.style.ToastAnimation
            contentView = toastView
        }
        popupWindow.showAtLocation(
            (context.getActivity() as? Activity)?.window?.decorView ?: toastView,
            toastPosition,
            0,
            context.resources.getDimensionPixelSize(R.dimen.grid_16)
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Destroys current toast
     */
    fun destroy() {
        // Drops any pending auto-hide so onDismiss cannot fire after the toast is destroyed.
        handler.removeCallbacks(hideRunnable)
        popupWindow.dismiss()
        // Clear the currently shown Toast
        if (this == ToastManager.currentToast) {
            ToastManager.currentToast = null
        }
    }

    /**
     * Method to fill out Toast Content
     * @param startingDelay - the required delay for toast animation
     */
    private fun populateToast(startingDelay: Long = 0L) {
        // region find the toast views
        val toastLayout: LinearLayout = toastView.findViewById(R.id.toastLayout)
        val startToastText: AppCompatTextView = toastView.findViewById(R.id.startToastMessage)
        val toastImage: AppCompatImageView = toastView.findViewById(R.id.toastImage)
        val endToastText: AppCompatTextView = toastView.findViewById(R.id.endToastMessage)
        // region set background drawable
        toastLayout.applyToastBackground(backgroundColor, cornerRadius)
        // endregion

        // region configure view
        toastIcon?.let {
            // Branches on the enum's ordinal: 0 START, 1 MIDDLE, 2 END. Reordering IconPosition
            // changes which layout each value gets.
            when (iconAtPosition.ordinal) {
                0 -> {
                    // start position
                    endToastText.animateToastText(
                        toastMessage,
                        textColor,
                        textSize,
                        if (ConfigHolder.isReducedMotion()) 0L else startingDelay
                    )
                }
                1 -> {
                    // middle position
                    if (delimiterText.isNotEmpty() && toastMessage.contains(delimiterText)) {
                        // Only the first two parts are shown. With "|" as the delimiter,
                        // "Saved|Undo" gives "Saved" and "Undo", while "a|b|c" drops "c". If the
                        // delimiter is empty or missing, no text is set.
                        val toastMessageList = toastMessage.split(delimiterText)
                        startToastText.setToastText(toastMessageList[0], textColor, textSize)
                        endToastText.setToastText(toastMessageList[1], textColor, textSize)
                    }
                }
                2 -> {
                    //end position
                    startToastText.setToastText(toastMessage, textColor, textSize)
                }
            }
            styleIcon(toastImage)
        } ?: startToastText.setToastText(toastMessage, textColor, textSize)
        // endregion
    }
    // endregion

    /**
     * Method to set animation to toast view
     * @param toastView - the current activity's toast view
     * @param startingDelay - the required delay for toast animation
     */
    private fun fadeIn(toastView: View?, startingDelay: Long = 0L) {
        toastView?.apply {
            alpha = 0.0f
            animate()
                .setDuration(300L)
                .alpha(1.0f).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isToastPersistent) {
                            // The delay is counted from the end of the 300 ms fade. With the
                            // defaults, the toast hides about 3800 ms after show().
                            handler.postDelayed(hideRunnable, animationDelayInMillis + startingDelay)
                        }
                    }
                })
        }
    }

    /**
     *  Shows the toast and, unless it is persistent, posts its hide after the configured delay
     */
    fun show() {
        // Dismiss this toast if it is already showing
        handler.removeCallbacks(hideRunnable)
        popupWindow.dismiss()
        // The layout is re-inflated on every show. showPopup and populateToast rely on the views
        // it creates, so it must come first.
        toastView.inflateLayout(R.layout.layout_custom_toast)
        toastView.applyToastBackground(backgroundColor, cornerRadius)
        showPopup()
        populateToast()
        fadeIn(toastView)
    }

    private val hideRunnable: Runnable = Runnable {
        val isShown = ToastManager.isShown
        // isShown is read before hide() resets it to false, so onDismiss receives the state the
        // toast had when the timer fired.
        hide()
        onDismiss?.invoke(isShown)
    }

    /**
     *  Styles the toast's icon
     */
    private fun styleIcon(toastImg: ImageView) {
        toastIcon?.apply {
            toastImg.setImageResource(this)
        }
        toastImg.visibility = View.VISIBLE
        // MULTIPLY tints the icon's pixels with iconColor.
        toastImg.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY)
        // Adjust the size of the icon
        if (iconSize != 0) {
            val layoutParams = toastImg.layoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
            }
            else -> {
                // do nothing
            }
        }
    }

    private companion object
}
