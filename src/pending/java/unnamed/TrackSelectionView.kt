/*
 * A constraint-layout overlay that lists audio and text tracks in two RecyclerViews. The
 * constructor inflates the layout and binds its views once. On attach, it starts the lifecycle
 * owner, seeds each adapter with the view model's current track list and applies styling. It then
 * registers observers, tagged 0 to 4 and tied to that owner, on five of the model's observable
 * values; detaching stops the owner. viewModel, both adapters and stylingOverrides must be
 * assigned before attach. On television devices, becoming visible again re-selects the current
 * audio row.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.player.overlay.beam.trackselection.ui.SmoothScrollLayoutManager
import java.util.Objects

/**
 * Implementation of the Track Selection sub-overlay.
 */

class TrackSelectionView(
    context: Context,
    private val stateHolder: ApplicationHolder,
    private val lifecycleOwner: OverlayLifecycleOwner,
) : ConstraintLayout(context), TrackSelectionOverlay {

    /**
     * Read on attach; if it is still unset at that point, the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrackSelectionViewModel

    /**
     * Bound once in init. It holds the required lists and titles plus the optional separators,
     * close button, subtitle and edge views.
     */
    private val views: ActionHandler
    lateinit var textTrackSelectionAdapter: TextTrackSelectionAdapter
    lateinit var audioTrackSelectionAdapter: AudioTrackSelectionAdapter
    lateinit var stylingOverrides: StylingOverrides
    /**
     * Evaluated once at construction; it gates clipping, the focus highlight and the visibility
     * handling below.
     */
    private val isTelevision = AccessibilityUtil.isTelevision(context)

    init {
        // Off television, children may draw outside this view's bounds.
        if (!isTelevision) clipChildren = false
        // Inflated without attaching, so the parent still supplies layout params and the next line
        // adds it as a child.
        val root = LayoutInflater.from(context).inflate(
            R.layout.track_selection_overlay,
            this,
            false,
        )
        addView(root)
        // Required views are checked in order; the first missing one is reported by its resource name.
        views = run bind@{
            // missingId is updated before each required lookup, so the exception below names the
            // first absent view.
            var missingId = 2131427574
            val audioList = ViewBindingLookup.findChildViewById(root, 2131427574) as RecyclerView?
            if (audioList != null) {
                missingId = 2131427575
                val audioTitle = ViewBindingLookup.findChildViewById(root, 2131427575) as TextView?
                if (audioTitle != null) {
                    // These lookups are optional: null results are kept and passed on to the
                    // holder.
                    val audioSeparator = ViewBindingLookup.findChildViewById(root, 2131427583)
                    val closeButton = ViewBindingLookup.findChildViewById(root, 2131427635) as ImageView?
                    ViewBindingLookup.findChildViewById(root, 2131427635) as ImageView?
                    missingId = 2131427664
                    val textList = ViewBindingLookup.findChildViewById(root, 2131427664) as RecyclerView?
                    if (textList != null) {
                        missingId = 2131427665
                        val textTitle = ViewBindingLookup.findChildViewById(root, 2131427665) as TextView?
                        if (textTitle != null) {
                            val textSeparator = ViewBindingLookup.findChildViewById(root, 2131427667)
                            missingId = 2131427819
                            // Both constraint layouts must exist, but they are only checked, not
                            // kept.
                            if (ViewBindingLookup.findChildViewById(root, 2131427819) as ConstraintLayout? != null) {
                                missingId = 2131427820
                                if (ViewBindingLookup.findChildViewById(root, 2131427820) as ConstraintLayout? != null) {
                                    val subtitle = ViewBindingLookup.findChildViewById(root, 2131427852) as TextView?
                                    ViewBindingLookup.findChildViewById(root, 2131428034) as Guideline?
                                    ViewBindingLookup.findChildViewById(root, 2131428035) as Guideline?
                                    ViewBindingLookup.findChildViewById(root, 2131428037) as Guideline?
                                    val startEdge = ViewBindingLookup.findChildViewById(root, 2131428507)
                                    val endEdge = ViewBindingLookup.findChildViewById(root, 2131428508)
                                    // Throws ClassCastException if the inflated root is not a
                                    // ConstraintLayout.
                                    root as ConstraintLayout
                                    return@bind ActionHandler(
                                        audioList,
                                        audioTitle,
                                        audioSeparator,
                                        closeButton,
                                        textList,
                                        textTitle,
                                        textSeparator,
                                        subtitle,
                                        startEdge,
                                        endEdge,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the required lookups returned null.
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId),
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is started before the observers below are registered against it.
        lifecycleOwner.start()
        // Captured once, so the close-button handler keeps this model instance.
        val model = viewModel
        with(views) {
            closeButton?.apply {
                // setDefaultFocusHighlightEnabled exists only from API 26, hence the version
                // guard; on television the default highlight is left on.
                if (!isTelevision && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setDefaultFocusHighlightEnabled(false)
                }
                setOnClickListener(ClickHandler(model))
            }
            // The current value must be a non-null TrackOption or the cast throws; the adapter is
            // filled before it is attached to its list.
            audioTrackSelectionAdapter.submit((model.audioTracks as ObservableValue<*>).value() as TrackOption)
            audioList.apply {
                layoutManager =
                    SmoothScrollLayoutManager(Objects.requireNonNull(context))
                adapter = audioTrackSelectionAdapter
            }
            textTrackSelectionAdapter.submit((model.textTracks as ObservableValue<*>).value() as TrackOption)
            textList.apply {
                layoutManager =
                    SmoothScrollLayoutManager(Objects.requireNonNull(context))
                adapter = textTrackSelectionAdapter
            }
            // Sets the same tag-backed Boolean property to true on the text title here and on the
            // audio title next, using two equal instances.
            val headingProperty = ViewTagProperty(2131428601, Boolean::class.javaObjectType, 0, 28)
            headingProperty.set(textTitle, true)
            ViewTagProperty(2131428601, Boolean::class.javaObjectType, 0, 28).set(audioTitle, true)

            ViewUtils.applyTextStyle(textTitle, stylingOverrides.titleTextStyle())
            ViewUtils.applyTextStyle(audioTitle, stylingOverrides.titleTextStyle())
            subtitle?.let { ViewUtils.applyTextStyle(it, stylingOverrides.subtitleTextStyle()) }
            // Each adapter gets the flag and is then fully rebound with notifyDataSetChanged,
            // since the flag can affect every visible row.
            textTrackSelectionAdapter.stylingEnabled = stylingOverrides.stylingEnabled()
            textTrackSelectionAdapter.notifyDataSetChanged()
            audioTrackSelectionAdapter.stylingEnabled = stylingOverrides.stylingEnabled()
            audioTrackSelectionAdapter.notifyDataSetChanged()

            (viewModel.audioTracks as ObservableValue<TrackOption>).observe(
                lifecycleOwner,
                ObserverWrapper(TrackSelectionObserverCallback(this@TrackSelectionView, 0) as Function1<TrackOption, Unit>),
            )
            (viewModel.textTracks as ObservableValue<TrackOption>).observe(
                lifecycleOwner,
                ObserverWrapper(TrackSelectionObserverCallback(this@TrackSelectionView, 1) as Function1<TrackOption, Unit>),
            )
            (viewModel.selectedAudio as ObservableValue<Any?>).observe(
                lifecycleOwner,
                ObserverWrapper(TrackSelectionObserverCallback(this@TrackSelectionView, 2) as Function1<Any?, Unit>),
            )
            (viewModel.selectedText as ObservableValue<Any?>).observe(
                lifecycleOwner,
                ObserverWrapper(TrackSelectionObserverCallback(this@TrackSelectionView, 3) as Function1<Any?, Unit>),
            )
            (viewModel.textEnabled as ObservableValue<Boolean>).observe(
                lifecycleOwner,
                ObserverWrapper(TrackSelectionObserverCallback(this@TrackSelectionView, 4) as Function1<Boolean, Unit>),
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the owner is the only teardown; observers registered on attach are not removed
        // here.
        lifecycleOwner.stop()
    }
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only television devices restore the audio selection when visibility changes.
        if (!isTelevision) return

        if (visibility != VISIBLE) {
            // While the view is hidden, the audio adapter's scrolling is suppressed; it is
            // released only once the selected row's holder is found below.
            audioTrackSelectionAdapter.suppressScroll = true
            return
        }

        // pos is the index in items of the adapter's selectedIndex value, or -1 when items does
        // not contain it.
        val pos = audioTrackSelectionAdapter.items.indexOf(audioTrackSelectionAdapter.selectedIndex)
        // If no TrackViewHolder comes back for pos, the method returns and suppressScroll stays
        // true.
        val holder = views.audioList.H(pos) as TrackViewHolder? ?: return
        val track = audioTrackSelectionAdapter.items[
            audioTrackSelectionAdapter.items.indexOf(audioTrackSelectionAdapter.selectedIndex)
        ]
        // The row is marked selected, and its content description is rebuilt from the track, its
        // position and the list size.
        holder.selected = true
        holder.contentView()?.contentDescription =
            holder.describe(track, pos, audioTrackSelectionAdapter.items.size)

        // ViewHolderRunnable is posted on the row's view to run after 200 ms.
        holder.itemView.postDelayed(ViewHolderRunnable(holder), 200)
        audioTrackSelectionAdapter.suppressScroll = false
    }

    /**
     * Removes the observers keyed by the lifecycle owner from all five observable values of the
     * given model. It does not assign viewModel or register new observers.
     */
    fun bindViewModel(model: TrackSelectionViewModel) {
        (model.selectedAudio as ObservableValue<Any?>).removeObserver(lifecycleOwner)
        (model.textTracks as ObservableValue<TrackOption>).removeObserver(lifecycleOwner)
        (model.selectedText as ObservableValue<Any?>).removeObserver(lifecycleOwner)
        (model.audioTracks as ObservableValue<TrackOption>).removeObserver(lifecycleOwner)
        (model.textEnabled as ObservableValue<Boolean>).removeObserver(lifecycleOwner)
    }
}
