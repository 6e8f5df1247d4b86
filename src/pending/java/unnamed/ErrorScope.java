/*
 * Serializable enum of three error scopes (user-facing, recoverable and background), with a
 * companion object and a serializer that are both created at class load.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV2Scope$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum ErrorScope {
    USER_FACING,
    RECOVERABLE,
    BACKGROUND;

    @NotNull
    public static final UiComponentErrorV2Scope$Companion Companion;
    public static final KSerializer logLevel;

    static {
        Companion = new UiComponentErrorV2Scope$Companion();
        logLevel = ClassifierFactory.create(ClassificationKind.PUBLICATION, new TimedMetadataSerializers((byte) 26));
    }
}
