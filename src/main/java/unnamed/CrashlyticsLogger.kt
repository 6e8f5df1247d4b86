package unnamed

/** Writes one log line into the crash reporter's breadcrumb log. */
class CrashlyticsLogger(private val client: CrashlyticsClient, kind: Byte) : (String) -> Unit {
    override fun invoke(message: String) = client.log(message)
}
