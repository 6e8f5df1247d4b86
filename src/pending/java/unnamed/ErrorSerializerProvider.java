/*
 * A function object whose invoke returns a serializer chosen by the byte given at construction, so
 * one class serves many serializer slots. Some branches build an enum serializer from a serial
 * name, the enum's values, one name per constant and an annotation row per constant. Others return
 * a companion's serializer, and one branch wraps a Kotlin class with its record serializer.
 * Nothing is cached, so each call produces its result afresh.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ErrorSerializerProvider implements Function0 {
    /**
     * Values 0 to 28 each have their own branch. Any other value, including a negative one, falls
     * through to the default branch.
     */
    public final byte index;

    public ErrorSerializerProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The names and annotation rows line up with values() index by index. Adding a
                // constant therefore means adding an entry to both arrays. Here there are three
                // names and three null rows.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon.AdBeaconErrorV2Classification", AdBeaconErrorClassification.values(), new String[]{"TIMEOUT", "REQUEST_ERROR", "SERVER_ERROR"}, new Annotation[][]{null, null, null});
            case 1:
                return AdBeaconError.Companion.serializer();
            case 2:
                return AdBeaconErrorClassification.Companion.serializer();
            case 3:
                return AdBeaconErrorScope.Companion.serializer();
            case 4:
                // A single-constant enum, with one name and one null annotation row.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon.AdBeaconErrorV2Scope", AdBeaconErrorScope.values(), new String[]{"BACKGROUND"}, new Annotation[][]{null});
            case 5:
                return AdBeaconAdType.Companion.serializer();
            case 6:
                return AdBeaconAdBreakType.Companion.serializer();
            case 7:
                // These are the same four break names the other break-type enums use, but under
                // this enum's own serial name.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdBreakType", AdBeaconAdBreakType.values(), new String[]{"PRE", "MID", "POST", "PAUSE"}, new Annotation[][]{null, null, null, null});
            case 8:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdType", AdBeaconAdType.values(), new String[]{"AD", "FILLER", "KIDS_BUMPER", "SPONSOR", "VPAID_FILLER"}, new Annotation[][]{null, null, null, null, null});
            case 9:
                // Eight beacon names, matched to the eight-entry annotation array.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1BeaconType", AdBeaconBeaconType.values(), new String[]{"IMPRESSION", "FIRSTQUARTILE", "MIDPOINT", "THIRDQUARTILE", "COMPLETE", "VIEWABLEIMPRESSION", "CLICKTRACKING", "ACCEPTEDINVITE"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 10:
                return AdBeaconBeaconType.Companion.serializer();
            case 11:
                return AdBreakBeaconAdBreakType.Companion.serializer();
            case 12:
                // Same four break names as the other break-type enums, with its own serial name.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1AdBreakType", AdBreakBeaconAdBreakType.values(), new String[]{"PRE", "MID", "POST", "PAUSE"}, new Annotation[][]{null, null, null, null});
            case 13:
                return AdBreakBeaconBeaconType.Companion.serializer();
            case 14:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1BeaconType", AdBreakBeaconBeaconType.values(), new String[]{"SLOTIMPRESSION", "SLOTCOMPLETE"}, new Annotation[][]{null, null});
            case 15:
                return AdForensicsName.Companion.serializer();
            case 16:
                return AdForensicsSubdomain.Companion.serializer();
            case 17:
                // Sixteen names and sixteen annotation rows. The two counts must stay equal to
                // each other and to the enum's size.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Name", AdForensicsName.values(), new String[]{"ADSDK_INITIALIZATION", "ACTIVE_RANGE_CHANGE", "COMSCORE_INITIALIZATION", "COMSCORE_TRACKING_CONSENT", "CONTENT_METADATA", "FIRST_FRAME_RENDER", "KANTAR_INITIALIZATION", "KANTAR_TRACKING_CONSENT", "NIELSEN_DCR_INITIALIZATION", "NIELSEN_DCR_TRACKING_CONSENT", "PLAYBACK_INFO_REQUEST_ADVERTISING_INFO", "PLAYBACK_INFO_RESPONSE", "PROCESS_TIMED_METADATA", "SESSION_METADATA", "TIMELINE_UPDATE", "BRIGHTLINE_SDK_SLOW_LOAD"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 18:
                // The only record branch: the Kotlin class of AdForensicsData paired with its
                // generated serializer.
                return new RecordSerializer(KotlinReflection.factory.getOrCreateKotlinClass(AdForensicsData.class), AdForensicsDataSerializer.INSTANCE);
            case 19:
                // Seven subdomain names and seven null annotation rows.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Subdomain", AdForensicsSubdomain.values(), new String[]{"CORE", "NIELSEN_DCR", "KANTAR", "COMSCORE", "GOOGLE_PAL", "BRIGHTLINE", "PAUSE_ADS"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 20:
                return AdHeartbeatV1AdTypeSerializer.Companion.serializer();
            case 21:
                return AdHeartbeatV1AdBreakTypeSerializer.Companion.serializer();
            case 22:
                // Four break names again, taking the constants from
                // AdHeartbeatV1AdBreakTypeSerializer.values().
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1AdBreakType", AdHeartbeatV1AdBreakTypeSerializer.values(), new String[]{"PRE", "MID", "POST", "PAUSE"}, new Annotation[][]{null, null, null, null});
            case 23:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat.AdHeartbeatV1AdType", AdHeartbeatV1AdTypeSerializer.values(), new String[]{"AD", "FILLER", "KIDS_BUMPER", "SPONSOR", "VPAID_FILLER"}, new Annotation[][]{null, null, null, null, null});
            case 24:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.inforesolution.AdInfoResolutionErrorV1Classification", AdInfoResolutionErrorClassification.values(), new String[]{"GOOGLEPAL_NONCE_LOADER", "GOOGLEPAL_NONCE_MANAGER"}, new Annotation[][]{null, null});
            case 25:
                return AdInfoResolutionErrorClassification.Companion.serializer();
            case 26:
                return AdInfoResolutionErrorScope.Companion.serializer();
            case 27:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.inforesolution.AdInfoResolutionErrorV1Scope", AdInfoResolutionErrorScope.values(), new String[]{"BACKGROUND"}, new Annotation[][]{null});
            case 28:
                return AdInitiatedV1AdTypeSerializer.Companion.serializer();
            default:
                // This answers index 29 and any unlisted value, so an out-of-range index returns
                // this serializer instead of failing.
                return AdInitiatedV1AdBreakTypeSerializer.Companion.serializer();
        }
    }
}
