/*
 * Serializable flag payload holding a single required route string.
 */
package com.veltavo.plus.cms.content.data.network.models

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class ConversationalSearchFlag(
    val route: String
)
