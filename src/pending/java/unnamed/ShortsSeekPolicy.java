/*
 * Decides how eagerly to preload a feed item, and from what playback offset, based on its distance
 * from the current item. The shorts preload config is fetched once in the constructor, and its
 * window sizes drive both methods. A currentIndex of -1 short-circuits both methods before any
 * window is consulted.
 */
package unnamed;

import com.veltavo.player.common.models.PlaybackContext;

public final class ShortsSeekPolicy implements RankPolicy {
    public final PsdkPreloadConfig preloadConfig;

    public ShortsSeekPolicy() {
        FeatureConfigProvider featureConfigProvider = FeatureConfigProvider.INSTANCE;
        PsdkPreloadConfig preloadPsdk = FeatureConfigProvider.getPreloadPsdk(PlaybackContext.SHORTS);
        this.preloadConfig = preloadPsdk;
    }

    @Override
    public final ContentState getPrefetchType(int index, int currentIndex) {
        // With no current position, every item gets PREFETCH_PIR regardless of its index.
        if (currentIndex == -1) {
            return ContentState.PREFETCH_PIR;
        }
        NearestWindowPolicyConfig nearestWindowPolicyConfig = this.preloadConfig.nearestWindowPolicy;
        // A negative distance means the item is behind the current one. Example: forwardWindow 2,
        // backwardWindow 1, current 5: index 7 (distance 2) gets segmentLevel, while index 3
        // (distance -2) moves on to the outer window check.
        int distance = index - currentIndex;
        if (distance <= nearestWindowPolicyConfig.forwardWindow && (-nearestWindowPolicyConfig.backwardWindow) <= distance) {
            return nearestWindowPolicyConfig.segmentLevel;
        }
        // The outer bounds are tested only after the inner test fails, so where the ranges overlap
        // the result is segmentLevel.
        if (distance <= nearestWindowPolicyConfig.outerForwardWindow && (-nearestWindowPolicyConfig.outerBackwardWindow) <= distance) {
            return nearestWindowPolicyConfig.windowLevel;
        }
        return nearestWindowPolicyConfig.fallbackLevel;
    }

    @Override
    public final long getOffsetDurationMs(int index, int currentIndex) {
        PsdkPreloadConfig psdkPreloadConfig = this.preloadConfig;
        // Offsets are zero when the feature is off or there is no current index.
        if (!psdkPreloadConfig.offsetEnabled || currentIndex == -1) {
            return 0;
        }
        NearestWindowPolicyConfig nearestWindowPolicyConfig = psdkPreloadConfig.nearestWindowPolicy;
        int distance = index - currentIndex;
        // Bands are checked in order and the first match wins; distance 0, the current item
        // itself, falls in the near-forward band. Example: nearForwardWindow 1, forwardWindow 3:
        // distances 0 and 1 get nearForwardOffsetMs, 2 and 3 get forwardOffsetMs, and 4 returns 0.
        if (distance >= 0 && distance <= nearestWindowPolicyConfig.nearForwardWindow) {
            return nearestWindowPolicyConfig.nearForwardOffsetMs;
        }
        int forwardStart = nearestWindowPolicyConfig.nearForwardWindow + 1;
        if (forwardStart <= distance && distance <= nearestWindowPolicyConfig.forwardWindow) {
            return nearestWindowPolicyConfig.forwardOffsetMs;
        }
        int nearBackward = nearestWindowPolicyConfig.nearBackwardWindow;
        if (-nearBackward <= distance && distance < 0) {
            return nearestWindowPolicyConfig.nearBackwardOffsetMs;
        }
        int backwardEnd = -nearestWindowPolicyConfig.backwardWindow;
        // The backward band starts one step beyond the near-backward band, so with
        // nearBackwardWindow 1 and backwardWindow 3 it covers distances -2 and -3.
        nearBackward++;
        if (distance <= -nearBackward && backwardEnd <= distance) {
            return nearestWindowPolicyConfig.backwardOffsetMs;
        }
        return 0;
    }
}
