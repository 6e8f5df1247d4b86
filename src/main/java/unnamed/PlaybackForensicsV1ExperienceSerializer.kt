// Serializer for the enum PlaybackForensicsV1Experience; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Experience
import kotlinx.serialization.KSerializer

/**
 * Delegates every KSerializer member to what EnumSerializerFactory2.create returns for the enum's
 * fully qualified name and values(). Both the names array and the annotations array are empty.
 */
object PlaybackForensicsV1ExperienceSerializer : KSerializer<PlaybackForensicsV1Experience> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Experience", PlaybackForensicsV1Experience.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    /**
     * Returns this object, so readers of value get the delegating serializer itself.
     */
    val value: KSerializer<PlaybackForensicsV1Experience> get() = this
}
