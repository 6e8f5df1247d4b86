/*
 * Holds five optional string fields of an impression element. The constructor keeps each argument
 * only when the matching bit of i is set and stores null otherwise.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.impression.InteractionImpressionV3Element$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class InteractionImpressionV3Element {
    @NotNull
    public static final InteractionImpressionV3Element$Companion Companion = new InteractionImpressionV3Element$Companion();
    public final String context;
    public final String label;
    public final String location;
    public final String name;
    public final String target;

    /**
     * Bits are name 1, label 2, context 4, location 8 and target 16. For example, i = 5 keeps name
     * and context and nulls the other three even if they were passed.
     */
    public InteractionImpressionV3Element(int i, String name, String label, String context, String location, String target) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 4) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((i & 8) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((i & 16) == 0) {
            this.target = null;
        } else {
            this.target = target;
        }
    }
}
