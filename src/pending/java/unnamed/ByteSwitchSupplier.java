/*
 * Builds one of several unrelated objects on each call to invoke(), chosen by the kind byte fixed
 * at construction. The choices are media formats, serializers for device-type models, an attribute
 * key, a feature setting, the Kotlin Unit, or an enum serializer for download error
 * classifications. The switch caches nothing, so every call to a constructing branch creates a new
 * object. A caller that wants one shared result has to hold it itself. Any kind outside 0 to 28,
 * negatives included, reaches the default branch.
 */
package unnamed;

import android.media.MediaFormat;

import com.veltavo.adtech.common.models.DeviceType;
import com.veltavo.adtech.common.models.DeviceType$AndroidAutomotive;
import com.veltavo.adtech.common.models.DeviceType$AndroidTv;
import com.veltavo.adtech.common.models.DeviceType$FireTablet;
import com.veltavo.adtech.common.models.DeviceType$FireTv;
import com.veltavo.adtech.common.models.DeviceTypeValue;
import com.veltavo.adtech.common.models.OtherDeviceType;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies the value selected by kind each time it is invoked.
public final class ByteSwitchSupplier implements Function0 {
    /**
     * Selects the branch that invoke() takes; it is final, so one instance always yields the same
     * kind of value.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        // Cases 0 to 2 are 360 by 360 video formats that differ only in MIME type. Cases 3 to 5
        // are two-channel 44100 Hz audio formats that likewise differ only in MIME type.
        switch (kind) {
            case 0:
                return MediaFormat.createVideoFormat("video/avc", 360, 360);
            case 1:
                return MediaFormat.createVideoFormat("video/hevc", 360, 360);
            case 2:
                return MediaFormat.createVideoFormat("video/av01", 360, 360);
            case 3:
                return MediaFormat.createAudioFormat("audio/eac3", 44100, 2);
            case 4:
                return MediaFormat.createAudioFormat("audio/ac3", 44100, 2);
            case 5:
                return MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            case 6:
                return new DefaultValueProvider(TextSerializer.INSTANCE, (byte) 0);
            // Builds a sealed-type serializer for DeviceType: the subclass references and the
            // subclass serializers are paired by array position. Both arrays must keep the same
            // order and the same length, six entries each.
            case 7: {
                KotlinClassFactory factory = KotlinReflection.factory;
                KotlinClassRef baseClass = factory.getOrCreateKotlinClass(DeviceType.class);
                KotlinClassRef[] subclasses = {factory.getOrCreateKotlinClass(DeviceTypeValue.class),
                        factory.getOrCreateKotlinClass(DeviceType$AndroidAutomotive.class),
                        factory.getOrCreateKotlinClass(DeviceType$AndroidTv.class),
                        factory.getOrCreateKotlinClass(DeviceType$FireTablet.class),
                        factory.getOrCreateKotlinClass(DeviceType$FireTv.class),
                        factory.getOrCreateKotlinClass(OtherDeviceType.class)};
                // Each of the four singleton subtypes is serialized through a ConstantSerializer
                // built from its qualified name and its INSTANCE, with no annotations.
                ConstantSerializer automotiveSerializer = new ConstantSerializer(
                        "com.veltavo.adtech.common.models.DeviceType.AndroidAutomotive",
                        DeviceType$AndroidAutomotive.INSTANCE, new Annotation[0]);
                ConstantSerializer androidTvSerializer = new ConstantSerializer(
                        "com.veltavo.adtech.common.models.DeviceType.AndroidTv",
                        DeviceType$AndroidTv.INSTANCE, new Annotation[0]);
                ConstantSerializer fireTabletSerializer = new ConstantSerializer(
                        "com.veltavo.adtech.common.models.DeviceType.FireTablet",
                        DeviceType$FireTablet.INSTANCE, new Annotation[0]);
                ConstantSerializer fireTvSerializer = new ConstantSerializer(
                        "com.veltavo.adtech.common.models.DeviceType.FireTv",
                        DeviceType$FireTv.INSTANCE, new Annotation[0]);
                // Position 0 pairs with DeviceTypeValue and position 5 with OtherDeviceType, which
                // use their existing serializer instances instead of new ones. Positions 1 to 4
                // use the constant serializers built just above.
                ValueSerializer[] subclassSerializers = {DeviceTypeValueSerializer.INSTANCE, automotiveSerializer,
                        androidTvSerializer, fireTabletSerializer, fireTvSerializer, OtherDeviceTypeSerializer.INSTANCE};
                return new SealedTypeSerializer("com.veltavo.adtech.common.models.DeviceType", baseClass, subclasses,
                        subclassSerializers, new Annotation[0]);
            }
            case 8:
                // Here ConstantSerializer gets every DeviceFormFactor value rather than a single
                // instance.
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceFormFactor", DeviceFormFactor.values());
            case 9:
                // Cases 9 to 12 build standalone serializers for the four DeviceType singletons,
                // with the same arguments as the ones nested inside case 7.
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceType.AndroidAutomotive",
                        DeviceType$AndroidAutomotive.INSTANCE, new Annotation[0]);
            case 10:
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceType.AndroidTv",
                        DeviceType$AndroidTv.INSTANCE, new Annotation[0]);
            case 11:
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceType.FireTablet",
                        DeviceType$FireTablet.INSTANCE, new Annotation[0]);
            case 12:
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceType.FireTv",
                        DeviceType$FireTv.INSTANCE, new Annotation[0]);
            case 13:
                return new ConstantSerializer("com.veltavo.adtech.common.models.DeviceFormFactor", DeviceFormFactor.values());
            case 14:
                // Delegates to the companion's own serializer rather than constructing one.
                return PerformanceClass.Companion.serializer();
            case 15:
                // Creates an attribute key from the given name.
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            case 16:
                // Reads the double-tap-to-skip setting when invoke() runs, so the result reflects
                // the provider at that moment, not at construction.
                return FeatureConfigProvider.INSTANCE.getDoubleTapToSkip();
            case 17:
                // Kinds 17 to 28 all return the Unit singleton and do nothing else.
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // The names array and the per-constant annotation array (all null) are matched to
                // values() by position. All three must have the same length, 24 here, and
                // reordering one without the others would misalign the names.
                return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror.DownloadDownloadErrorErrorV1Classification",
                        DownloadDownloadErrorErrorV1Classification.values(),
                        new String[]{"CONTENT_COPY_LIMIT_EXCEEDED", "DOWNLOAD_ALREADY_EXIST", "DOWNLOAD_LIMIT_REACHED",
                        "DOWNLOAD_NETWORK_ERROR", "DOWNLOAD_PREPERATION_ERROR", "ERROR_DELETING_DOWNLOAD",
                        "ERROR_DOWNLOADING_DRM_LICENSE", "ERROR_PAUSING_DOWNLOAD", "ERROR_READING_OFFLINE_ASSETS",
                        "ERROR_RENEWING_DOWNLOAD", "ERROR_RESUMING_DOWNLOAD", "ERROR_STORING_OFFLINE_ASSET",
                        "ERROR_UPDATING_DOWNLOAD_LIST", "INSUFFICIENT_STORAGE_ERROR", "LICENSE_MISSING",
                        "NO_AUDIO_STREAM_FOUND", "NO_DRM_DATA_FOUND", "NO_OFFLINE_ASSETS_FOUND",
                        "NO_VIDEO_STREAM_FOUND", "PROCESS_LICENSE_ERROR", "REQUEST_LICENSE_ERROR",
                        "STORE_LICENSE_ERROR", "TILE_DOWNLOAD_FAILED", "UNKNOWN_DOWNLOAD_ERROR"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null});
        }
    }

    /**
     * Accepts any byte; no range check is made here.
     */
    public ByteSwitchSupplier(byte b) {
        this.kind = b;
    }
}
