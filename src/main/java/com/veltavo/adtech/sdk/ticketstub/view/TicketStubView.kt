/*
 * Shows an ad image in an overlay that slides in and out, and opens the image's click-through link
 * when it is tapped. A view model, given at construction or through setViewModel, drives it:
 * setBitmap slides the image in, clearBitmap slides it out, and the end of the slide-out is
 * reported back through ticketStubFinishedHiding. The Activity used to open links is found when
 * the view is attached.
 */
package com.veltavo.adtech.sdk.ticketstub.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.ticketstub.viewmodel.TicketStubOverlayViewModel
import com.veltavo.player.utils.ViewUtils
import timber.log.Timber

class TicketStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var ticketStubOverlayViewModel: TicketStubOverlayViewModel? = null,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are looked up lazily on first use; requireViewById throws if the layout lacks the
     * id.
     */
    private val ticketStubImageLayout: ConstraintLayout by lazy { requireViewById(R.id.ticketStubImageLayout) }
    private val ticketStubImageView: ImageView by lazy { requireViewById(R.id.ticketStubImage) }
    /**
     * Stays null until onAttachedToWindow, and while it is null the safe call turns every tap into
     * a no-op.
     */
    private var activity: Activity? = null

    private fun openWebPage(url: String?) {
        if (url != null) {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            // If no installed app handles ACTION_VIEW for this URI, the failure is only logged.
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.d("Activity could not be started")
            }
        } else {
            Timber.d("cant open, empty click through URL")
        }
    }

    fun clearBitmap() {
        // With no drawable nothing has been shown, so no animation runs and the view model is not
        // notified.
        if (ticketStubImageView.drawable != null) {
            ticketStubImageLayout.visibility = View.INVISIBLE
            val animation =
                AnimationUtils.loadAnimation(this.context, R.anim.ticket_stub_slide_out_animation)
            // The view model hears of the hide only after the slide-out ends, which is when it
            // releases the overlay.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(anim: Animation?) {
                    ticketStubOverlayViewModel?.ticketStubFinishedHiding()
                }

                override fun onAnimationRepeat(anim: Animation?) {
                }

                override fun onAnimationStart(anim: Animation?) {
                }
            })
            ticketStubImageLayout.startAnimation(animation)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast requires the direct parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        activity = ViewUtils.findActivity(this.parent as FrameLayout)
    }

    fun setBitmap(ticketStub: Pair<Bitmap, String?>) {
        ticketStubImageView.setImageBitmap(ticketStub.first)
        ticketStubImageLayout.visibility = View.VISIBLE
        ticketStubImageLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this.context,
                R.anim.ticket_stub_slide_in_animation,
            ),
        )
        // Each call replaces the listener, so a tap opens the most recently set link; a null link
        // only logs.
        ticketStubImageView.setOnClickListener {
            openWebPage(ticketStub.second)
        }
    }

    fun setViewModel(ticketStubOverlayViewModel: TicketStubOverlayViewModel?) {
        this.ticketStubOverlayViewModel = ticketStubOverlayViewModel
    }

    companion object {
        fun create(context: Context): TicketStubView {
            // Inflated with no parent, so the layout root must be a TicketStubView; until
            // setViewModel is called, hide notifications are dropped.
            val ticketStubView = LayoutInflater.from(context).inflate(R.layout.ticket_stub_view, null) as TicketStubView
            return ticketStubView
        }
    }
}
