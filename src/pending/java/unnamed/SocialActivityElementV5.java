/*
 * Serializable element with four optional strings, each of which is kept only when its presence
 * bit is set.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV5Element$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class SocialActivityElementV5 {
    public final String type;
    public final String id;
    public final String name;
    public final String value;

    @NotNull
    public static final InteractionSocialactivityV5Element$Companion Companion = new InteractionSocialactivityV5Element$Companion();

    public SocialActivityElementV5(String type, int i, String id, String name, String value) {
        // Bits 1, 2, 4 and 8 mark type, id, name and value. For example, mask 5 keeps type and
        // name and leaves id and value null, whatever was passed for them.
        if ((i & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((i & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 8) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
