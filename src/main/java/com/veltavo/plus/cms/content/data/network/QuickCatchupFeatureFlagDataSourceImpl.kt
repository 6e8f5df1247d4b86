/*
 * Reads the quick catch-up flag from BeamLabs and returns its enabled field in a Result.
 */
package com.veltavo.plus.cms.content.data.network

import com.veltavo.plus.cms.content.data.api.QuickCatchupFeatureFlagDataSource
import unnamed.BeamLabs
import unnamed.FeatureFlagKey.RELEASE_QUICK_CATCHUP

internal class QuickCatchupFeatureFlagDataSourceImpl(
    private val beamLabs: BeamLabs
) : QuickCatchupFeatureFlagDataSource {

    override suspend fun isQuickCatchupEnabled(): Result<Boolean> {

        // A failed flag lookup is returned as it is and is never turned into false.
        return beamLabs
            .getFeatureFlag(key = RELEASE_QUICK_CATCHUP)
            .mapCatching { flag ->
                return@mapCatching flag.enabled
            }
    }
}
