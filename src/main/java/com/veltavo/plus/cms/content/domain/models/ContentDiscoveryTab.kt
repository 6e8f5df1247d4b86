/*
 * Holds one tab's id, its label, its page sections and an empty-state message.
 */
package com.veltavo.plus.cms.content.domain.models

data class ContentDiscoveryTab(
    val id: String,
    val label: String,
    val sections: List<PageSection>,
    val emptyMessage: String
)
