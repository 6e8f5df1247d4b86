/*
 * Reports whether a given PendingIntent was created immutable, using Android's isImmutable.
 */
package unnamed

import android.app.PendingIntent

object PendingIntentChecks {
    fun isImmutable(pendingIntent: PendingIntent): Boolean = pendingIntent.isImmutable
}
