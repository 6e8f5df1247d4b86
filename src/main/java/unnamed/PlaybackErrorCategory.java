package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public enum PlaybackErrorCategory {
    RECOVERABLE,  TECHNICAL_UNEXPECTED,  BUSINESS_EXPECTED,  BACKGROUND;

    /**
     * The serializer of PlaybackPlaybackErrorErrorV5Scope, built once on first use. Keep the names
     * in step with the constants.
     */
    public static final Lazy<KSerializer<PlaybackErrorCategory>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV5Scope", values(), new String[]{"RECOVERABLE", "TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "BACKGROUND"}, new Annotation[][]{null, null, null, null}));

}
