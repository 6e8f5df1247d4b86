// Stands in for media3's AudioAttributes (the engine's audio attributes) and its constructor as the
// player code calls it: content type, flags, usage, allowed capture policy, spatialization
// behaviour, then two flags media3 keeps no field for.
package unnamed

import androidx.media3.common.AudioAttributes

typealias PlayerAudioAttributes = AudioAttributes

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PlayerAudioAttributes(
    contentType: Int,
    flags: Int,
    usage: Int,
    allowedCapturePolicy: Int,
    spatializationBehavior: Int,
    unusedA: Boolean,
    unusedB: Boolean,
): AudioAttributes = AudioAttributes.Builder()
    .setContentType(contentType)
    .setFlags(flags)
    .setUsage(usage)
    .setAllowedCapturePolicy(allowedCapturePolicy)
    .setSpatializationBehavior(spatializationBehavior)
    .build()
