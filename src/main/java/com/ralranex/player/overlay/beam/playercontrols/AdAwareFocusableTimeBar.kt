/*
 * A seek bar view built on BaseTimeBar that draws, bottom to top, the unbuffered track, the
 * buffered gap, a live region, the played region with an optional trick-play stretch, content
 * markers and ad markers. Setters store state such as live edge, markers, trick play and colors,
 * and updateRects turns the live edge into pixels before the base class computes its own
 * rectangles. When focused without accessibility services, onDraw adds a pill-shaped background
 * beneath the bar and two stroked rings around it. Whether AccessibilityUtil reports accessibility
 * as enabled changes clickability, base drawing, bar height and the node info given to services.
 */
package com.ralranex.player.overlay.beam.playercontrols

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.ralranex.player.overlay.beam.R
import kotlin.math.max
import kotlin.math.min
import unnamed.AccessibilityUtil
import unnamed.BaseTimeBar
import unnamed.TimeBarMarker

internal class AdAwareFocusableTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseTimeBar(context, attrs) {

    /**
     * Live region in pixels, recomputed by updateRects only while liveEdgePosition is above -1;
     * drawTimeBar skips it while its width is zero.
     */
    private val liveRect: Rect = Rect()
    private val livePaint = Paint()
    private val trickPlayPaint = Paint().apply { isAntiAlias = true }
    /**
     * Expanded bar height that drawTimeBar uses when the view is hovered, focused or pressed and
     * accessibility is off.
     */
    private val barHeight = context.resources.getDimensionPixelSize(R.dimen.time_bar_bar_height)

    /**
     * Amounts by which drawFocusRing grows focusBounds on every side, the first for the inner ring
     * and the second for the outer ring.
     */
    private val focusRingInset = resources.getDimension(R.dimen.time_bar_focus_ring_inset_from_bar)
    private val focusRingOuterInset = resources.getDimension(R.dimen.time_bar_focus_ring_outset_from_bar)

    private val focusRingPaint: Paint = createStrokePaint(R.dimen.timebar_focus_ring_width, R.color.time_bar_focus_ring)
    private val focusRingOuterPaint: Paint = createStrokePaint(R.dimen.timebar_outer_focus_ring_width, R.color.time_bar_focus_ring_outer)

