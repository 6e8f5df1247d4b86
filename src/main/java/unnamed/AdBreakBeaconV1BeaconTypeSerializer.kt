// Serializer for the enum AdBreakBeaconV1BeaconType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1BeaconType
import kotlinx.serialization.KSerializer

/**
 * There are two wire names and two null annotation slots, set next to values(). Both counts must
 * grow together when AdBreakBeaconV1BeaconType gains an entry.
 */
object AdBreakBeaconV1BeaconTypeSerializer : KSerializer<AdBreakBeaconV1BeaconType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1BeaconType", AdBreakBeaconV1BeaconType.values(), arrayOf<String>("adBreakStart", "adBreakStop"), arrayOfNulls<Array<Annotation>>(2)) {
    /**
     * This is a Lazy that already holds this object, so nothing is deferred when it is read.
     */
    val cachedSerializer: Lazy<KSerializer<AdBreakBeaconV1BeaconType>> = lazyOf(this)
}
