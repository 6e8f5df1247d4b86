package com.veltavo.adtech.googlepal.nonce

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class GooglePalNonce(
  val nonce: String
) {

  // Shortened form keeping only the first and last four characters of longer nonces.
  fun toShortString(): String {
    // A 12-character nonce shortens to 11 characters; shorter nonces come back whole.
    return if (nonce.length >= 12) nonce.take(4) + "..." + nonce.takeLast(4) else nonce
  }
}
