/*
 * Social-activity element whose four strings are each kept or set to null according to a presence
 * bitmask.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Element$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public final class InteractionSocialActivityElement {
    @NotNull
    public static final InteractionSocialactivityV6Element$Companion Companion = new InteractionSocialactivityV6Element$Companion();
    public final String actorId;
    public final String objectId;
    public final String targetId;
    public final String verb;

    /**
     * Bits 1, 2, 4 and 8 of i select actorId, objectId, verb and targetId; a clear bit stores null
     * whatever was passed. Example: i = 5 keeps only actorId and verb. The mask is the second
     * argument, after actorId.
     */
    public InteractionSocialActivityElement(String actorId, int i, String objectId, String verb, String targetId) {
        if ((i & 1) == 0) {
            this.actorId = null;
        } else {
            this.actorId = actorId;
        }
        if ((i & 2) == 0) {
            this.objectId = null;
        } else {
            this.objectId = objectId;
        }
        if ((i & 4) == 0) {
            this.verb = null;
        } else {
            this.verb = verb;
        }
        if ((i & 8) != 0) {
            this.targetId = targetId;
        } else {
            this.targetId = null;
        }
    }
}
