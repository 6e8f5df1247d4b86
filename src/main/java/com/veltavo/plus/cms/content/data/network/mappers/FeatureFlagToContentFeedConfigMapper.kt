/*
 * Decodes a feature flag's value as JSON into ContentFeedConfigNet, then builds the domain
 * ContentFeedConfig. itemsAhead and itemsBehind are copied across unchanged.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.veltavo.plus.cms.content.data.network.models.ContentFeedConfigNet
import com.veltavo.plus.cms.content.domain.models.ContentFeedConfig
import com.veltavo.plus.cms.content.domain.models.ContentFeedMaxItemCount
import unnamed.FeatureFlagParam
import unnamed.JsonProvider
import unnamed.Mapper

internal class FeatureFlagToContentFeedConfigMapper(private val jsonProvider: JsonProvider) :
    Mapper<FeatureFlagParam, ContentFeedConfig> {
    override fun map(param: FeatureFlagParam): ContentFeedConfig {
        val net = jsonProvider.json.decodeFromString(
            ContentFeedConfigNet.serializer(),
            param.value.toString()
        )
        return ContentFeedConfig(
            itemsAhead = net.itemsAhead,
            itemsBehind = net.itemsBehind,
            maxItemCount = net.maxItemCount?.toInt()?.let(ContentFeedMaxItemCount::Limited)
                ?: ContentFeedMaxItemCount.Unset
        )
    }
}
