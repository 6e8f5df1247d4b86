/*
 * Drives a content card's ratings shelf through one function whose behaviour is picked by the mode
 * byte fixed at construction. Mode 0 takes ratings-and-advisories metadata, rebuilds the primary
 * and secondary label rows and the disclosure list, and marks the view expanded; mode 1 takes a
 * hide event and collapses the view; mode 2 announces the description or schedules a delayed show;
 * any other mode animates between the label view, a disclosure request and the disclosure view.
 * All modes share state kept on the view: expanded, labels, description, animator and the holder's
 * child views. It returns Unit when done, or null when mode 0 meets an item of an unrecognised
 * type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The mode picks the branch in invoke; any value other than 0, 1 or 2 falls into the animation
 * branch.
 */
internal class ShelfStateHandler(
    private val view: ContentCardView,
    private val mode: Byte,
) : (Any?) -> Any? {
    /**
     * The param is cast without a check for each mode, so a param of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                param as RatingsAndAdvisoriesMetadata

                // Empties both label rows and hides the overlay, rows and list before rebuilding,
                // so a repeated bind does not stack labels from the previous one.
                with(view.viewHolder) {
                    primaryLabels.removeAllViews()
                    secondaryLabels.removeAllViews()
                    overlay.visibility = View.GONE
                    primaryLabels.visibility = View.GONE
                    secondaryLabels.visibility = View.GONE
                    recycler.visibility = View.GONE
                }
                // The expanded flag decides later animation calls: while true they run the
                // transitions, while false they only switch the two disclosure views.
                view.expanded = true
                val ratings = param.ratings
                val descriptors = param.descriptors
                // With no ratings and no descriptors, the label rows stay empty, and labels and
                // the overlay colour keep their previous values.
                if (ratings.isNotEmpty() || descriptors.isNotEmpty()) {
                    // Plain-text descriptors are gathered here so they render as one comma-joined
                    // text view after any image descriptors.
                    var textDescriptors = ""
                    // Cleared before appendLabel is called with the text of each item added below.
                    view.labels = ""
                    view.viewHolder.overlay.setBackgroundColor(param.decorationColourCode)

                    with(view.viewHolder) {
                        // Starts as the container's id and then follows the last added view, so
                        // each new view is passed to anchorToView with its predecessor's id.
                        var anchorViewId = primaryLabels.id
                        ratings.forEach {
                            // Titled items become image views and plain items become text views;
                            // any other type logs an error and returns null from invoke, because
                            // forEach is inline, leaving the views already added in place.
                            val newView = when (val item = it.type) {
                                is TitledItem -> {
                                    view.appendLabel(item.title)
                                    view.createImageView(item.title, item.imageUrl)
                                }

                                is PlainItem -> {
                                    view.appendLabel(item.text)
                                    view.createTextView(item.text, true)
                                }

                                else -> {
                                    logError()
                                    return null
                                }
                            }

                            primaryLabels.addView(newView)
                            ContentCardView.anchorToView(
                                primaryLabels,
                                anchorViewId,
                                newView.id,
                                view.resources.getDimension(R.dimen.spacing_xs).toInt(),
                            )

                            anchorViewId = newView.id
                        }

                        // The secondary row's chain starts again from its own container.
                        var secondaryAnchorViewId = secondaryLabels.id

                        descriptors.forEach {
                            // Image descriptors are added and chained at 2xs spacing as they
                            // arrive, while plain ones are only collected; for example,
                            // descriptors [image A, text x, text y] give image A followed by one
                            // text view reading "x, y".
                            when (val item = it.type) {
                                is TitledItem -> {
                                    view.appendLabel(item.title)
                                    val newView = view.createImageView(item.title, item.imageUrl)
                                    secondaryLabels.addView(newView)

                                    ContentCardView.anchorToView(
                                        secondaryLabels,
                                        secondaryAnchorViewId,
                                        newView.id,
                                        view.resources.getDimension(R.dimen.spacing_2xs).toInt(),
                                    )

                                    secondaryAnchorViewId = newView.id
                                }
                                is PlainItem -> {
                                    textDescriptors = if (textDescriptors.isEmpty()) {
                                        item.text
                                    } else {
                                        "$textDescriptors, ${item.text}"
                                    }
                                }

                                else -> {
                                    logError()
                                    return null
                                }
                            }
                        }

                        // The joined text is added last in the secondary row, anchored after the
                        // last image descriptor, or after the container if there is none, with xs
                        // spacing.
                        if (textDescriptors.isNotEmpty()) {
                            view.appendLabel(textDescriptors)
                            val newView = view.createTextView(textDescriptors, false)
                            secondaryLabels.addView(newView)
                            ContentCardView.anchorToView(
                                secondaryLabels,
                                secondaryAnchorViewId,
                                newView.id,
                                view.resources.getDimension(R.dimen.spacing_xs).toInt(),
                            )
                        }
                    }
                }

                val disclosures = param.disclosures
                val backgroundColor = param.decorationColourCode
                // joinToString separates with ", " by default, and a disclosure with a null type
                // adds an empty string, so [A, null] gives "A, ". This runs even when there are no
                // ratings.
                view.description = disclosures.joinToString { it.type?.text.orEmpty() }
                val context = view.viewContext
                val recycler = view.viewHolder.recycler

                // On phones the list's top margin becomes spacing_m minus spacing_sm; layoutParams
                // is reassigned only when the margin differs, which avoids a needless layout
                // request.
                if (!context.isTablet()) {
                    (recycler.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        val translationHeight = view.resources.getDimension(R.dimen.spacing_sm).toInt()
                        val originHeight = view.resources.getDimension(R.dimen.spacing_m).toInt()
                        val newMargin = originHeight.minus(translationHeight)
                        if (params.topMargin != newMargin) {
                            params.topMargin = newMargin
                            recycler.layoutParams = params
                        }
                    }
                }

                // A new layout manager and adapter are set on every bind; the last adapter
                // argument is true on phones and false on tablets.
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = SectionAdapter(
                    disclosures,
                    backgroundColor,
                    view.imageOptions,
                    view.stylingOverrides.resolve(),
                    !context.isTablet(),
                )
            }

            1.toByte() -> {
                param as HideEvent
                // Clearing expanded sends later animation calls down the non-expanded path; the
                // overlay is hidden at once, with no animation.
                view.expanded = false
                view.viewHolder.overlay.visibility = View.GONE
            }

            2.toByte() -> {
                // A null value or any other mode does nothing here.
                when (param as ShelfMode?) {
                    ShelfMode.LABEL_VIEW -> {
                        // Reads the description built by the last mode 0 bind.
                        view.announceForAccessibility(view.description)
                    }

                    ShelfMode.DISCLOSURE_VIEW -> {
                        // The delay is 1000 ms on tablets and 0 on phones.
                        view.viewHolder.hideTarget.postDelayed(
                            DelayedShowAction(view, 24),
                            if (view.viewContext.isTablet()) 1000L else 0L,
                        )
                    }

                    else -> Unit
                }
            }

            else -> {
                // Null is accepted by the cast but throws at the !! below when the view is
                // expanded; when it is not expanded, null just falls into the switch at the end.
                param as ShelfMode?
                if (view.expanded) {
                    val context = view.viewContext

                    when (param!!) {
                        ShelfMode.LABEL_VIEW -> {
                            // Tablets use plain fades, while phones slide, scale and animate the
                            // background alpha.
                            if (context.isTablet()) {
                                view.viewHolder.overlay.fadeInView()
                                view.viewHolder.primaryLabels.fadeInView()
                                view.viewHolder.secondaryLabels.fadeInView()
                                view.viewHolder.recycler.visibility = View.GONE
                            } else {
                                // Cancels any running animations before new ones start on the same
                                // views.
                                view.cancelAnimations()

                                view.viewHolder.recycler.visibility = View.GONE
                                val translationWidth = view.resources.getDimension(R.dimen.shelf_width)
                                // 0x000000FF is 255, the top of the drawable alpha range; the
                                // background alpha is set to 0 first, and animateInt runs from 0
                                // to 255.
                                val fadeEnd = 0x000000FF
                                view.background?.alpha = 0
                                view.animator = view.animateInt(0, fadeEnd, DecelerateInterpolator(), null)
                                // The overlay is made visible at scaleY 0 and then scaled up to 1.
                                view.viewHolder.overlay.apply {
                                    visibility = View.VISIBLE
                                    scaleY = 0f
                                }.animateScaleY(1f)

                                // Both label rows slide in from the left by the shelf width; the
                                // secondary row gets 400 against the primary row's 300.
                                view.viewHolder.primaryLabels.fadeInFromX(-translationWidth, 300)
                                view.viewHolder.secondaryLabels.fadeInFromX(-translationWidth, 400)
                            }
                        }

                        ShelfMode.DISCLOSURE_REQUEST -> {
                            if (context.isTablet()) {
                                // If the overlay shows, the overlay and both label rows fade out,
                                // with an end listener given code 0; otherwise the disclosure list
                                // fades in.
                                if (view.viewHolder.overlay.visibility == View.VISIBLE) {
                                    view.viewHolder.overlay.fadeOutView(AnimationEndListener(view, 0))
                                    view.viewHolder.primaryLabels.fadeOutView()
                                    view.viewHolder.secondaryLabels.fadeOutView()
                                } else {
                                    view.viewHolder.recycler.fadeInView()
                                }
                            } else {
                                view.cancelAnimations()

                                val translationWidth = view.resources.getDimension(R.dimen.shelf_width)

                                val parent = view.viewHolder.primaryLabels
                                val sibling = view.viewHolder.secondaryLabels

                                // If either label row shows, both slide out to the right by the
                                // shelf width, the primary row with a start listener that also
                                // gets the width; otherwise the background and overlay come back
                                // as in the label view and the list slides in from the left.
                                if (parent.visibility == View.VISIBLE || sibling.visibility == View.VISIBLE) {
                                    sibling.fadeOutToX(translationWidth, AnimationEndListener(view, 2))
                                    parent.fadeOutToX(translationWidth, AnimationStartListener(view, translationWidth, 1))
                                } else {
                                    val fadeEnd = 0x000000FF
                                    view.background?.alpha = 0
                                    view.animator = view.animateInt(0, fadeEnd, DecelerateInterpolator(), null)
                                    view.viewHolder.overlay.apply {
                                        visibility = View.VISIBLE
                                        scaleY = 0f
                                    }.animateScaleY(1f)
                                    view.viewHolder.recycler.fadeInFromX(-translationWidth)
                                }
                            }
                        }

                        ShelfMode.DISCLOSURE_VIEW -> {
                            if (context.isTablet()) {
                                // If the overlay shows, it fades out with end listener code 3
                                // along with both label rows; else if the list shows, it fades out
                                // with code 4; if neither shows, nothing happens.
                                if (view.viewHolder.overlay.visibility == View.VISIBLE) {
                                    view.viewHolder.overlay.fadeOutView(AnimationEndListener(view, 3))
                                    view.viewHolder.primaryLabels.fadeOutView()
                                    view.viewHolder.secondaryLabels.fadeOutView()
                                } else if (view.viewHolder.recycler.visibility == View.VISIBLE) {
                                    view.viewHolder.recycler.fadeOutView(AnimationEndListener(view, 4))
                                }
                            } else {
                                view.cancelAnimations()

                                val translationWidth = view.resources.getDimension(R.dimen.shelf_width)

                                val recycler = view.viewHolder.recycler
                                val parent = view.viewHolder.primaryLabels
                                val sibling = view.viewHolder.secondaryLabels

                                // The overlay collapses to scaleY 0 whatever else is visible.
                                view.viewHolder.overlay.animateScaleY(0f)
                                if (parent.visibility == View.VISIBLE || sibling.visibility == View.VISIBLE) {
                                    parent.fadeOutToX(translationWidth)
                                    sibling.fadeOutToX(translationWidth)
                                }
                                if (recycler.visibility == View.VISIBLE) {
                                    // Slide out the content of every visible disclosure row
                                    for (row in recycler.children) {
                                        // Rows without one of these views are skipped by the safe
                                        // calls.
                                        row.findViewById<View>(R.id.disclosure_title)?.fadeOutToX(translationWidth)
                                        row.findViewById<View>(R.id.disclosure_description)?.fadeOutToX(translationWidth)
                                        row.findViewById<View>(R.id.disclosure_divider)?.animateScaleY(0f)
                                    }
                                }
                                // The background fades from its current alpha, or from 255 when
                                // there is no background, down to 0, and end listener code 1 runs
                                // when it finishes.
                                view.animator = view.animateInt(
                                    view.background?.alpha ?: 255,
                                    0,
                                    AccelerateInterpolator(),
                                    AnimationEndListener(view, 1),
                                )
                            }
                        }
                    }
                } else {
                    // When the view is not expanded, nothing animates: DISCLOSURE_VIEW shows
                    // disclosureOne and hides disclosureTwo, and any other value, null included,
                    // does the opposite.
                    val isDisclosureView = param == ShelfMode.DISCLOSURE_VIEW
                    view.viewHolder.disclosureOne.visibility = if (isDisclosureView) View.VISIBLE else View.GONE
                    view.viewHolder.disclosureTwo.visibility = if (isDisclosureView) View.GONE else View.VISIBLE
                }
            }
        }

        return Unit
    }
}
