/*
 * Pairs offline show metadata with an image map as a value object, and equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import java.util.Map;

public final class ShowMetaDataParam {
    public final OfflineShowMetadata offlineShowMetadata;
    public final Map imageMap;

    public ShowMetaDataParam(OfflineShowMetadata offlineShowMetadata, Map imageMap) {
        this.offlineShowMetadata = offlineShowMetadata;
        this.imageMap = imageMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowMetaDataParam) {
            ShowMetaDataParam showMetaDataParam = (ShowMetaDataParam) obj;
            // Both fields must be non-null: equals and hashCode call their methods directly, and a
            // null field throws NullPointerException.
            if (this.offlineShowMetadata.equals(showMetaDataParam.offlineShowMetadata) && this.imageMap.equals(showMetaDataParam.imageMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is imageMap.hashCode() plus 31 times the metadata hash. For example, a metadata
        // hash of 1 and a map hash of 4 give 4 + 31 = 35.
        return this.imageMap.hashCode() + (this.offlineShowMetadata.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowMetaDataParam(offlineShowMetadata=" + this.offlineShowMetadata + ", imageMap=" + this.imageMap + ")";
    }
}
