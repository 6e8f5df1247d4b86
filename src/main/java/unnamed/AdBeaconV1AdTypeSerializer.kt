// Serializer for the enum AdBeaconV1AdType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdType
import kotlinx.serialization.KSerializer

object AdBeaconV1AdTypeSerializer : KSerializer<AdBeaconV1AdType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdType", AdBeaconV1AdType.values(), arrayOf<String>("linear", "companion"), arrayOfNulls<Array<Annotation>>(2)) {
    val cachedSerializer: Lazy<KSerializer<AdBeaconV1AdType>> = lazyOf(this)
}
