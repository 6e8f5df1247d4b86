/*
 * Builds a Google PAL NonceLoader from the consent settings and context, and turns a
 * NonceRequestData into a PAL request whose loaded NonceManager comes back in a
 * NonceManagerHolder. The loader is created lazily, and construction tries it once right away.
 * Kotlin's lazy keeps no failed result, so a failure there is only logged and the next load()
 * builds the loader again. load() copies each request field into the PAL request and suspends on
 * the Play Services task. PAL loader failures and thread-start memory failures are reported as
 * GooglePalNonceGenerationException.
 */
package unnamed

import android.content.Context
import com.veltavo.adtech.googlepal.nonce.GooglePalNonceGenerationException
import com.google.ads.interactivemedia.pal.ConsentSettings as GooglePalConfig
import com.google.ads.interactivemedia.pal.NonceLoaderException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import java.util.Objects
import java.util.TreeSet
import java.util.UUID
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager

public class GooglePalNonceLoader(palConfig: GooglePalConfig, context: Context) {
    public val nonceLoader: Lazy<NonceLoader> = lazy {
        NonceLoader(
            context,
            palConfig,
        )
    }

    init {
        runCatching { nonceLoader.value }.exceptionOrNull()?.also {
            Logging.tag("GooglePalNonceLoader")
            Logging.error(it, "Failed to create Google PAL NonceLoader: ${it.message}; load() will retry")
        }
    }

    public suspend fun load(nonceRequest: NonceRequestData): NonceManagerHolder? {
        TreeSet<Any>()
        if (UUID.randomUUID().toString() == null) {
            Unreachable.throwNullPointer("Null sessionId")
            return null
        }

        val withPlayerVersion = nonceRequest.withPlayerVersion
        val withTestPublisherAd = nonceRequest.withTestPublisherAd
        val adWillAutoPlay = nonceRequest.adWillAutoPlay
        val adWillPlayMuted = nonceRequest.adWillPlayMuted
        val isChildDirected = nonceRequest.isChildDirected

        // A missing ppid or sessionId goes to Unreachable.throwNullPointer; if that call returns,
        // load() yields null without touching PAL.
        val ppid = nonceRequest.ppid ?: run {
            Unreachable.throwNullPointer("Null ppid")
            return null
        }
        val sessionId = nonceRequest.sessionId ?: run {
            Unreachable.throwNullPointer("Null sessionId")
            return null
        }
        val continuousPlayback = nonceRequest.continuousPlayback
        val adSize = nonceRequest.adSize
        val width = adSize.width
        val height = adSize.height
        val supportsIcons = nonceRequest.supportsIcons
        val supportsOverlay = nonceRequest.supportsOverlay
        // Signal collection is attached only when the request enables it; otherwise the PAL
        // request carries null.
        val signalProvider = if (nonceRequest.signalsEnabled) PalSignalProvider(3) else null

        // Arguments are positional, so their order must match the PalNonceRequest constructor,
        // with height before width.
        val palRequest = PalNonceRequest(
            true,
            height,
            width,
            supportsOverlay,
            supportsIcons,
            withPlayerVersion,
            withTestPublisherAd,
            adWillAutoPlay,
            adWillPlayMuted,
            isChildDirected,
            ppid,
            signalProvider,
            false,
            continuousPlayback,
            sessionId
        )

        try {
            val task: Task<*> = nonceLoader.value.load(palRequest)
            // await suspends until the Play Services task finishes and rethrows its failure. A
            // result that is not a NonceManager fails the cast.
            val nonceManager = task.await() as NonceManager
            return NonceManagerHolder(Objects.requireNonNull(nonceManager))
        } catch (e: NonceLoaderException) {
            throw GooglePalNonceGenerationException(e)
        } catch (e: OutOfMemoryError) {
            throw GooglePalNonceGenerationException(
                IllegalStateException("Google PAL failed to start a thread: ${e.message}", e)
            )
        }
    }
}
