// Stands for Google PAL (stubs/com/google/ads/interactivemedia/pal) under the names GooglePalNonceLoader calls it by:
// the nonce loader's load and the nonce request made from the loader's fields in the order
// it gives them. The PAL stand-in collects no platform signals and has no overlay, player-version, test-ad or
// child-directed fields in its request, so those are taken and not passed on, as are the two flags the loader sets
// (first and thirteenth) whose field the call does not name.
package unnamed

import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import com.google.android.gms.tasks.Task



fun NonceLoader.load(request: NonceRequest): Task<NonceManager> = loadNonceManager(request)

/** The platform signal collector a request carries when signals are on. */
class PalSignalProvider(val platform: Int)

@Suppress("UNUSED_PARAMETER")
fun PalNonceRequest(
    flag1: Boolean,
    videoPlayerHeight: Int,
    videoPlayerWidth: Int,
    supportsOverlay: Boolean,
    iconsSupported: Boolean,
    withPlayerVersion: Boolean,
    withTestPublisherAd: Boolean,
    willAdAutoPlay: Boolean,
    willAdPlayMuted: Boolean,
    isChildDirected: Boolean,
    ppid: String,
    signalProvider: PalSignalProvider?,
    flag13: Boolean,
    continuousPlayback: Boolean,
    sessionId: String,
): NonceRequest = NonceRequest.builder()
    .videoPlayerHeight(videoPlayerHeight)
    .videoPlayerWidth(videoPlayerWidth)
    .iconsSupported(iconsSupported)
    .willAdAutoPlay(willAdAutoPlay)
    .willAdPlayMuted(willAdPlayMuted)
    .ppid(ppid)
    .continuousPlayback(continuousPlayback)
    .sessionId(sessionId)
    .build()
