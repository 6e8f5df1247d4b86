/*
 * Reports whether CMS page refresh is available by fetching its flag from BeamLabs and handing the
 * whole flag to a mapper, not just its enabled field.
 */
package com.veltavo.plus.cms.content.data.network

import com.veltavo.plus.cms.content.data.api.PageRefreshFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.mappers.FeatureFlagToPageRefreshMapper
import unnamed.BeamLabs
import unnamed.FeatureFlagKey.CMS_PAGE_REFRESH_ENABLED

internal class PageRefreshFeatureFlagDataSourceImpl(
    private val beamLabs: BeamLabs,
    private val featureFlagToPageRefreshMapper: FeatureFlagToPageRefreshMapper,
) : PageRefreshFeatureFlagDataSource {

    override suspend fun isPageRefreshAvailable(): Result<Boolean> {
        return beamLabs
                .getFeatureFlag(key = CMS_PAGE_REFRESH_ENABLED)
                .mapCatching {
                    // Any exception thrown by the mapper is caught by mapCatching and returned as
                    // a failed Result.
                    featureFlagToPageRefreshMapper.map(source = it)
                }
    }
}
