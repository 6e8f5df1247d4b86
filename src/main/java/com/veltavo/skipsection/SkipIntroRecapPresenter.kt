/*
 * The presenter combines the player's timeline and playhead to find the intro or recap chapter
 * under the playhead, and renders the matching button on the main thread. player() starts that
 * stream and keeps the player's commands. render() records the chapter in shownSection, which
 * event() reads to seek past it on a press. create() hides the view at first, and destroy() ends
 * the stream for good.
 */
package com.veltavo.skipsection

import android.view.View
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Shows the skip button while the playhead is in the content's intro or recap chapter, for the view's timeout at
 * most, and moves the playhead to the chapter's end when the button is pressed.
 */
class SkipIntroRecapPresenter(private val view: SkipIntroRecapView) {
    interface SkipIntroRecapView {
        fun showSkipIntroButton()

        fun showSkipRecapButton()

        fun focusSkipButton()

        fun getSkipIntroRecapTimeOutInSeconds(): Int

        fun setVisibility(visibility: Int)
    }

    enum class PresenterEvent(val chapterType: ChapterRange.Type) {
        SKIP_INTRO(ChapterRange.Type.INTRO),
        SKIP_RECAP(ChapterRange.Type.RECAP),
    }

    private val disposables = CompositeDisposable()
    private var commands: PlayerCommands? = null

    /** The intro or recap chapter the button skips while it shows. */
    private var shownSection: ChapterRange? = null

    fun create() {
        view.setVisibility(View.GONE)
    }

    fun <T> player(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands {
        disposables.clear()
        commands = player
        val timeout = view.getSkipIntroRecapTimeOutInSeconds().toLong()
        // combineLatest waits until there is both a timeline and a playhead. distinctUntilChanged
        // keeps playhead ticks inside one chapter from restarting the timer, and switchMap drops a
        // pending timer when the chapter changes. With a timeout of 10, entering an intro shows
        // the button, which hides 10 s later unless the playhead leaves first.
        disposables.add(
            Observable.combineLatest(player.timelineObservable, player.playheadObservable) { timeline, position ->
                Optional.ofNullable(skippableSectionAt(timeline, position))
            }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { section ->
                    val shown = Observable.just(section)
                    if (section.isPresent) {
                        shown.concatWith(Observable.timer(timeout, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map { Optional.empty() })
                    } else {
                        shown
                    }
                }
                .subscribe { render(it.orElse(null)) },
        )
    }

    fun event(event: PresenterEvent) {
        val section = shownSection?.takeIf { it.type == event.chapterType } ?: return
        // Hides the button before the seek; the seek lands on endTimeMs, which the half-open check
        // in skippableSectionAt counts as outside the chapter.
        render(null)
        commands?.seekTo(section.endTimeMs)
    }

    fun destroy() {
        // Once disposed, the composite disposes anything added to it later, so a later player()
        // call subscribes nothing.
        disposables.dispose()
    }

    private fun render(section: ChapterRange?) {
        shownSection = section
        when (section?.type) {
            ChapterRange.Type.INTRO -> view.showSkipIntroButton()
            ChapterRange.Type.RECAP -> view.showSkipRecapButton()
            null -> {}
        }
        view.setVisibility(if (section == null) View.GONE else View.VISIBLE)
    }

    private fun skippableSectionAt(timeline: Timeline, positionMs: Long): ChapterRange? =
        timeline.children.filterIsInstance<ContentRange>()
            .flatMap { it.children }
            .firstOrNull { it.type != null && positionMs >= it.startTimeMs && positionMs < it.endTimeMs }
}
