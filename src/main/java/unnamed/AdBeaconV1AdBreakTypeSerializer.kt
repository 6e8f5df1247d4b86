// Serializer for the enum AdBeaconV1AdBreakType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdBreakType
import kotlinx.serialization.KSerializer

object AdBeaconV1AdBreakTypeSerializer : KSerializer<AdBeaconV1AdBreakType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdBreakType", AdBeaconV1AdBreakType.values(), arrayOf<String>("pre", "mid", "post", "interactive"), arrayOfNulls<Array<Annotation>>(4)) {
    val cachedSerializer: Lazy<KSerializer<AdBeaconV1AdBreakType>> = lazyOf(this)
}
