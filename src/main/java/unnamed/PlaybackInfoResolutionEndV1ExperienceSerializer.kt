// Serializer for the enum PlaybackInfoResolutionEndV1Experience; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Experience
import kotlinx.serialization.KSerializer

/**
 * The delegated serializer is built once, when the object initializes, from the enum's fully
 * qualified name and values(). Both the names array and the annotations array passed to the
 * factory are empty.
 */
object PlaybackInfoResolutionEndV1ExperienceSerializer : KSerializer<PlaybackInfoResolutionEndV1Experience> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Experience", PlaybackInfoResolutionEndV1Experience.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    /**
     * Returns this object, so reading value yields the delegating serializer itself.
     */
    val value: KSerializer<PlaybackInfoResolutionEndV1Experience> get() = this
}
