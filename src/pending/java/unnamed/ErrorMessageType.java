/*
 * A serializable enum of two error message kinds, with a companion object and a lazily created
 * serializer holder.
 */
package unnamed;

import com.veltavo.player.featureconfig.ErrorMessageType$Companion;

import org.jetbrains.annotations.NotNull;

@SerialModel
public enum ErrorMessageType {
    PROBLEM_WITH_DEVICE_RESTART,
    OFFLINE_PLAYBACK_REDOWNLOAD;

    @NotNull
    public static final ErrorMessageType$Companion Companion = new ErrorMessageType$Companion();
    /**
     * The serializer is built on first use by a PlayerSerializerProvider with index 5.
     */
    public static final LazyHolder childSerializers = ClassifierFactory.lazyOf(ClassificationKind.PUBLICATION, new PlayerSerializerProvider((byte) 5));
}
