/*
 * Sends tracking events for a playing stream and keeps a session id and last-used time in
 * SharedPreferences between calls. sendEvent loads the stored session and reuses it when it is
 * recent, or else makes and stores a new one. On a new session it calls the endpoint's fetch with
 * the stream URL. It then builds telemetry metadata and a request URL from the endpoint base URL,
 * metadata id, session id and encoded payload, and queues a NielsenSendAction on the endpoint's
 * task queue.
 */
package unnamed

import android.content.SharedPreferences
import com.veltavo.player.common.models.PlayheadData
import java.net.URLEncoder

class NielsenSessionTracker(
    val enabled: Boolean,
    val endpoint: ApiErrorHandler,
    val prefsHolder: TypedHandler
) {
    val clock: () -> Long = ClockSource(20)
    val scope = ScopeFactory.create(kotlin.coroutines.e.c(JobFactory.create(), BackgroundDispatcher.instance))

    suspend fun sendEvent(nielsenEvent: NielsenEvent, nielsenPayload: NielsenPayload, eventPlayhead: EventPlayhead) {
        val session: NielsenSession?
        val session2: NielsenSession
        val sessionRenewed: Boolean
        // A stored session is reused while it was last used within this interval
        val sessionRenewalIntervalMs = 1500000L
        val eventType: StreamType
        val clock = this.clock()
        val sharedPreferences = prefsHolder.payload as SharedPreferences
        var string: String? = null
        try {
            string = sharedPreferences.getString("com.veltavo.adtech.nielsen.sessionid", null as String?)
        } catch (e: ClassCastException) {
            // a value of another type is treated as no stored session id
        }
        var long = -1L
        try {
            long = sharedPreferences.getLong("com.veltavo.adtech.nielsen.lastused", -1L)
        } catch (e: ClassCastException) {
            // a value of another type is treated as no stored timestamp
        }
        // Both values must be present; a missing id or timestamp forces a new session.
        if ((string != null) && (long != -1L)) {
            session = NielsenSession(string, long)
        } else {
            session = null
        }
        // Reuse rewrites lastused, so the window slides with each event; 1,500,000 is 25 minutes
        // in milliseconds, so lastUsed 1,000,000 with clock 2,400,000 reuses the session and clock
        // 2,600,000 makes a new one.
        if ((session != null) && (clock <= session.lastUsed + sessionRenewalIntervalMs)) {
            val edit = sharedPreferences.edit()
            edit.putLong("com.veltavo.adtech.nielsen.lastused", clock)
            edit.apply()
            session2 = session
            sessionRenewed = false
        } else {
            session2 = NielsenSession(SessionIdGenerator.generate(clock), clock)
            val editor = sharedPreferences.edit()
            editor.putString("com.veltavo.adtech.nielsen.sessionid", session2.sessionId)
            editor.putLong("com.veltavo.adtech.nielsen.lastused", clock)
            editor.apply()
            sessionRenewed = true
        }
        if (sessionRenewed) {
            // The fetch runs only for a new session and only when the config has a stream URL.
            nielsenEvent.config.streamUrl?.let { streamUrl ->
                endpoint.fetch(streamUrl, session2.sessionId, DispatchingLambda(nielsenEvent, 28))
            }
        }

        val streamMode = nielsenEvent.stream.mode
        if (streamMode.isLiveContent) {
            eventType = StreamType.DYNAMIC
        } else {
            eventType = StreamType.STATIC
        }
        val value = nielsenEvent.playhead.value as PlayheadData
        val streamPlayheadMs = value.streamPlayheadMs
        val value1 = nielsenEvent.playhead.value as PlayheadData
        val contentPlayheadMs = value1.contentPlayheadMs
        val metadata = NielsenTelemetryMetadata(nielsenEvent.playbackId, nielsenEvent.assetId, eventType, streamPlayheadMs, contentPlayheadMs, eventPlayhead)
        // A null metadataId becomes an empty string, so the URL then has a slash right after the
        // base URL.
        val str = nielsenEvent.config.metadataId ?: ""
        val str2 = session2.sessionId
        val encoded: String
        try {
            val encode = URLEncoder.encode(NielsenJsonSerializer.serialize(nielsenPayload), "UTF-8")
            // URLEncoder writes spaces as + and a literal + as %2B, so this swap changes only
            // spaces: a b+c becomes a+b%2Bc and then a%20b%2Bc.
            encoded = encode.replace("+", "%20", false)
        } catch (e2: IllegalArgumentException) {
            Logging.logger.e("Error while serializing Nielsen payload: $e2")
            // On a serialization failure the event is dropped after logging, though the session
            // update above has already been saved.
            return
        }

        Logging.logger.apply {
            val sb = StringBuilder("Nielsen event called - StreamMode:$streamMode")
            d(sb.append(" EventType:${nielsenPayload.type}")
                .append(" Event:${nielsenPayload.eventName()}")
                .append(" Position:${TimeFormat.format(nielsenPayload.position())}")
                .toString())
            d("Event Payload ${NielsenJsonSerializer.serialize(nielsenPayload)}")
        }

        // For metadataId m1 and session s9 this gives the base URL followed by m1/s9/a?b= and the
        // encoded payload.
        val str3: String = (endpoint.baseUrl as String) + str + "/" + str2 + "/a?b=${encoded}"
        val taskHelper = endpoint.taskHelper as TaskHelper
        // sendEvent makes no request for the event itself; it only adds this action to the
        // endpoint's state queue.
        val action = NielsenSendAction(0, null, endpoint, nielsenPayload, metadata, str3)
        (taskHelper.state as StateQueue).enqueue(action)
    }
}
