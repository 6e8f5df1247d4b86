// Serializer for the enum AdBreakBeaconV1AdBreakType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1AdBreakType
import kotlinx.serialization.KSerializer

/**
 * There are four wire names and four null annotation slots, set next to values(). An entry added
 * to AdBreakBeaconV1AdBreakType needs its own name here and a larger annotation array.
 */
object AdBreakBeaconV1AdBreakTypeSerializer : KSerializer<AdBreakBeaconV1AdBreakType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1AdBreakType", AdBreakBeaconV1AdBreakType.values(), arrayOf<String>("pre", "mid", "post", "interactive"), arrayOfNulls<Array<Annotation>>(4)) {
    /**
     * This is a Lazy that already holds this object, so nothing is deferred when it is read.
     */
    val cachedSerializer: Lazy<KSerializer<AdBreakBeaconV1AdBreakType>> = lazyOf(this)
}
