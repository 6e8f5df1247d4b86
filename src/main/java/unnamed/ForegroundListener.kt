package unnamed

import androidx.lifecycle.LifecycleOwner

/** Told when the app goes to the background or comes back, and when the host is destroyed. */
interface ForegroundListener {
    fun onBackgroundEntered(event: BackgroundEvent) {}

    fun onForegroundEntered(event: ForegroundEvent) {}

    fun onDestroy(owner: LifecycleOwner) {}
}
