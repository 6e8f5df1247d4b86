/*
 * Turns on StrictMode for the whole process when the object is built, but only in debuggable
 * builds.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode

/** Turns StrictMode on, logging each violation, in debuggable builds only. */
class StrictModeManager(context: Context) {
    init {
        // FLAG_DEBUGGABLE is a bit in the flags mask, so a release build skips both policies.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            // detectAll with only penaltyLog means each violation is written to the log and never
            // thrown or fatal.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
        }
    }
}
