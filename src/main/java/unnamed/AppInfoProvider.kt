package unnamed

import android.os.Build

/** Facts about the device the app runs on. */
class AppInfoProvider {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
