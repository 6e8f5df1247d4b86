/*
 * Maps a VideoInput to a new VideoOutput, copying its plain fields and turning the VideoType into
 * a string name. map is the untyped entry point and casts its argument, so anything other than a
 * VideoInput fails with ClassCastException.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.VideoType;

public final class VideoTypeMapper2 implements Mapper {
    public static VideoOutput toVideoDto(VideoInput self) {
        // getClass acts as a null check, throwing NullPointerException for a null input before any
        // field is read.
        self.getClass();
        String key = self.key;
        String title = self.title;
        int index = self.index;
        long timestamp = self.timestamp;
        int count = self.count;
        Double score = self.score;
        VideoType videoType = self.videoType;
        String typeName;
        // Each known type is matched by equals against its singleton INSTANCE; for example
        // LiveQuickCatchup becomes "live_quick_catchup", while FollowUp becomes "followup" with no
        // underscore.
        if (videoType.equals(VideoType.Clip.INSTANCE)) {
            typeName = "clip";
        } else if (videoType.equals(VideoType.Episode.INSTANCE)) {
            typeName = "episode";
        } else if (videoType.equals(VideoType.Extra.INSTANCE)) {
            typeName = "extra";
        } else if (videoType.equals(VideoType.FollowUp.INSTANCE)) {
            typeName = "followup";
        } else if (videoType.equals(VideoType.Listing.INSTANCE)) {
            typeName = "listing";
        } else if (videoType.equals(VideoType.Live.INSTANCE)) {
            typeName = "live";
        } else if (videoType.equals(VideoType.LiveQuickCatchup.INSTANCE)) {
            typeName = "live_quick_catchup";
        } else if (videoType.equals(VideoType.Movie.INSTANCE)) {
            typeName = "movie";
        } else if (videoType.equals(VideoType.ShortPreview.INSTANCE)) {
            typeName = "shortpreview";
        } else if (videoType.equals(VideoType.Promo.INSTANCE)) {
            typeName = "promo";
        } else if (videoType.equals(VideoType.Podcast.INSTANCE)) {
            typeName = "podcast";
        } else if (videoType.equals(VideoType.Standalone.INSTANCE)) {
            typeName = "standalone";
        } else if (videoType.equals(VideoType.Trailer.INSTANCE)) {
            typeName = "trailer";
        } else if (videoType.equals(VideoType.Vod.INSTANCE)) {
            typeName = "vod";
        } else if (videoType.equals(VideoType.StandaloneEvent.INSTANCE)) {
            typeName = "standalone_event";
        } else {
            // A type that is neither a listed singleton nor Unknown goes to noBranchMatched, and
            // null is returned only if that call returns.
            if (!(videoType instanceof VideoType.Unknown)) {
                WhenBranchErrors.noBranchMatched();
                return null;
            }
            typeName = ((VideoType.Unknown) videoType).getName();
        }
        String label = self.label;
        String tokenKey = self.tokenKey;
        String partnerId = self.partnerId;
        Long timestampValue = timestamp;
        // Rejects a null name from an Unknown type with NullPointerException before the output is
        // built.
        typeName.getClass();
        VideoOutput output = new VideoOutput();
        output.title = title;
        output.index = index;
        output.timestamp = timestampValue;
        output.count = count;
        output.score = score;
        output.videoType = typeName;
        output.label = label;
        output.key = key;
        // detail and description are never taken from the input and always stay null.
        output.detail = null;
        output.description = null;
        output.tokenKey = tokenKey;
        output.partnerId = partnerId;
        return output;
    }

    @Override
    public final Object map(Object obj) {
        return toVideoDto((VideoInput) obj);
    }
}
