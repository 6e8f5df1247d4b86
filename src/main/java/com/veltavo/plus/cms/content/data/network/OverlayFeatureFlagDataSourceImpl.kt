/*
 * Reads four boolean feature flags through BeamLabs, one method per flag key, and returns each
 * flag's enabled field wrapped in a Result. The methods keep no state of their own, so they can be
 * called in any order.
 */
package com.veltavo.plus.cms.content.data.network

import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource
import unnamed.BeamLabs
import unnamed.FeatureFlagKey.OVERLAY_BADGES_ENABLED
import unnamed.FeatureFlagKey.OVERLAY_HIGHLIGHTS_ENABLED
import unnamed.FeatureFlagKey.RELEASE_BANNERS_ENABLED
import unnamed.FeatureFlagKey.RELEASE_EYEBROWS_ENABLED

internal class OverlayFeatureFlagDataSourceImpl(
    private val beamLabs: BeamLabs
) : OverlayFeatureFlagDataSource {

    override suspend fun isBannerEnabled(): Result<Boolean> {

        // If getFeatureFlag fails, mapCatching passes that failure through unchanged, so callers
        // get the lookup error rather than false. An exception thrown while reading enabled also
        // becomes a failure.
        return beamLabs
            .getFeatureFlag(key = RELEASE_BANNERS_ENABLED)
            .mapCatching { flag ->

                return@mapCatching flag.enabled
            }
    }

    override suspend fun isEyebrowEnabled(): Result<Boolean> {

        return beamLabs
            .getFeatureFlag(key = RELEASE_EYEBROWS_ENABLED)
            .mapCatching { flag ->

                return@mapCatching flag.enabled
            }
    }

    override suspend fun isOverlayBadgesEnabled(): Result<Boolean> {

        return beamLabs
            .getFeatureFlag(key = OVERLAY_BADGES_ENABLED)
            .mapCatching { flag ->

                return@mapCatching flag.enabled
            }
    }

    override suspend fun isOverlayHighlightsEnabled(): Result<Boolean> {

        return beamLabs
            .getFeatureFlag(key = OVERLAY_HIGHLIGHTS_ENABLED)
            .mapCatching { flag ->

                return@mapCatching flag.enabled
            }
    }
}
