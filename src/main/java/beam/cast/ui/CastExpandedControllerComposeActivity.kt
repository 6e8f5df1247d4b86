/*
 * Activity that CastOptionsProvider names as the expanded controller. onCreate calls s88.a with
 * two zdq values, then runs onCreateInternal, which performs the superclass onCreate and calls c()
 * on the component manager. It then sets the orientation from the window size class, passes two
 * ControllerCollectJob instances to coi.J and sets ExpandedControllerContent through no4.a.
 * onStart starts the view model's session observer, and onDestroy clears e?.c on the manager. The
 * nh manager is created lazily under a lock and shared by b() and the lifecycle methods.
 */
package beam.cast.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import unnamed.ContextAvailableCallback
import unnamed.ControllerCollectJob
import unnamed.DensityUtils
import unnamed.DetectDarkModeLambda
import unnamed.ExpandedControllerContent
import unnamed.OwnerState
import unnamed.PlaybackState3
import unnamed.WindowSizeUtils
import unnamed.coi
import unnamed.g
import androidx.lifecycle.ViewModelProvider
import unnamed.nh
import unnamed.no4
import unnamed.pmq
import unnamed.qp4
import unnamed.s88
import unnamed.v4a
import unnamed.zdq

class CastExpandedControllerComposeActivity : FragmentActivity(), v4a {

    /**
     * Created by viewModels() on first access, using the factory returned by
     * defaultViewModelProviderFactory below.
     */
    private val viewModel: OwnerState by viewModels()

    var stateHolder: PlaybackState3? = null
    @Volatile
    private var _componentHolder: nh? = null
    private val componentLock = Any()
    private var isInjected = false

    init {
        // Registered in init so the callback is in place when the superclass onCreate, reached
        // through onCreateInternal, dispatches context availability.
        addOnContextAvailableListener(ContextAvailableCallback(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        s88.a(
            this,
            zdq(0, 0, DetectDarkModeLambda(19)),
            zdq(0, 0, DetectDarkModeLambda(19))
        )

        // Runs the superclass onCreate and component setup, which the orientation, coroutine and
        // content steps below come after.
        onCreateInternal(savedInstanceState)

        // Portrait below the size threshold, otherwise follow the user's preference
        requestedOrientation = if (WindowSizeUtils.sizeClass(this, DensityUtils.density(this.resources.displayMetrics.density)) < 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_USER

        coi.J(pmq.J(this), null, ControllerCollectJob(this, null, 1), 3)
        coi.J(pmq.J(this), null, ControllerCollectJob(this, null, 3), 3)

        no4.a(
            this,
            qp4(-120689264,
                ExpandedControllerContent(this, 0),
                true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the clearing when e is null.
        componentManager().e?.c = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.sessionObserver.start()
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        super.onWindowAttributesChanged(attrs)
        // Re-evaluates the same size-class rule as onCreate whenever window attributes change, for
        // example after a resize.
        requestedOrientation = if (WindowSizeUtils.sizeClass(this, DensityUtils.density(this.resources.displayMetrics.density)) < 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_USER
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().c()
    }

    override fun b(): Any = componentManager().b()

    fun componentManager(): nh {
        if (_componentHolder == null) {
            synchronized(componentLock) {
                if (_componentHolder == null) {
                    _componentHolder = nh(this)
                }
            }
        }
        // Non-null here because both paths above leave the field set.
        return _componentHolder!!
    }

    /**
     * Wraps the default factory through g.t, and viewModels() for OwnerState uses this factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = g.t(this, super.defaultViewModelProviderFactory)
}
