package com.veltavo.gi.data.client.repositories

/**
 * The host app's client identity as the identity API knows it.
 */
class ClientRepository(
    val clientId: String,
    val realm: String,
)
