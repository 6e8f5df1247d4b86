/*
 * A serializable payload for a download-initiated event with nine fields. The mask constructor
 * fills them from a presence bit mask built while decoding.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.initiated.DownloadInitiatedV1Content$Companion;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class DownloadInitiatedContent {
    @NotNull
    public static final DownloadInitiatedV1Content$Companion Companion = new DownloadInitiatedV1Content$Companion();
    /**
     * One child serializer slot per field in field order. Only the first slot, for type, is
     * filled, and its value is created lazily.
     */
    public static final LazyHolder[] childSerializers = {ClassifierFactory.lazyOf(ClassificationKind.PUBLICATION, new DownloadSerializerProvider((byte) 3)), null, null, null, null, null, null, null, null};
    public final String contentId;
    public final String extra;
    public final String mimeType;
    public final String quality;
    public final String referrer;
    public final Integer sizeBytes;
    public final String title;
    public final DownloadContentType type;
    public final String url;

    public DownloadInitiatedContent(int i, DownloadContentType type, String str, String str2, String str3, String str4, String str5, Integer num, String str6, String str7) {
        // The first five fields are required.
        if (31 != (i & 31)) {
            // If throwMissingFields returns, the throw null still ends construction with an
            // exception.
            SerializationHelper.throwMissingFields(i, 31, DownloadInitiatedContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.contentId = str;
        this.title = str2;
        this.url = str3;
        this.mimeType = str4;
        // Optional fields become null when their bit is clear, whatever argument was passed. For
        // example, mask 95 (31 plus 64) keeps only sizeBytes among the four optional fields.
        if ((i & 32) == 0) {
            this.quality = null;
        } else {
            this.quality = str5;
        }
        if ((i & 64) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = num;
        }
        if ((i & 128) == 0) {
            this.referrer = null;
        } else {
            this.referrer = str6;
        }
        if ((i & 256) == 0) {
            this.extra = null;
        } else {
            this.extra = str7;
        }
    }
}
