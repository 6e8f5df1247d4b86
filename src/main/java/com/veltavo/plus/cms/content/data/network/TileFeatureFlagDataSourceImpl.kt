/*
 * Reports whether small tiles are on by reading the RELEASE_SMALL_TILES flag from BeamLabs. A
 * failed read stays a failure, and an exception while reading enabled becomes a failure through
 * mapCatching.
 */
package com.veltavo.plus.cms.content.data.network

import com.veltavo.plus.cms.content.data.api.TileFeatureFlagDataSource
import unnamed.BeamLabs
import unnamed.FeatureFlagKey.RELEASE_SMALL_TILES

internal class TileFeatureFlagDataSourceImpl(
    private val beamLabs: BeamLabs
) : TileFeatureFlagDataSource {

    override suspend fun isSmallTilesEnabled(): Result<Boolean> =
        beamLabs
            .getFeatureFlag(key = RELEASE_SMALL_TILES)
            .mapCatching { flag -> flag.enabled }
}
