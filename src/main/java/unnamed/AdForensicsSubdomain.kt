// Serializer for the enum AdForensicsV1Subdomain; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Subdomain
import kotlinx.serialization.KSerializer

object AdForensicsSubdomain : KSerializer<AdForensicsV1Subdomain> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Subdomain", AdForensicsV1Subdomain.values(), arrayOf<String>("UNDEFINED", "UNKNOWN"), arrayOfNulls<Array<Annotation>>(2)) {
    val cachedSerializer: Lazy<KSerializer<AdForensicsV1Subdomain>> = lazyOf(this)
}
