package unnamed

import android.app.Activity

/** Kind 0: when the installed app was last updated (or installed), from the package manager. */
class ActivityProviderLambda(val activity: Activity, val kind: Byte) : () -> Long {
    override fun invoke(): Long = activity.packageManager.getPackageInfo(activity.packageName, 0).lastUpdateTime
}
