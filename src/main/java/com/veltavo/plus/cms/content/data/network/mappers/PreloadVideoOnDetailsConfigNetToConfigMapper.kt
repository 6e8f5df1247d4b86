/*
 * Declares a single-method mapper to PreloadVideoOnDetailsConfig, taking its inputs bundled in
 * Param.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.veltavo.plus.cms.content.data.network.models.PreloadVideoOnDetailsConfigNet
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import unnamed.Mapper

fun interface PreloadVideoOnDetailsConfigNetToConfigMapper :
    Mapper<PreloadVideoOnDetailsConfigNetToConfigMapper.Param, PreloadVideoOnDetailsConfig> {
    /**
     * isOn is the switch; config may be null when no payload exists.
     */
    data class Param(val isOn: Boolean, val config: PreloadVideoOnDetailsConfigNet?)
}
