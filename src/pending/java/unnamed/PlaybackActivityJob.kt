/*
 * A two-variant coroutine body bound to a PlaybackActivity. create builds a fresh instance for a
 * given continuation, and invoke creates one and runs its body at once. Variant 0 refreshes the
 * playback view model and, when a scope is available, queues a screen reader announcement on the
 * window's root view. Any other variant launches PlaybackActivityStartBlock in the activity's
 * lifecycle scope. Each body returns Unit without waiting for the job it starts.
 */
package unnamed

import android.view.View
import beam.player.ui.activities.PlaybackActivity

class PlaybackActivityJob(
    val activity: PlaybackActivity,
    completion: CoroutineContinuation?,
    val variant: Byte
) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Every non-zero variant is rebuilt as 1, which invokeSuspend treats the same way as any other
     * non-zero value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> PlaybackActivityJob(activity, completion, 0)
            else -> PlaybackActivityJob(activity, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 0 requires p1 to be a CoroutineScope2, while other variants pass it through
            // without a cast.
            0 -> (create(p1 as CoroutineScope2, p2 as CoroutineContinuation) as PlaybackActivityJob).invokeSuspend(
                Unit
            )
            else -> (create(p1, p2 as CoroutineContinuation) as PlaybackActivityJob).invokeSuspend(
                Unit
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                activity.getPlaybackViewModel().refresh()
                val rootView: View = activity.getWindow().getDecorView().getRootView()
                val screenReaderViewController = activity.screenReaderViewController
                if (screenReaderViewController == null) {
                    // An unset controller fails with the same message that Kotlin's lateinit
                    // access gives.
                    throw UninitializedPropertyAccessException(
                        "lateinit property screenReaderViewController has not been initialized"
                    )
                }
                val announcement = activity.getString(2132017202)
                // Announce the text only while the controller has a scope to run in
                val scope = screenReaderViewController.announcementScope as AnnouncementScope?
                if (scope != null) {
                    JobLauncher.startJob(scope, null, ViewSuspendBlock(rootView, announcement, null, 16), 3)
                }
                return Unit
            }
            else -> {
                JobLauncher.startJob(
                    LifecycleScopes.scopeOf(activity),
                    null,
                    PlaybackActivityStartBlock(activity, null),
                    3
                )
                return Unit
            }
        }
    }
}
