/*
 * Builds the preload-video-on-details config from one BeamLabs flag. The flag's enabled state and,
 * when enabled, its JSON payload decoded into PreloadVideoOnDetailsConfigNet are packed into a
 * mapper Param, and the mapper turns that into the domain config. Lookup failures pass through,
 * while decode or mapper exceptions become a failed Result.
 */
package com.veltavo.plus.cms.content.data.network

import com.veltavo.plus.cms.content.data.api.PreloadVideoOnDetailsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.mappers.PreloadVideoOnDetailsConfigNetToConfigMapper
import com.veltavo.plus.cms.content.data.network.models.PreloadVideoOnDetailsConfigNet
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import unnamed.BeamLabs
import unnamed.FeatureFlagKey.CONFIG_PRELOAD_VIDEO_ON_DETAILS
import unnamed.JsonProvider

internal class PreloadVideoOnDetailsFeatureFlagDataSourceImpl(
    private val beamLabs: BeamLabs,
    private val jsonProvider: JsonProvider,
    private val preloadVideoOnDetailsConfigNetToConfigMapper: PreloadVideoOnDetailsConfigNetToConfigMapper,
) : PreloadVideoOnDetailsFeatureFlagDataSource {

    override suspend fun getPreloadVideoOnDetailsConfig(): Result<PreloadVideoOnDetailsConfig> {
        return beamLabs
            .getFeatureFlag(key = CONFIG_PRELOAD_VIDEO_ON_DETAILS)
            .mapCatching { predloadVideoOnDetailsConfigFlag ->

                return@mapCatching predloadVideoOnDetailsConfigFlag
                    .let {
                        // When the flag is off, config is null even if json is present, so the
                        // mapper receives isOn false with no config. A missing json gives a null
                        // config as well.
                        val isEnabled = predloadVideoOnDetailsConfigFlag.enabled
                        // The JSON config is only decoded when the flag is enabled
                        return@let PreloadVideoOnDetailsConfigNetToConfigMapper.Param(
                            isOn = isEnabled,
                            config = predloadVideoOnDetailsConfigFlag.json
                                ?.takeIf { isEnabled }
                                ?.let {
                                    // json is turned into text with toString and parsed again by
                                    // the shared codec. Malformed JSON or a shape that does not
                                    // fit throws here, and mapCatching turns that into a failure
                                    // instead of a partial config.
                                    jsonProvider.codec.decodeFromString<PreloadVideoOnDetailsConfigNet>(it.toString())
                                },
                        )
                    }
                    .let { predloadVideoOnDetailsConfig ->
                        preloadVideoOnDetailsConfigNetToConfigMapper.map(
                            source = predloadVideoOnDetailsConfig,
                        )

                    }
            }
    }
}
