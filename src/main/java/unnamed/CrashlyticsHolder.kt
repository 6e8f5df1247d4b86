package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Takes the crash reporter from its source on first use only, so the log tree costs nothing until it logs. */
class CrashlyticsHolder(source: () -> FirebaseCrashlytics, kind: Byte) : () -> FirebaseCrashlytics {
    private val instance by lazy(source)

    override fun invoke(): FirebaseCrashlytics = instance
}
