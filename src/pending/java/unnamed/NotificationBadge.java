/*
 * Serializable enum of four badge states; its static serializer is built by ClassifierFactory with
 * the PUBLICATION kind from an EnumSerializerProvider given code 21.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.impression.InteractionImpressionV1LinkBadge$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum NotificationBadge {
    UPCOMING,
    REPLAY,
    NEW,
    LIVE;

    @NotNull
    public static final InteractionImpressionV1LinkBadge$Companion Companion = new InteractionImpressionV1LinkBadge$Companion();

    public static final ivd serializer = ClassifierFactory.create(ClassificationKind.PUBLICATION, new EnumSerializerProvider((byte) 21));
}
