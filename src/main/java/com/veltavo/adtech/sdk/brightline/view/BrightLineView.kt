/*
 * Binds the BrightLine overlay's views to its view model. The hosting container and the two badge
 * texts are looked up once through BrightLineViewFinder and cached. Two LiveData observers write
 * the counter text and the time-left text. Observers are added by initBrightLineOverlayView and
 * again on attach, and are removed on detach and before a new view model is taken. The show and
 * hide calls only switch visibility.
 */
package com.veltavo.adtech.sdk.brightline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.brightline.BrightLineOverlayContract
import unnamed.BrightLineViewFinder

/**
 * The BrightLine overlay: the container the BrightLine SDK shows its ad in, under the ad badge (the AD label, the
 * ad's position in its break and the time it has left).
 */
class BrightLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BrightLineOverlayContract.View {

    /**
     * Found on first read and cached; a null result is allowed, but a view that is not a ViewGroup
     * throws ClassCastException.
     */
    override val brightLineHostingView: ViewGroup? by lazy { BrightLineViewFinder(this, 2).invoke() as ViewGroup? }
    /**
     * Looked up again on each read, not cached; requireViewById throws if the layout has no
     * brightLineAdBadge.
     */
    private val adBadge: View get() = requireViewById(R.id.brightLineAdBadge)
    /**
     * Cast to a non-null TextView, so a missing or wrongly typed view throws on first use, for
     * example in the first showBadge.
     */
    private val adCounter by lazy { BrightLineViewFinder(this, 1).invoke() as TextView }
    private val adDurationLeft by lazy { BrightLineViewFinder(this, 0).invoke() as TextView }

    /**
     * The pair is read as (index, total), in that order, into the counter string; for example
     * ("2", "5") fills in the second of five ads.
     */
    private val adCounterObserver = Observer<Pair<String, String>> { (index, total) ->
        adCounter.text = context.getString(R.string.adtech_server_side_ad_counter_text, index, total)
    }
    private val adDurationLeftObserver = Observer<String> { adDurationLeft.text = it }
    private var viewModel: BrightLineOverlayContract.ViewModel? = null

    /**
     * The old view model's observers are removed first, so a replaced view model can no longer
     * update this view.
     */
    override fun initBrightLineOverlayView(viewModel: BrightLineOverlayContract.ViewModel) {
        removeObservers()
        this.viewModel = viewModel
        viewModel.adCounter.observeForever(adCounterObserver)
        viewModel.adDurationLeft.observeForever(adDurationLeftObserver)
    }

    /**
     * Puts back the observers that detach removed; LiveData ignores observeForever for an observer
     * already registered forever, so an init before attach does not add them twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.let {
            it.adCounter.observeForever(adCounterObserver)
            it.adDurationLeft.observeForever(adDurationLeftObserver)
        }
    }

    /**
     * Observers are removed before super, and viewModel stays set so that a reattach can observe
     * again.
     */
    override fun onDetachedFromWindow() {
        removeObservers()
        super.onDetachedFromWindow()
    }

    private fun removeObservers() {
        viewModel?.adCounter?.removeObserver(adCounterObserver)
        viewModel?.adDurationLeft?.removeObserver(adDurationLeftObserver)
    }

    override fun showAdBadge() = showBadge(counter = true, durationLeft = true)

    override fun showAdLabelOnly() = showBadge(counter = false, durationLeft = false)

    override fun showAdLabelPlusCounterOnly() = showBadge(counter = true, durationLeft = false)

    override fun hideAdBadge() {
        adBadge.visibility = View.GONE
    }

    /**
     * The badge is made visible last, after the counter and time-left visibility are set.
     */
    private fun showBadge(counter: Boolean, durationLeft: Boolean) {
        adCounter.visibility = if (counter) View.VISIBLE else View.GONE
        adDurationLeft.visibility = if (durationLeft) View.VISIBLE else View.GONE
        adBadge.visibility = View.VISIBLE
    }

    companion object {
        /** Read by `unnamed.BrightLineViewFinder` before each lookup; it carries nothing. */
        const val e = 0
    }

    class Factory {
        /**
         * Inflated with a null root, so the inflater ignores the layout root's layout_ attributes.
         */
        fun create(context: Context): View = LayoutInflater.from(context).inflate(R.layout.bright_line_view, null)
    }
}
