package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters
import com.veltavo.videoplayer.common.overlay.OverlayView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlin.math.min

/**
 * The player's time bar: a track across the view with the buffered and played parts, the playhead and a marker at
 * each ad break. Attached to a player, it follows the stream's timeline (its duration and ad breaks) and the playhead.
 * Times are in milliseconds of stream time (the fields keep the names subclasses read). A subclass draws the bar in
 * [drawTimeBar]; [updateRects] turns the times into the bounds it draws.
 */
abstract class BaseTimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs), TimeBar, OverlayView {
    private val density = context.resources.displayMetrics.density

    /** The view less its padding. */
    protected val fullBounds = Rect()

    /** The bar, centred in [fullBounds]. */
    protected val trackBounds = Rect()
    protected val bufferedBounds = Rect()
    protected val playedBounds = Rect()

    /** The track not yet buffered, and the buffered part ahead of the playhead. */
    protected val bufferedPaint = paint(0x33FFFFFF)
    protected val bufferedGapPaint = paint(0x66FFFFFF)
    protected val playedPaint = paint(0xFFFFFFFF.toInt())

    /** The playhead, and the ad markers ahead of it; [adScrubberPaint] marks the ad breaks played past. */
    protected val scrubberPaint = paint(0xFFFFC107.toInt())
    protected val adScrubberPaint = paint(0x80FFC107.toInt())
    private val basePaint = paint(0x33000000)

    protected val scrubberWidth = (4 * density).toInt()
    private val trackHeight = (4 * density).toInt()

    protected var durationUs = 0L
        private set
    protected var playedPosition = 0L
        private set
    private var bufferedPosition = 0L

    protected var adMarkerCount = 0
        private set
    protected var adMarkerStarts: LongArray? = null
        private set
    protected var adMarkerPlayed: BooleanArray? = null
        private set

    private val disposables = CompositeDisposable()

    fun setDuration(durationMs: Long) {
        durationUs = durationMs
        updateRects()
    }

    fun setPosition(positionMs: Long) {
        playedPosition = positionMs
        updateRects()
    }

    fun setBufferedPosition(bufferedPositionMs: Long) {
        bufferedPosition = bufferedPositionMs
        updateRects()
    }

    /** Marks [count] ad breaks starting at [adGroupTimesMs], [playedAdGroups] telling which were played. */
    fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, count: Int) {
        adMarkerStarts = adGroupTimesMs
        adMarkerPlayed = playedAdGroups
        adMarkerCount = count
        updateRects()
    }

    override fun <T> attachPlayer(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands {
        disposables.clear()
        disposables.add(
            player.timelineObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { timeline ->
                val breaks = timeline.children.filterIsInstance<AdBreakRange>()
                durationUs = timeline.durationMs
                setAdGroupTimesMs(
                    LongArray(breaks.size) { breaks[it].startTimeMs },
                    BooleanArray(breaks.size) { breaks[it].endTimeMs <= playedPosition },
                    breaks.size,
                )
            },
        )
        disposables.add(player.playheadObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { setPosition(it) })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fullBounds.set(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)
        val top = fullBounds.centerY() - trackHeight / 2
        trackBounds.set(fullBounds.left, top, fullBounds.right, top + trackHeight)
        updateRects()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val wanted = (24 * density).toInt()
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height else wanted,
        )
    }

    /** Places the buffered and played parts on the track from the times. */
    protected open fun updateRects() {
        bufferedBounds.set(trackBounds)
        playedBounds.set(trackBounds)
        if (durationUs > 0) {
            bufferedBounds.right = min(trackBounds.left + (trackBounds.width() * bufferedPosition / durationUs).toInt(), trackBounds.right)
            playedBounds.right = min(trackBounds.left + (trackBounds.width() * playedPosition / durationUs).toInt(), trackBounds.right)
        } else {
            bufferedBounds.right = trackBounds.left
            playedBounds.right = trackBounds.left
        }
        invalidate(fullBounds)
    }

    override fun onDraw(canvas: Canvas) {
        drawBase(canvas)
        drawTimeBar(canvas)
        drawPlayhead(canvas)
    }

    /** The shade behind the track. */
    protected open fun drawBase(canvas: Canvas) {
        val radius = fullBounds.height() / 2f
        canvas.drawRoundRect(
            fullBounds.left.toFloat(), trackBounds.top - radius / 2, fullBounds.right.toFloat(), trackBounds.bottom + radius / 2,
            radius, radius, basePaint,
        )
    }

    /** The track: its buffered and played parts and the markers. */
    protected abstract fun drawTimeBar(canvas: Canvas)

    /** Where a subclass places what it shows over the ad marker [index], whose bounds are given. */
    protected open fun drawMarkerOverlay(index: Int, left: Int, top: Int, bottom: Int, right: Int) {}

    private fun drawPlayhead(canvas: Canvas) {
        if (durationUs <= 0) return
        canvas.drawCircle(playedBounds.right.toFloat(), trackBounds.exactCenterY(), trackBounds.height().toFloat(), playedPaint)
    }

    /** What accessibility services read out: the playhead and the duration. */
    protected open fun getProgressText(): String? =
        String.format(Locale.US, "%d:%02d of %d:%02d", playedPosition / 60_000, playedPosition / 1000 % 60, durationUs / 60_000, durationUs / 1000 % 60)

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        getProgressText()?.let { info.contentDescription = it }
    }

    private fun paint(color: Int) = Paint().apply {
        isAntiAlias = true
        this.color = color
    }
}
