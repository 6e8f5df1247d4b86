package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Gives the crash reporter's app-wide instance. */
class CrashlyticsSource(kind: Byte) : () -> FirebaseCrashlytics {
    override fun invoke(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
