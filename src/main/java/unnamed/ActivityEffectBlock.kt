package unnamed

import android.content.pm.ActivityInfo
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ralranex.fuse.appcore.FuseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * The main screen's launched effects. With a readiness state: once ready, the activity is marked ready, and
 * phone-sized screens are held in portrait while large ones follow the user. With a visibility state (the back
 * handler): the back callback is armed only while the screen's content is visible.
 */
class ActivityEffectBlock private constructor(
    val activity: FuseActivity,
    val largeScreen: Boolean,
    val state: State<*>,
    val backHandler: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: FuseActivity, largeScreen: Boolean, readyState: State<*>, completion: Continuation<Any?>?) :
        this(activity, largeScreen, readyState, false)

    constructor(activity: FuseActivity, visibleState: MutableState<Any?>, completion: Continuation<Any?>?) :
        this(activity, false, visibleState, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (backHandler) {
            snapshotFlow { state.value as Boolean }.collect { visible ->
                activity.backCallback.enableBackHandling(visible && activity.initializationController.backNavigation.isEnabled)
            }
            return
        }
        val ready = state.value as Boolean
        activity.isReady = ready
        if (ready) {
            activity.requestedOrientation = if (largeScreen) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
