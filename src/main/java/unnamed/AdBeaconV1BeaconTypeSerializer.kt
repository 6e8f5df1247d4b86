// Serializer for the enum AdBeaconV1BeaconType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1BeaconType
import kotlinx.serialization.KSerializer

/**
 * Every encode and decode is delegated to the serializer that EnumSerializerFactory2.create
 * builds. The 15 wire names and the 15 null annotation slots sit next to values(), so adding or
 * reordering an entry means changing all three together.
 */
object AdBeaconV1BeaconTypeSerializer : KSerializer<AdBeaconV1BeaconType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1BeaconType", AdBeaconV1BeaconType.values(), arrayOf<String>("start", "stop", "play", "pause", "vpaidStateChange", "qosTimedEvent", "adStart", "adServedImpression", "adImpression", "adClick", "adComplete", "adError", "adSeekStart", "adSkip", "userClose"), arrayOfNulls<Array<Annotation>>(15)) {
    /**
     * lazyOf wraps this object in a Lazy that is already initialized, so reading it computes
     * nothing and always returns this same serializer.
     */
    val cachedSerializer: Lazy<KSerializer<AdBeaconV1BeaconType>> = lazyOf(this)
}
