/*
 * Maps a channel DTO's wire string to its enum entry.
 */
package com.veltavo.gi.api

import com.veltavo.gi.data.users.model.ProductLinkOutChannelDto

/**
 * Where a purchase sign-in link is sent.
 */
enum class ProductLinkOutChannel(val value: String) {
    Email("email"),
    Sms("sms"),
    QrCode("qr");
}

/**
 * first throws NoSuchElementException for an unknown channel string.
 */
fun ProductLinkOutChannelDto.toProductLinkOutChannel(): ProductLinkOutChannel =
    ProductLinkOutChannel.entries.first { it.value == channel }
