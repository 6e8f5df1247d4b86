package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1State$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public enum PlaybackStatus {
    /**
     * Each string repeats its constant's name. value, not the Java name, is what the strings hold,
     * so renaming a constant must keep its string.
     */
    RUNNING("RUNNING"),
    SUCCESSFUL("SUCCESSFUL"),
    CANCELLED("CANCELLED"),
    FAILED("FAILED");

    @NotNull
    public static final PlaybackForensicsV1State$Companion Companion = new PlaybackForensicsV1State$Companion();
    /**
     * The serializer is built through ClassifierFactory from SwitchingInitializer kind 23 at class
     * initialization.
     */
    public static final ivd serializer = ClassifierFactory.create(ClassificationKind.PUBLICATION, new SwitchingInitializer((byte) 23));
    public final String value;

    PlaybackStatus(String value) {
        this.value = value;
    }
}