    private val focusBackgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.time_bar_focus_background)
    }

    /**
     * Reused rectangles: onDraw copies fullBounds into focusBounds, and drawFocusRing reads it and
     * writes the grown ring bounds into focusScratchRect.
     */
    private val focusBounds = RectF()
    private val focusScratchRect = RectF()

    private var markers: List<TimeBarMarker> = emptyList()
    /**
     * Only key -1 is ever filled, and only when markers is non-empty; drawTimeBar skips every
     * marker whose paint lookup fails.
     */
    private val markerPaints = LinkedHashMap<Int, Paint>()

    /**
     * Played right edge captured by setIsTrickPlaying, used as the split point between the played
     * and trick-play stretches.
     */
    private var trickPlayPosition = 0
    private var trickPlaying = false
    /**
     * -1 means no live region, so updateRects leaves liveRect untouched.
     */
    private var liveEdgePosition: Long = -1

    /**
     * A null description is ignored, so the previously set description stays in place.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        contentDescription ?: return
        super.setContentDescription(contentDescription)
    }

    /**
     * Clickability is turned on only when accessibility is off at construction; it is not
     * revisited later.
     */
    init {
        if (!AccessibilityUtil.isAccessibilityEnabled(context)) {
            isClickable = true
        }
    }

    /**
     * The anchor is taken from the current played edge on every call, whether trick play is being
     * turned on or off. Nothing is invalidated here, so the change shows on the next redraw.
     */
    fun setIsTrickPlaying(isTrickPlaying: Boolean) {
        trickPlayPosition = playedBounds.right
        trickPlaying = isTrickPlaying
    }

    /**
     * Equal values return early; any new value rebuilds the rectangles so liveRect follows it.
     */
    fun setLiveEdgePosition(positionMs: Long) {
        if (liveEdgePosition == positionMs) return

        liveEdgePosition = positionMs
        updateRects()
    }

    /**
     * Only the full bounds are invalidated, which covers the whole bar where liveRect is painted.
     */
    fun setLiveColor(@ColorInt color: Int) {
        livePaint.isAntiAlias = true
        livePaint.color = color
        invalidate(fullBounds)
    }

    /**
     * No redraw is requested; the new color appears on the next draw pass.
     */
    fun setTrickPlayColor(@ColorInt color: Int) {
        trickPlayPaint.color = color
    }

    /**
     * An equal list returns early, so the paint map is rebuilt only when the list changes. An
     * empty list leaves markerPaints empty.
     */
    fun setMarkers(markers: List<TimeBarMarker>) {
        if (this.markers == markers) return

        this.markers = markers
        markerPaints.clear()
        // All markers share one white paint
        markers.forEach { _ ->
            if (markerPaints[-1] == null) {
                markerPaints[-1] = Paint().apply {
                    isAntiAlias = true
                    color = -1
                }
            }
        }
        invalidate()
    }

    /**
     * drawTimeBar picks the bar height from the hover state, so a hover change needs a redraw.
     */
    override fun onHoverChanged(hovered: Boolean) {
        super.onHoverChanged(hovered)
        invalidate()
    }

    /**
     * Returning null supplies no progress text to the base class.
     */
    override fun getProgressText(): String? = null

    /**
     * liveRect is set before super.updateRects, so it is ready before the base class recomputes
     * its own bounds.
     */
    override fun updateRects() {
        // Update live area; its right edge is limited only by the track bounds, not by the scrubber
        if (liveEdgePosition > -1) {
            val trackBounds = trackBounds
            val liveRect = liveRect
            liveRect.set(trackBounds)
            // With no positive duration the live region collapses to zero width at the track's
            // left edge, and drawTimeBar then skips it.
            if (durationUs > 0) {
                // Scales the live edge against durationUs; for example, a track from x=100 with
                // width 800, liveEdgePosition 30,000,000 and durationUs 60,000,000 gives right =
                // 100 + 400 = 500.
                liveRect.right = trackBounds.left + (trackBounds.width() * liveEdgePosition / durationUs).toInt()
                // Clamps a live edge past the duration to the track's right edge.
                liveRect.right = min(liveRect.right, trackBounds.right)
            } else {
                liveRect.right = trackBounds.left
            }
        }
        super.updateRects()
    }

    override fun drawBase(canvas: Canvas) {
        // With accessibility on, base content is drawn only while the view has focus.
        if (AccessibilityUtil.isAccessibilityEnabled(context) && !isFocused) return
        super.drawBase(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val isFocusedOnTimeBar = !AccessibilityUtil.isAccessibilityEnabled(context) && isFocused
        // The background goes down before super.onDraw so the bar paints over it. Its radius of
        // half the height gives fully rounded ends.
        if (isFocusedOnTimeBar) {
            focusBounds.set(fullBounds)
            val cornerRadius = focusBounds.height() / 2f
            canvas.drawRoundRect(focusBounds, cornerRadius, cornerRadius, focusBackgroundPaint)
        }

        super.onDraw(canvas)

        // The rings are drawn after the bar so they sit on top around it.
        if (isFocusedOnTimeBar) {
            drawFocusRing(canvas, focusRingInset, focusRingPaint)
            drawFocusRing(canvas, focusRingOuterInset, focusRingOuterPaint)
        }
    }

    /**
     * Relies on onDraw having filled focusBounds. For example, bounds 0,0 to 400,20 with inset 4
     * become -4,-4 to 404,24 with radius 14.
     */
    private fun drawFocusRing(canvas: Canvas, inset: Float, paint: Paint) {
        val left = focusBounds.left - inset
        val top = focusBounds.top - inset
        val right = focusBounds.right + inset
        val bottom = focusBounds.bottom + inset
        focusScratchRect.set(left, top, right, bottom)
        val radius = focusScratchRect.height() / 2f
        canvas.drawRoundRect(focusScratchRect, radius, radius, paint)
    }

    override fun drawTimeBar(canvas: Canvas) {
        val accessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(context)
        val trackBounds = trackBounds
        // With accessibility on, the bar is full track height when focused and half when not.
        // Otherwise it uses barHeight when hovered, focused or pressed and full track height when
        // idle.
        val barHeight = when {
            accessibilityEnabled -> if (isFocused) trackBounds.height() else trackBounds.height() / 2
            isHovered || isFocused || isPressed -> this.barHeight
            else -> trackBounds.height()
        }
        val defaultCorner = barHeight / 2f
        // Centers the bar vertically on the track using integer math, so an odd height leaves the
        // extra pixel at the bottom.
        val barTop = trackBounds.centerY() - barHeight / 2
        val barBottom = barTop + barHeight
        val duration = durationUs
        val bufferedPaint = bufferedPaint

        // With no positive duration, only the whole track is drawn in the buffered paint and every
        // other layer is skipped.
        if (duration <= 0) {
            canvas.drawRoundRect(
                trackBounds.left.toFloat(),
                barTop.toFloat(),
                trackBounds.right.toFloat(),
                barBottom.toFloat(),
                defaultCorner,
                defaultCorner,
                bufferedPaint,
            )
            return
        }

        val bufferedBounds = bufferedBounds
        val bufferedLeft = bufferedBounds.left
        val bufferedRight = bufferedBounds.right
        val played = playedBounds
        // The unbuffered stretch starts at the rightmost of the track's left edge, the buffered
        // end and the played end, so it never overlaps the layers drawn after it.
        val unbufferedRightWithoutReservedWidth = max(max(trackBounds.left, bufferedRight), played.right)

        if (unbufferedRightWithoutReservedWidth < trackBounds.right) {
            // All eight radii are equal, so every corner of the unbuffered stretch is rounded.
            val roundedCorners = floatArrayOf(
                defaultCorner,
                defaultCorner,
                defaultCorner,
                defaultCorner,
                defaultCorner,
                defaultCorner,
                defaultCorner,
                defaultCorner,
            )
            val unbufferedPath = Path().apply {
                addRoundRect(
                    RectF(
                        unbufferedRightWithoutReservedWidth.toFloat(),
                        barTop.toFloat(),
                        trackBounds.right.toFloat(),
                        barBottom.toFloat(),
                    ),
                    roundedCorners,
                    Path.Direction.CW,
                )
            }
            canvas.drawPath(unbufferedPath, bufferedPaint)
        }

        // The buffered gap starts no further left than the played edge, so it begins where the
        // played region ends.
        val bufferedLeftWithoutReservedWidth = max(bufferedLeft, played.right)
        if (bufferedRight > bufferedLeftWithoutReservedWidth) {
            canvas.drawRect(
                bufferedLeftWithoutReservedWidth.toFloat(),
                barTop.toFloat(),
                bufferedRight.toFloat(),
                barBottom.toFloat(),
                bufferedGapPaint,
            )
        }

        val liveRect = liveRect
        if (liveRect.width() > 0) {
            canvas.drawRect(
                liveRect.left.toFloat(),
                barTop.toFloat(),
                liveRect.right.toFloat(),
                barBottom.toFloat(),
                livePaint,
            )
        }

        if (played.width() > 0) {
            val playedRectF = RectF(
                played.left.toFloat(),
                barTop.toFloat(),
                played.right.toFloat(),
                barBottom.toFloat(),
            )
            // During trick play, the played rectangle runs from the track's left edge to the
            // anchor, and the stretch from the anchor to the current played edge is filled with
            // trickPlayPaint first.
            if (trickPlaying) {
                playedRectF.left = trackBounds.left.toFloat()
                playedRectF.right = trickPlayPosition.toFloat()
                canvas.drawRect(
                    RectF(
                        trickPlayPosition.toFloat(),
                        barTop.toFloat(),
                        played.right.toFloat(),
                        barBottom.toFloat(),
                    ),
                    trickPlayPaint,
                )
            }
            // The radii round only the top-left and bottom-left corners, leaving the right end
            // square.
            val playedPath = Path().apply {
                addRoundRect(
                    playedRectF,
                    floatArrayOf(
                        defaultCorner,
                        defaultCorner,
                        0f,
                        0f,
                        0f,
                        0f,
                        defaultCorner,
                        defaultCorner,
                    ),
                    Path.Direction.CW,
                )
            }
            canvas.drawPath(playedPath, playedPaint)
        }

        // Markers outside 0 until durationUs are skipped. A marker sitting exactly at the track's
        // left edge gets rounded left corners to match the bar's end.
        if (markers.isNotEmpty() && durationUs > 0) {
            for (marker in markers) {
                val markerPaint = markerPaints[-1] ?: continue
                val markerPositionUs = marker.positionUs
                if (markerPositionUs in 0..<durationUs) {
                    val markerX = positionToX(markerPositionUs)
                    val leadingEdgeRoundedCorners = if (markerX == trackBounds.left) {
                        floatArrayOf(defaultCorner, defaultCorner, 0f, 0f, 0f, 0f, defaultCorner, defaultCorner)
                    } else {
                        null
                    }
                    drawSegment(
                        canvas = canvas,
                        x = markerX,
                        barTop = barTop,
                        barBottom = barBottom,
                        paint = markerPaint,
                        cornerRadii = leadingEdgeRoundedCorners,
                    )
                }
            }
        }

        // Either array may be null or shorter than adMarkerCount; indexes missing from either one
        // are skipped. Start times are clamped to 0 through durationUs. Markers before
        // playedPosition use adScrubberPaint.
        if (adMarkerCount != 0) {
            val adStartTimesUs = adMarkerStarts ?: LongArray(0)
            val adGroupsPlayed = adMarkerPlayed ?: BooleanArray(0)
            for (i in 0..<adMarkerCount) {
                if (i in adStartTimesUs.indices && i in adGroupsPlayed.indices) {
                    val adPositionUs = max(0L, min(adStartTimesUs[i], durationUs))
                    val scrubberLeft = positionToX(adPositionUs)
                    val adMarkerPaint = if (adPositionUs < playedPosition) adScrubberPaint else scrubberPaint
                    val scrubberRight = scrubberLeft + scrubberWidth

                    // The first marker at the left edge gets rounded left corners, and the last
                    // marker flush with the right edge gets rounded right corners.
                    val leadingEdgeRoundedCorners = if (i == 0 && scrubberLeft == trackBounds.left) {
                        floatArrayOf(defaultCorner, defaultCorner, 0f, 0f, 0f, 0f, defaultCorner, defaultCorner)
                    } else if (i == adMarkerCount - 1 && scrubberLeft == trackBounds.right - scrubberWidth) {
                        floatArrayOf(0f, 0f, defaultCorner, defaultCorner, defaultCorner, defaultCorner, 0f, 0f)
                    } else {
                        null
                    }

                    drawSegment(
                        canvas = canvas,
                        x = scrubberLeft,
                        barTop = barTop,
                        barBottom = barBottom,
                        paint = adMarkerPaint,
                        cornerRadii = leadingEdgeRoundedCorners,
                    )
                    drawMarkerOverlay(i, scrubberLeft, barTop, barBottom, scrubberRight)
                }
            }
        }
    }

    /**
     * Centers a scrubberWidth-wide segment on the position and keeps it inside the track. For
     * example, track left 100, width 800, scrubber 8 and half the duration give 400-4=396, so
     * x=496; position 0 gives 100, and the full duration gives 100+792=892. Every call comes after
     * drawTimeBar has returned early for a duration of zero or less, so the division has a
     * positive divisor.
     */
    private fun positionToX(positionUs: Long): Int {
        val adAwareScrubberWidth = scrubberWidth
        val scrubberStartOffset = (adAwareScrubberWidth / 2).toInt()
        val markerOffset = (trackBounds.width() * positionUs / durationUs).toInt() - scrubberStartOffset
        return trackBounds.left + min(trackBounds.width() - adAwareScrubberWidth, Math.max(0, markerOffset))
    }

    /**
     * Draws a scrubberWidth-wide block from x across the bar's height. With null radii it is a
     * plain rectangle; otherwise it is a path with the given corner radii.
     */
    private fun drawSegment(
        canvas: Canvas,
        x: Int,
        barTop: Int,
        barBottom: Int,
        paint: Paint,
        cornerRadii: FloatArray?,
    ) {
        val positionRect = RectF(
            x.toFloat(),
            barTop.toFloat(),
            (x + scrubberWidth).toFloat(),
            barBottom.toFloat(),
        )
        if (cornerRadii == null) {
            canvas.drawRect(positionRect, paint)
        } else {
            val path = Path().apply {
                addRoundRect(positionRect, cornerRadii, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }
    }

    /**
     * A blank description is not copied into the node. With accessibility on, a node that offers a
     * click action gets its class name replaced with a single space.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        val contentDescription = contentDescription?.takeUnless { it.isBlank() }
        if (contentDescription != null) {
            info.contentDescription = contentDescription
        }

        if (info.actionList?.contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK) == true &&
            AccessibilityUtil.isAccessibilityEnabled(context)
        ) {
            info.className = " "
        }
    }

    /**
     * Stroke style makes the rings outlines, leaving the bar inside them visible.
     */
    private fun createStrokePaint(@DimenRes strokeWidthResId: Int, @ColorRes strokeColorResId: Int): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(strokeWidthResId)
            color = context.getColor(strokeColorResId)
        }
    }
}
