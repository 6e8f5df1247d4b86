/*
 * Builds a card from an inflated layout template, gives it a top-to-bottom translucent black
 * gradient chosen by theme, and fills it from observed card state. bindItem subscribes to the
 * title, subtitle, image and badge streams on the view scope. Title values accumulate into the
 * comma-joined labels, while each image or badge value creates a new ImageView that is appended to
 * the content or title container, recorded in addedViews and positioned with anchorToView.
 * unbindItem removes the observers, clears the text and detaches the added views, so a recycled
 * card starts empty. Detaching from the window cancels the animator, the scope and pending image
 * loads.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.children

/**
 * A custom view that represents a content card, bound to observed card state.
 */
class ContentCardView(
    private val context: Context,
    /** View scope used to observe state changes. */
    private val scope: ViewScope2
) :
    ConstraintLayout(context, null, 0),
    ItemStyler {

    companion object {
        /**
         * Sixteen black stops whose alpha falls from the first entry to fully transparent in the
         * last, used as the dark-theme background from top to bottom.
         */
        @JvmField
        val darkGradient =
            intArrayOf(
                "#B3000000".toColorInt(),
                "#B0000000".toColorInt(),
                "#AD000000".toColorInt(),
                "#A3000000".toColorInt(),
                "#99000000".toColorInt(),
                "#8A000000".toColorInt(),
                "#78000000".toColorInt(),
                "#63000000".toColorInt(),
                "#4F000000".toColorInt(),
                "#3B000000".toColorInt(),
                "#29000000".toColorInt(),
                "#1A000000".toColorInt(),
                "#0F000000".toColorInt(),
                "#05000000".toColorInt(),
                "#03000000".toColorInt(),
                "#00000000".toColorInt()
            )

        /**
         * Light-theme counterpart of darkGradient: it starts slightly more transparent at the top
         * and also ends fully transparent.
         */
        @JvmField
        val lightGradient =
            intArrayOf(
                "#A3000000".toColorInt(),
                "#A1000000".toColorInt(),
                "#9E000000".toColorInt(),
                "#96000000".toColorInt(),
                "#8C000000".toColorInt(),
                "#80000000".toColorInt(),
                "#6E000000".toColorInt(),
                "#5C000000".toColorInt(),
                "#4A000000".toColorInt(),
                "#38000000".toColorInt(),
                "#26000000".toColorInt(),
                "#1A000000".toColorInt(),
                "#0F000000".toColorInt(),
                "#08000000".toColorInt(),
                "#03000000".toColorInt(),
                "#00000000".toColorInt()
            )

        /**
         * Rewrites the layout's constraints so that childId is vertically centred on anchorId by
         * tying top to top and bottom to bottom; the horizontal rule depends on whether the anchor
         * is the layout itself.
         */
        @JvmStatic
        fun anchorToView(layout: ConstraintLayout, anchorId: Int, childId: Int, margin: Int) {
            val constraintSet =
                ConstraintSetBuilder().apply {
                    clone(layout)
                    // Sides: 3 = top, 4 = bottom, 6 = start
                    connect(childId, 3, anchorId, 3)
                    connect(
                        childId,
                        4,
                        anchorId,
                        4
                    )
                    // When the anchor is the parent layout, the child's start is aligned with the
                    // parent's start.
                    if (layout.id == anchorId) {
                        connect(childId, 6, anchorId, 6)
                    } else {
                        // Place the child after the anchor instead of aligning its start
                        if (!constraints.containsKey(childId)) {
                            // An entry is created first so that the margin and start rule can be
                            // written even for a child the clone did not record.
                            constraints[childId] = ConstraintEntry()
                        }
                        val entry = constraints[childId]
                        if (entry != null) {
                            entry.layout.apply {
                                startToEnd = anchorId
                                // The start-to-start link is cleared so it cannot compete with the
                                // new start-to-end link; the child then sits margin pixels after
                                // the anchor's end.
                                startToStart = -1
                                startMargin = margin
                            }
                        }
                    }
                }
            // Nothing changes on screen until the edited set is applied back to the layout.
            constraintSet.applyTo(layout)
        }
    }

    private var listener: CardListener? = null

    /**
     * Only cancelled here, in cancelAnimations and on detach.
     */
    private var animator: ValueAnimator? = null

    var expanded: Boolean = false

    /**
     * Comma-joined titles received since the last unbind; it also serves as the title getter and
     * as the content description of new images.
     */
    var labels: String = ""
    var description: String = ""
    /**
     * Must be set through setStylingOverrides before createTextView runs, otherwise reading this
     * lateinit property throws.
     */
    private lateinit var stylingOverrides: StyleOverrides

    private val viewHolder: CardViews

    /**
     * Collects image-load requests so that detaching the card can dispose of them together.
     */
    private val disposables: RequestDisposer

    /**
     * Views added at bind time, kept so that unbindItem can remove exactly these and leave the
     * inflated template intact.
     */
    private val addedViews = mutableListOf<View>()

    init {
        // Inflating with this as the root makes the template's views children of the card, so the
        // findView lookups below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.card_view, this)
        viewHolder =
            CardViews(
                root = this,
                headerLayout = findView(R.id.headerFooter),
                footerLayout = findView(R.id.headerFooter2),
                contentLayout = findView(R.id.clContentLayout),
                recycler = findView(R.id.recyclerView),
                transitionLayout = findView(R.id.transition),
                titleContainer = findView(R.id.cl_CardTitleContainer),
                footerDividerLine = findView(R.id.footerDividerLine),
            )
        disposables = RequestDisposer()
        isFocusable = false
        isClickable = false
        background =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, backGroundGradient)
        layoutParams =
            ChildLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.shelf_item_height).toInt()
            )
        // Dark theme shifts the transition view further toward the end by setting its horizontal
        // bias to 0.7 instead of keeping it centred.
        if (isDarkTheme(context)) {
            ConstraintSetBuilder()
                .apply {
                    clone(this@ContentCardView)
                    constraint(R.id.transition).layout.horizontalBias = 0.7f
                }
                .applyTo(this)
        }
    }

    /**
     * Looks up a required child by id and casts it to the caller's expected type; a missing id is
     * reported with the resource name.
     */
    private fun <T : View> findView(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        val applier = findChildViewById(this, id) as T?
        if (applier == null) {
            throwNullPointer("Missing required view with ID: ${resources.getResourceName(id)}")
            throw NullPointerException()
        }
        return applier
    }

    private val backGroundGradient: IntArray
        get() {
            return when (isDarkTheme(context)) {
                true -> darkGradient
                false -> lightGradient
            }
        }

    /**
     * Each observer writes into a property whose setter does the work, so one emission can add
     * views; binding twice without unbinding adds a second set of observers.
     */
    override fun bindItem(listener: CardListener, uiState: CardModel) {
        this@ContentCardView.listener = listener
        // The light theme drops layout change animations on the transition container.
        if (!isDarkTheme(context)) {
            viewHolder.transitionLayout.layoutTransition = null
        }
        val state = uiState as CardState
        state.title.observe(scope) { value -> this.title = value }
        state.subtitle.observe(scope) { value -> this.description = value.orEmpty() }
        state.image.observe(scope) { value -> this.image = value }
        state.badge.observe(scope) { value -> this.badge = value }
    }

    /**
     * Clears everything bindItem produced, so a recycled card shows no stale labels or images.
     */
    override fun unbindItem(model: CardModel) {
        with(model as CardState) {
            title.removeObservers(scope)
            subtitle.removeObservers(scope)
            badge.removeObservers(scope)
            image.removeObservers(scope)
        }
        labels = ""
        description = ""
        // Each view is removed from whatever parent currently holds it, which may be the content
        // layout or the title container.
        addedViews.forEach { v -> (v.parent as? ViewGroup)?.removeView(v) }
        addedViews.clear()
    }

    /**
     * The scope is cancelled here, so the card cannot observe state again after it has been
     * detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        scope.cancel()
        disposables.dispose()
    }

    /**
     * Stops the card animator and any pending property animations on the main containers and on
     * known subviews of each recycler child, whichever of them exist.
     */
    fun cancelAnimations() {
        animator?.cancel()
        with(viewHolder) {
            arrayOf(headerLayout, titleContainer, contentLayout, recycler).forEach { view -> view.animate().cancel() }
            recycler.children.forEach { v ->
                v.findViewById<View>(R.id.animationLayout)?.animate()?.cancel()
                v.findViewById<View>(R.id.imageContent)?.animate()?.cancel()
                v.findViewById<View>(R.id.title)?.animate()?.cancel()
            }
        }
    }

    override fun setStylingOverrides(overrides: StyleOverrides) {
        stylingOverrides = overrides
    }

    /**
     * Builds a fixed-size image that accessibility services skip, then loads the resource at that
     * size through the shared disposer.
     */
    fun createImageView(contentDescription: String, resource: String): ImageView {
        val imageView =
            ImageView(context).apply {
                id = generateViewId()
                this.contentDescription = contentDescription
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        val layoutParams: ViewGroup.MarginLayoutParams =
            ChildLayoutParams(
                resources.getDimension(R.dimen.shelf_item_image_width).toInt(),
                resources.getDimension(R.dimen.shelf_item_image_height).toInt()
            )
        imageView.layoutParams = layoutParams
        // A failed load is only logged, so the card still shows an empty image view.
        try {
            imageView.loadImage(
                resource,
                layoutParams.width,
                layoutParams.height,
                disposables
            )
        } catch (e: Exception) {
            Logger.e("Error loading image: $resource", e)
        }
        return imageView
    }

    /**
     * Title and body text get different appearances and style overrides; body text is also
     * indented at its start by the subtitle padding.
     */
    fun createTextView(text: String, isTitle: Boolean): TextView {
        return TextView(context).apply {
            id = generateViewId()
            this.text = text
            this.contentDescription = text
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            layoutParams = ChildLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isTitle) {
                setTextAppearance(context, R.style.ShelfTileTextAppearance)
                TextStyler.applyStyle(this, stylingOverrides.titleStyle())
            } else {
                setTextAppearance(context, R.style.ShelfTileSubtextAppearance)
                val margin = resources.getDimension(R.dimen.shelf_item_subtitle_padding_start).toInt()
                setPaddingRelative(margin, 0, 0, 0)
                TextStyler.applyStyle(this, stylingOverrides.bodyStyle())
            }
        }
    }

    /**
     * Example: with labels "News", appendLabel("Sport") gives "News, Sport"; with labels empty it
     * gives "Sport".
     */
    fun appendLabel(label: String) {
        labels =
            if (labels.isNotEmpty()) {
                "$labels, $label"
            } else {
                label
            }
    }

    /**
     * Reads as null while no title has arrived; each non-null assignment appends to labels instead
     * of replacing them.
     */
    private var title: String?
        get() = labels.ifEmpty { null }
        set(value) {
            if (value != null) {
                appendLabel(value)
            }
        }

    /**
     * Write-only in effect; each non-empty value adds another image to the content layout,
     * labelled with the titles known at that moment.
     */
    private var image: String?
        get() = null
        set(value) {
            if (value == null || value.isEmpty()) {
                return
            }
            val imageView = createImageView(title.orEmpty(), value)
            // The image is appended after the existing children and then placed right after the
            // footer divider line with no margin.
            viewHolder.contentLayout.addView(imageView, viewHolder.contentLayout.childCount)
            addedViews.add(imageView)
            anchorToView(viewHolder.contentLayout, viewHolder.footerDividerLine.id, imageView.id, 0)
        }

    /**
     * Each non-empty value adds an image to the title container, vertically centred and aligned to
     * the container's start.
     */
    private var badge: String?
        get() = null
        set(value) {
            if (value.isNullOrEmpty()) return
            val imageView = createImageView(title.orEmpty(), value)
            viewHolder.titleContainer.addView(imageView)
            addedViews.add(imageView)
            anchorToView(viewHolder.titleContainer, viewHolder.titleContainer.id, imageView.id, 8)
        }
}
