package unnamed

import androidx.activity.ComponentActivity

// Stands in for Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle), t() being
// getActivityFactory: the factory an activity's view models are made by. The view models here take only their
// Application or a SavedStateHandle, which the activity's own factory supplies, so that one is handed back.
object g {
    @JvmStatic
    fun t(activity: ComponentActivity, delegateFactory: g0t): g0t = delegateFactory
}
