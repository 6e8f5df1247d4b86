/*
 * Card view that binds a ContentItemModel into text, image, label, progress bar, lock icon, new
 * badge and accessibility descriptions. getBindingView inflates the binding, which bind and the
 * helpers it calls all use. bind registers the card as a lifecycle observer, keeps the model and
 * defers its impression until the next draw. ON_RESUME rebinds the kept model. Attaching and
 * detaching subscribe and unsubscribe the shared now-playing presenter, and the three-dot menu
 * opens an info dialog whose fragment result is forwarded to the factory as a click.
 */
package com.veltavo.tve.ui.components.views.tabbed.content.detail

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.veltavo.common.ActivityUtils
import com.veltavo.discoverygo.R
import com.veltavo.luna.features.LunaFeatures.CallBackHandler
import com.veltavo.tve.databinding.TabbedContentDetailBinding
import com.veltavo.tve.eventmanager.componenteventtriggers.trackImpression
import com.veltavo.tve.eventmanager.screeneventtriggers.ScreenEventTrigger
import com.veltavo.tve.extensions.DetailsType
import com.veltavo.tve.extensions.bindDetails
import com.veltavo.tve.extensions.buildEpisodeCountText
import com.veltavo.tve.extensions.buildLabelText
import com.veltavo.tve.extensions.setupRootView
import com.veltavo.tve.presentation.dialogs.ItemInfoDialog
import com.veltavo.tve.presentation.utils.ScreenUtils
import com.veltavo.tve.presentation.views.VideoProgressState
import com.veltavo.tve.ui.components.factories.tabbed.content.TabbedContentFactory
import com.veltavo.tve.ui.components.models.ContentItemModel
import com.veltavo.tve.ui.components.models.ContentModel
import com.veltavo.tve.ui.components.presenters.ShowIsPlayingPresenter
import com.veltavo.tve.ui.components.utils.AccessibilityUtils
import com.veltavo.tve.ui.components.views.BaseComponentView
import com.veltavo.tve.ui.components.views.loadImage
import com.veltavo.tve.utils.ViewLifecycleTracker

class TabbedContentDetailWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val lifecycleOwner: LifecycleOwner?,
    private val playingObservers: PlayingObservers,
    private val useRawSubtitle: Boolean = false,
    private val callBackHandler: CallBackHandler,
    private val factory: TabbedContentFactory<ContentModel>? = null,
) : BaseComponentView<ContentItemModel>(
    context,
    attrs,
    defStyleAttr
), LifecycleEventObserver {

    /**
     * Set only in getBindingView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabbedContentDetailBinding

    /**
     * The same presenter that onAttachedToWindow registers on playingVideoItemIndex, so the list
     * position lives there rather than in this view.
     */
    private val listPositionPresenter = playingObservers.showIsPlayingObserver

    /**
     * Null until the first bind; rebindCurrentModel replays it on resume.
     */
    private var boundModel: ContentItemModel? = null

    override fun getBindingView(): View {
        this.binding = TabbedContentDetailBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    /**
     * Set by each bind and run once by the next dispatchDraw, so a bind reports its impression
     * only after the card has been drawn.
     */
    private var pendingImpressionAction: (() -> Unit)? = null

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        pendingImpressionAction?.invoke()
        pendingImpressionAction = null
    }

    fun getListPosition(): Int {
        return listPositionPresenter.currentPosition()
    }

    fun setListPosition(value: Int) {
        listPositionPresenter.updatePosition(value)
    }

    override fun bind(model: ContentItemModel) {
        // This runs on every bind, including rebinds on resume; re-adding an already registered
        // observer to a LifecycleRegistry is ignored.
        lifecycleOwner?.lifecycle?.addObserver(this)

        boundModel = model

        with(binding) {
            description.text = model.description
            description.visibility =
                if (ScreenUtils.isTablet(description.context)) VISIBLE else GONE

            title.text = model.title

            imageContainer.image.loadImage(model.imageUrl)

            // The built label falls back to an empty string when it is null; the raw subtitle is
            // assigned as is.
            label.text =
                if (useRawSubtitle) model.rawSubtitle
                else model.buildLabelText(context) ?: ""

            // A model without an index is reported to the factory as position 0.
            this@with.clickArea.setOnClickListener {
                factory?.onItemClicked(model, model.index ?: 0)
            }

            // The click area itself is not exposed to accessibility services; spoken details come
            // from bindAccessibilityInfo.
            this@with.clickArea.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)

            pendingImpressionAction = {
                impressionTracker.trackImpression(model)
            }
        }

        bindMetadata(model)
        bindAccessibilityInfo(model)
        setNewBadge(model)
    }

    fun bindMetadata(model: ContentItemModel) {
        with(binding) {
            info.text = buildSubtitleText(model)
            lockIcon.visibility = if (!model.isAvailable) VISIBLE else GONE

            threeDotMenu.setOnClickListener {
                showItemInfoDialog(model)
            }

            imageContainer.videoProgressBar.updateState(VideoProgressState(model.progress, false))

        }
        binding.root.setupRootView(this)
    }

    fun bindAccessibilityInfo(model: ContentItemModel) {
        with(binding) {
            root.bindDetails(
                model = model,
                accessibilityButtonVisible = true,
                detailsType = DetailsType.SHOW_DETAILS,
                addWatchlist = isNewBadgeEnabled() && model.isNew
            )

            val viewsToAccessible = listOf<View?>(
                description,
                imageContainer.image,
                info,
                label,
                nowPlayingText,
                title,
                imageContainer.videoProgressBar
            )
            // The title and the raw subtitle (empty when null) are applied to each listed view.
            AccessibilityUtils.applyAccessibilityInfo(
                viewsToAccessible,
                model.title,
                model.rawSubtitle ?: ""
            )
            threeDotMenu.contentDescription =
                resources.getString(R.string.three_dot_menu, model.title)
        }
    }

    //Episode count, duration, ratings
    fun buildSubtitleText(model: ContentItemModel): String {

        val episodeText = model.buildEpisodeCountText(context)
        // Each optional part carries its own two leading spaces, so a missing value leaves no gap:
        // duration 42 gives "  42", while null gives "".
        val duration = "${if (model.duration != null) "  ${model.duration}" else ""}"
        val rating = "${if (model.contentRating != null) "  ${model.contentRating}" else ""}"
        return context.getString(R.string.more_episodes_content_rating, episodeText, duration, rating)
    }

    fun notifyItemClicked(model: ContentItemModel, lifecycleOwner: LifecycleOwner) {
        factory?.onItemClicked(model, model.index ?: 0)
    }

    fun showItemInfoDialog(model: ContentItemModel) {
        // Nothing happens unless the enclosing activity is an AppCompatActivity.
        val activity: FragmentActivity? = ActivityUtils.findActivity(this) as? AppCompatActivity
        activity?.let {
            val fragmentManager = it.supportFragmentManager ?: return@let
            // The same key names the dialog request, the result listener and the model's origin.
            val requestKey = "watch now"
            ItemInfoDialog.newInstance(
                context, model, isFromDiscoveryCard = true, requestKey = requestKey
            ).show(fragmentManager, ItemInfoDialog.tag)

            postEvent(ScreenEventTrigger.ItemInfoEvent(model, model.isNew))

            lifecycleOwner?.let {
                // The listener is tied to the card's lifecycleOwner; without one, the dialog still
                // shows but its result is ignored.
                fragmentManager.setFragmentResultListener(requestKey, it) { _, _ ->
                    model.origin = requestKey
                    notifyItemClicked(model, it)
                }
            }
        }
    }

    private fun setNewBadge(model: ContentItemModel) {
        binding.badge.visibility = if (model.isNew) VISIBLE else GONE
    }

    private fun rebindCurrentModel() {
        boundModel?.let { bind(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing is observed when there is no lifecycleOwner, so the now-playing indicator keeps
        // its current visibility.
        lifecycleOwner?.let { lifecycleOwner ->
            playingObservers.playingVideoItemIndex?.observe(
                lifecycleOwner,
                playingObservers.showIsPlayingObserver
            )
            playingObservers.showIsPlayingObserver.isPlaying.observe(lifecycleOwner) {
                binding.nowPlaying.visibility = if (it) VISIBLE else GONE
            }

            ViewLifecycleTracker.instance.track(lifecycleOwner)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every isPlaying observer registered under this owner, not only the one added by
        // this card.
        playingObservers.playingVideoItemIndex?.removeObserver(playingObservers.showIsPlayingObserver)
        lifecycleOwner?.let(playingObservers.showIsPlayingObserver.isPlaying::removeObservers)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                rebindCurrentModel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Registration ends here so the destroyed owner no longer calls back into this
                // view.
                lifecycleOwner?.lifecycle?.removeObserver(this)
            }
            else -> {}
        }
    }

    /**
     * By default the presenter is built from the same LiveData it is later registered on in
     * onAttachedToWindow.
     */
    data class PlayingObservers(
        val playingVideoItemIndex: LiveData<Int>? = null,
        val showIsPlayingObserver: ShowIsPlayingPresenter = ShowIsPlayingPresenter(
            playingVideoItemIndex
        )
    )

    companion object

}
