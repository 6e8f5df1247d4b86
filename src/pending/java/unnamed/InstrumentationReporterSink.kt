/*
 * Batches instrumentation reports and posts them as JSON to a configured URL. initialize creates a
 * report subject with a pipeline that buffers reports, drops empty batches, converts them to
 * payloads and posts each batch through postReports. onReport feeds that subject, so it needs
 * initialize first. flush completes the current subject and starts a fresh one.
 */
package unnamed

import com.veltavo.player.common.playbackinfo.device.DeviceMetadataProvider
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.serialization.builtins.ListSerializer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class InstrumentationReporterSink(
    provider: DeviceMetadataProvider,
    val delegate: HttpDelegate
): InstrumentationSink(provider, SinkCategory.PSDK_NETWORK) {

    val coroutineContext: CoroutineContext = DefaultSinkContext

    lateinit var lastInstrumentationFlowReportData: ReportSubject

    suspend fun postReports(reports: List<InstrumentationPayload>): Result<ReportResponse> {
        val url = InstrumentationSettings.get().url
        // An absent or empty URL fails the batch without a request; the URL is read again on every
        // post.
        if (url.isNullOrEmpty()) {
            return Result.failure(IllegalArgumentException("Instrumentation URL was not provided"))
        }
        val data = json.encodeToString(ListSerializer(InstrumentationPayload.serializer()), reports)
        val headers = mapOf("Content-Type" to "application/json; charset=utf-8")
        return delegate.post(url, data, headers).map { ReportResponse(it.statusCode, it.message) }
    }

    override fun onReport(report: InstrumentationReport) {
        lastInstrumentationFlowReportData.onNext(report)
    }

    fun onFailure(throwable: Throwable) {
        Logger2.error(
            "InstrumentationReporterSink",
            throwable,
            "Instrumentation HTTP POST failed. Status Code: null Reason: Instrumentation HTTP delegate unexpectedly threw an exception."
        )
    }

    private fun subscribeToReports() {
        // apply returns the subject itself, so the field holds the input end while the buffered
        // chain stays subscribed to it.
        lastInstrumentationFlowReportData = ReportSubject().apply {
            // A batch is emitted when either the time span or the size is reached. Failures
            // returned as a Result still reach onSuccess; only a thrown error reaches onFailure,
            // which also ends this subscription.
            buffer(
                InstrumentationSettings.get().bufferTimeMs,
                TimeUnit.MILLISECONDS,
                InstrumentationSettings.get().bufferSize
            )
            .filter { reports -> reports.isNotEmpty() }
            .map { reports -> toPayloads(reports) }
            .flatMapSingle { payloads -> rxSingle(coroutineContext) { postReports(payloads) } }
            .subscribe(
                this@InstrumentationReporterSink::onSuccess,
                this@InstrumentationReporterSink::onFailure,
                { }
            )
        }
    }

    override fun initialize() {
        subscribeToReports()
    }

    override fun flush() {
        // Completing makes the buffer emit what it still holds. A new subject, built with freshly
        // read settings, then replaces it.
        lastInstrumentationFlowReportData.onComplete()
        subscribeToReports()
    }
}
