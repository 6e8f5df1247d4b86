package unnamed

/** Records one exception with the crash reporter, as a non-fatal report. */
class CrashlyticsExceptionRecorder(private val client: CrashlyticsClient, kind: Byte) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = client.recordException(throwable)
}
