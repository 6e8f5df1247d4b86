// Serializer for the enum PlaybackInfoResolutionEndV1InfoResolutionSource; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1InfoResolutionSource
import kotlinx.serialization.KSerializer

/**
 * Every KSerializer call is forwarded to the serializer that EnumSerializerFactory2.create builds
 * from this enum's qualified name and values(). The names array and the annotations array are both
 * empty, unlike factory calls elsewhere that list one per entry.
 */
object PlaybackInfoResolutionEndV1InfoResolutionSourceSerializer : KSerializer<PlaybackInfoResolutionEndV1InfoResolutionSource> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1InfoResolutionSource", PlaybackInfoResolutionEndV1InfoResolutionSource.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    /**
     * Returns this object, so callers reading value get the delegating serializer.
     */
    val value: KSerializer<PlaybackInfoResolutionEndV1InfoResolutionSource> get() = this
}
