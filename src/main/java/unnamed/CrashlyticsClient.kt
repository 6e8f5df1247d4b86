package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The calls the log tree makes on the crash reporter. */
class CrashlyticsClient(private val holder: () -> FirebaseCrashlytics, kind: Byte) {
    fun log(message: String) = holder().log(message)

    fun recordException(throwable: Throwable) = holder().recordException(throwable)
}
