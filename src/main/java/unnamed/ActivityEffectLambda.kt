package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.ralranex.fuse.appcore.FuseActivity

/**
 * The main screen's content effect (kind 13): while the content is composed, the window follows the immersive
 * mode for the current multi-window state; when it leaves, the system bars are shown again.
 */
class ActivityEffectLambda(val activity: FuseActivity, val kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        activity.applyImmersiveMode(activity.isInMultiWindowMode)
        return object : DisposableEffectResult {
            override fun dispose() {
                FuseSystemBars.show(activity)
            }
        }
    }
}
