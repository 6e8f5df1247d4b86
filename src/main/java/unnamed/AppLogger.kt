package unnamed

/** The app's log as Java code reaches it: the log itself (INSTANCE) and its warnings. */
class AppLogger private constructor() {
    companion object {
        @JvmField
        val INSTANCE: LogSink = LogSink

        @JvmStatic
        fun warn(tag: String, message: String) = LogSink.warn(tag, message)

        @JvmStatic
        fun warnWithCause(tag: String, message: String, cause: Throwable) = LogSink.error(tag, cause, message)
    }
}
