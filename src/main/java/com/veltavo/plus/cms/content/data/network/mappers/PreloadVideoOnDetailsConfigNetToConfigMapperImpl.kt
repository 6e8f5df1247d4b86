/*
 * Picks the preload mode for details. A switched-off Param always gives Disabled, whatever its
 * config holds. Otherwise PirOnly is chosen only when limitPreloadToPir is exactly true, and
 * Segments otherwise.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsLevel

internal class PreloadVideoOnDetailsConfigNetToConfigMapperImpl :
    PreloadVideoOnDetailsConfigNetToConfigMapper {

    override fun map(
        param: PreloadVideoOnDetailsConfigNetToConfigMapper.Param
    ): PreloadVideoOnDetailsConfig =
        if (!param.isOn) PreloadVideoOnDetailsConfig.Disabled
        else if (param.config?.limitPreloadToPir == true)
            /**
             * A null config or a false limitPreloadToPir falls through to Segments.
             */
            PreloadVideoOnDetailsConfig.Enabled(PreloadVideoOnDetailsLevel.PirOnly)
        else PreloadVideoOnDetailsConfig.Enabled(PreloadVideoOnDetailsLevel.Segments)
}
