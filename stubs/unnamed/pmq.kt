package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

// Stands for androidx.lifecycle's LifecycleOwner.lifecycleScope.
object pmq {
    @JvmStatic
    fun J(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
