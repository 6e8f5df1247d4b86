/*
 * Serializable event content holding one content id. One constructor is for direct creation, and
 * the other takes a bitmask of the fields that were read during decoding.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted.DownloadRenewalCompletedV2Content$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class DownloadRenewalCompletedContent {

    @NotNull
    public static final DownloadRenewalCompletedV2Content$Companion Companion = new DownloadRenewalCompletedV2Content$Companion();

    public final String contentId;

    // Deserialization constructor: the mask marks which fields were present
    public DownloadRenewalCompletedContent(int seenMask, String contentId) {
        // Bit 0 stands for contentId. When it is clear, throwMissingFields reports against the
        // serializer's descriptor, and throw null ends the constructor in case that call returns.
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingFields(seenMask, 1, DownloadRenewalCompletedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
    }

    public DownloadRenewalCompletedContent(String contentId) {
        this.contentId = contentId;
    }

}
