// Serializer for the enum AdForensicsV1Name; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Name
import kotlinx.serialization.KSerializer

object AdForensicsV1NameSerializer : KSerializer<AdForensicsV1Name> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Name", AdForensicsV1Name.values(), arrayOf<String>("UNDEFINED", "UNKNOWN"), arrayOfNulls<Array<Annotation>>(2)) {
    val cachedSerializer: Lazy<KSerializer<AdForensicsV1Name>> = lazyOf(this)
}
