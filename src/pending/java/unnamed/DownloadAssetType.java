/*
 * Nine serializable asset kinds: feature, episode, extra, promo and preview, three ad kinds, and
 * clip. The enum exposes a Companion and keeps its serializer in a Lazy.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1AssetType$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum DownloadAssetType {
    FEATURE,
    EPISODE,
    EXTRA,
    PROMO,
    PREVIEW,
    NON_VIDEO_AD,
    VIDEO_AD,
    PAUSE_AD,
    CLIP;

    @NotNull
    public static final DownloadExpiredV1AssetType$Companion Companion = new DownloadExpiredV1AssetType$Companion();

    public static final Lazy lazySerializer = ClassifierFactory.create(ClassificationKind.PUBLICATION, new EnumDefaultProvider((byte) 22));
}
