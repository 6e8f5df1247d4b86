/*
 * Reduces a feature flag to a Boolean, the enabled field of a PageRefreshFlag.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import bolt.service.cms.models.PageRefreshFlag
import unnamed.FeatureFlagParam
import unnamed.JsonProvider

internal class FeatureFlagToPageRefreshMapperImpl(
    private val jsonProvider: JsonProvider
) : FeatureFlagToPageRefreshMapper {

    override fun map(param: FeatureFlagParam): Boolean =
        if (param.enabled) {
            // Only an enabled flag has its value decoded as PageRefreshFlag JSON.
            jsonProvider.json.decodeFromString(PageRefreshFlag.serializer(), param.value.toString())
        } else {
            // A disabled flag never reads its value and always yields false.
            PageRefreshFlag(false)
        }.enabled
}
