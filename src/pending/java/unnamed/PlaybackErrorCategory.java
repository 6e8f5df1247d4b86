package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV5Scope$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum PlaybackErrorCategory {
    RECOVERABLE,  TECHNICAL_UNEXPECTED,  BUSINESS_EXPECTED,  BACKGROUND;

    @NotNull
    public static final PlaybackPlaybackErrorErrorV5Scope$Companion Companion = new PlaybackPlaybackErrorErrorV5Scope$Companion();
    /**
     * The serializer comes from ClassifierFactory using ErrorSchemaProvider kind 14. Keep the
     * constants in step with it.
     */
    public static final KSerializer serializerLazy = ClassifierFactory.create(ClassificationKind.PUBLICATION, new ErrorSchemaProvider((byte) 14));

}
