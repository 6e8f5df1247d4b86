/*
 * Serializable sealed set of products; its one object fixes name to discovery-atve.
 */
package com.veltavo.tve.data.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Product(open val name: String) {
    object DiscoveryAtve : Product("discovery-atve")
}
