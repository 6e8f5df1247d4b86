// Bridge: g.t is Hilt's DefaultViewModelFactories.getActivityFactory.
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object g {
    @JvmStatic
    fun t(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)
}
