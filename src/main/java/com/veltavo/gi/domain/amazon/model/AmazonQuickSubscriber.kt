/*
 * A subscriber's e-mail, optional name and access token, kept together as one value.
 */
package com.veltavo.gi.domain.amazon.model

data class AmazonQuickSubscriber(
    val email: String,
    val name: String?,
    val accessToken: String,
)
