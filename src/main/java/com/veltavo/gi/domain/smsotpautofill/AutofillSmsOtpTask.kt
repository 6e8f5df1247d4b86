package com.veltavo.gi.domain.smsotpautofill

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

/**
 * Codes read from incoming text messages: the first run of [length] digits in each message the SMS
 * receiver hands to [onMessage].
 */
class AutofillSmsOtpTask {
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    fun onMessage(message: String) {
        messages.tryEmit(message)
    }

    operator fun invoke(length: Int): Flow<String> = messages
        .mapNotNull { Regex("(?<!\\d)\\d{$length}(?!\\d)").find(it)?.value }
        .filter { it.length == length }
}
