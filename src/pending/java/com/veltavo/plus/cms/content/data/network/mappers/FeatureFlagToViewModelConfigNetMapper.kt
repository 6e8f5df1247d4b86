/*
 * Decodes the inner "value" entry of a feature flag's value into ViewModelConfigNet. Any exception
 * during lookup or decoding is rethrown as a generic Exception carrying a message and the original
 * as cause.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.veltavo.plus.cms.content.data.network.models.ViewModelConfigNet
import unnamed.FeatureFlagParam
import unnamed.JsonProvider
import unnamed.Mapper

internal class FeatureFlagToViewModelConfigNetMapper(
    private val jsonProvider: JsonProvider
) : Mapper<FeatureFlagParam, ViewModelConfigNet> {
    override fun map(param: FeatureFlagParam): ViewModelConfigNet {
        try {
            return jsonProvider.json.decodeFromString(
                ViewModelConfigNet.serializer(),
                param.value?.get("value").toString()
            )
        } catch (e: Exception) {
            throw Exception("Failed to parse View Model feature flag config", e)
        }
    }
}
