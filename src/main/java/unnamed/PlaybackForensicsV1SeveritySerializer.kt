// Serializer for the enum PlaybackForensicsV1Severity; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Severity
import kotlinx.serialization.KSerializer

object PlaybackForensicsV1SeveritySerializer : KSerializer<PlaybackForensicsV1Severity> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1Severity", PlaybackForensicsV1Severity.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0)) {
    val value: KSerializer<PlaybackForensicsV1Severity> get() = this
}
