/*
 * An immutable ad placement. Its constructor copies the linear-ad index and the ad-break index out
 * of the two given ranges as ints, and keeps content and metadata by reference. The four getters
 * return those stored values, so later changes to the range objects are never seen here.
 */
package unnamed;

import com.veltavo.player.common.models.timeline.AdBreakRange;
import com.veltavo.player.common.models.timeline.LinearAdRange;

public final class AdPosition implements AdPlacement {
    public final int linearAdIndex;
    public final int adBreakIndex;
    public final AdContent content;
    public final AdMetadata metadata;

    /**
     * Both ranges must be non-null, because their index getters are called here; only those two
     * getters are read from them.
     */
    public AdPosition(LinearAdRange linearAdRange, AdBreakRange adBreakRange, AdContent content, AdMetadata metadata) {
        this.linearAdIndex = linearAdRange.getLinearAdIndex();
        this.adBreakIndex = adBreakRange.getAdBreakIndex();
        this.content = content;
        this.metadata = metadata;
    }

    @Override
    public final AdContent getContent() {
        return this.content;
    }

    @Override
    public final AdMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final int getLinearAdIndex() {
        return this.linearAdIndex;
    }

    @Override
    public final int getAdBreakIndex() {
        return this.adBreakIndex;
    }
}
