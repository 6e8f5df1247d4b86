/*
 * Holds eight optional, nullable fields of a click event, annotated for serialization and exposing
 * a Companion. Its constructor takes a presence bit mask of the kind the generated deserializers
 * build: each field keeps its argument only when its bit is set, and is null otherwise.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.click.InteractionClickV5Content$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class InteractionClickContent {
    @NotNull
    public static final InteractionClickV5Content$Companion Companion = new InteractionClickV5Content$Companion();

    public final String elementId;
    public final Boolean isVisible;
    public final String elementType;
    public final String elementName;
    public final String location;
    public final String sectionName;
    public final String text;
    public final String url;

    /**
     * Bits run 1, 2, 4 and so on up to 128 in parameter order; flags 5 keeps elementId and
     * elementType and sets the other six to null, even when non-null arguments are passed for
     * them.
     */
    public InteractionClickContent(int flags, String elementId, Boolean isVisible, String elementType, String elementName, String location, String sectionName, String text, String url) {
        if ((flags & 1) == 0) {
            this.elementId = null;
        } else {
            this.elementId = elementId;
        }
        if ((flags & 2) == 0) {
            this.isVisible = null;
        } else {
            this.isVisible = isVisible;
        }
        if ((flags & 4) == 0) {
            this.elementType = null;
        } else {
            this.elementType = elementType;
        }
        if ((flags & 8) == 0) {
            this.elementName = null;
        } else {
            this.elementName = elementName;
        }
        if ((flags & 16) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((flags & 32) == 0) {
            this.sectionName = null;
        } else {
            this.sectionName = sectionName;
        }
        if ((flags & 64) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((flags & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }
}
