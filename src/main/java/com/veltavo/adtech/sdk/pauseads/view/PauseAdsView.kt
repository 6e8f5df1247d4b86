/*
 * Shows a pause ad's image and, for a shoppable ad, a product header with image, title, price and
 * QR code. The child views are found lazily in the layout that create inflates. Callers set or
 * clear the ad bitmap, show or hide the overlay from its data, and build and announce the
 * screen-reader text.
 */
package com.veltavo.adtech.sdk.pauseads.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.pauseads.domain.interactor.ShoppablePauseAdOverlayData
import com.veltavo.adtech.sdk.pauseads.viewmodel.PauseAdAnnouncement

/**
 * The pause ad over the paused player: the ad's image, and for a shoppable ad its product (image,
 * title, price) with the QR code that opens it.
 */
class PauseAdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each child is looked up on first use, so none may be read before the layout's children
     * exist, as after create; requireViewById throws if an id is missing.
     */
    private val pauseAdImage: ImageView by lazy { requireViewById(R.id.pauseAdImage) }
    private val shoppableAdProductHeader: View by lazy { requireViewById(R.id.shoppableAdProductHeader) }
    private val shoppableAdProductImage: ImageView by lazy { requireViewById(R.id.shoppableAdProductImage) }
    private val shoppableAdProductTitle: TextView by lazy { requireViewById(R.id.shoppableAdProductTitle) }
    private val shoppableAdProductPrice: TextView by lazy { requireViewById(R.id.shoppableAdProductPrice) }
    private val shoppableAdQRCodeImage: ImageView by lazy { requireViewById(R.id.shoppableAdQRCodeImage) }

    fun setBitmap(bitmap: Bitmap) {
        pauseAdImage.setImageBitmap(bitmap)
    }

    fun clearBitmap() {
        pauseAdImage.setImageDrawable(null)
    }

    fun showShoppableAdOverlay(data: ShoppablePauseAdOverlayData) {
        shoppableAdProductImage.setImageBitmap(data.productImage)
        shoppableAdQRCodeImage.setImageBitmap(data.productQRCode)
        shoppableAdProductTitle.text = data.productTitle
        // A null title or price hides its text view, so the header shows whatever product fields
        // the data has.
        shoppableAdProductTitle.visibility = if (data.productTitle != null) View.VISIBLE else View.GONE
        shoppableAdProductPrice.text = data.productPrice
        shoppableAdProductPrice.visibility = if (data.productPrice != null) View.VISIBLE else View.GONE
        shoppableAdProductHeader.visibility = View.VISIBLE
    }

    /**
     * Only the header and both images are cleared; the title and price text stay until the next
     * showShoppableAdOverlay overwrites them.
     */
    fun hideShoppableAdOverlay() {
        shoppableAdProductHeader.visibility = View.GONE
        shoppableAdProductImage.setImageDrawable(null)
        shoppableAdQRCodeImage.setImageDrawable(null)
    }

    /** What a screen reader says as the pause ad shows. */
    fun getPauseAdA11yText(announcement: PauseAdAnnouncement): String = when (announcement) {
        PauseAdAnnouncement.Generic -> context.getString(R.string.adtech_pause_ad_announcement)
        is PauseAdAnnouncement.Sponsored ->
            context.getString(R.string.adtech_pause_ad_sponsored_announcement, announcement.sponsor)
        is PauseAdAnnouncement.ShoppableOverlay -> context.getString(
            R.string.adtech_pause_ad_shoppable_announcement,
            announcement.sponsor,
            announcement.productTitle,
            announcement.productPrice,
        )
    }

    /**
     * Puts the text on the ad image, moves focus there and sends a focus event, so a screen reader
     * reads it as the ad appears.
     */
    fun setAccessibilityTextAndRequestFocus(text: String) {
        pauseAdImage.contentDescription = text
        pauseAdImage.requestFocus()
        pauseAdImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    companion object {
        /**
         * Inflates with no parent, so the caller must add the result to its container; the cast
         * holds only if the layout's root is this class.
         */
        fun create(context: Context): PauseAdsView =
            LayoutInflater.from(context).inflate(R.layout.pause_ads_view, null) as PauseAdsView
    }
}
