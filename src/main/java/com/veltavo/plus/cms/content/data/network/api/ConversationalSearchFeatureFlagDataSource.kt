package com.veltavo.plus.cms.content.data.network.api

/**
 * Reads the route of conversational search from its labs flag.
 */
interface ConversationalSearchFeatureFlagDataSource {
    suspend fun getConversationalSearchRoute(): Result<String>
}
