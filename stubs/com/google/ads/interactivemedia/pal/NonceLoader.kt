// Stands in for Google's Programmatic Access Library (com.google.ads.interactivemedia.pal), which no registry serves:
// the nonce loader, its request and consent settings, and the nonce manager whose playback and ad-click signals are
// recorded in order. Loading hands the manager over in a Play Services task, as the library does; the nonce is made
// from the request, not fetched, and no signal is sent anywhere.
package com.google.ads.interactivemedia.pal

import android.content.Context
import android.view.MotionEvent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import java.util.UUID

class NonceLoaderException(message: String) : Exception(message)

class ConsentSettings private constructor(val allowStorage: Boolean, val directedForChildOrUnknownAge: Boolean) {
    class Builder {
        private var allowStorage = false
        private var directedForChildOrUnknownAge = false

        fun allowStorage(value: Boolean) = apply { allowStorage = value }

        fun directedForChildOrUnknownAge(value: Boolean) = apply { directedForChildOrUnknownAge = value }

        fun build() = ConsentSettings(allowStorage, directedForChildOrUnknownAge)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class NonceRequest private constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = linkedMapOf<String, Any?>()

        fun videoPlayerHeight(value: Int) = apply { values["vph"] = value }

        fun videoPlayerWidth(value: Int) = apply { values["vpw"] = value }

        fun willAdPlayMuted(value: Boolean) = apply { values["muted"] = value }

        fun willAdAutoPlay(value: Boolean) = apply { values["autoplay"] = value }

        fun iconsSupported(value: Boolean) = apply { values["icons"] = value }

        fun continuousPlayback(value: Boolean) = apply { values["continuous"] = value }

        fun sessionId(value: String) = apply { values["sid"] = value }

        fun ppid(value: String) = apply { values["ppid"] = value }

        fun build() = NonceRequest(values.toMap())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class NonceManager internal constructor(private val nonce: String) {
    /** The signals sent through this manager, oldest first: "playbackStart", "playbackEnd", "adClick", "adTouch". */
    val signals: MutableList<String> = mutableListOf()

    fun getNonce(): String = nonce

    fun sendPlaybackStart() {
        signals += "playbackStart"
    }

    fun sendPlaybackEnd() {
        signals += "playbackEnd"
    }

    fun sendAdClick() {
        signals += "adClick"
    }

    fun sendAdTouch(event: MotionEvent) {
        signals += "adTouch"
    }
}

class NonceLoader(private val context: Context, private val consentSettings: ConsentSettings) {
    private var released = false

    /** Makes a nonce manager for [request]; the nonce carries the request's values and whether storage is allowed. */
    fun loadNonceManager(request: NonceRequest): Task<NonceManager> {
        if (released) return Tasks.forException(NonceLoaderException("Nonce loader released"))
        val payload = request.values.entries.joinToString("&") { (k, v) -> "$k=$v" } +
            "&storage=${consentSettings.allowStorage}&n=${UUID.randomUUID()}"
        return Tasks.forResult(NonceManager(Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray())))
    }

    fun release() {
        released = true
    }
}
