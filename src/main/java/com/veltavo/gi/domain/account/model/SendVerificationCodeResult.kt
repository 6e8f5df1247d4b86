package com.veltavo.gi.domain.account.model

/**
 * [sendOtpTimeMs] is when a new code may be requested, on the elapsed-realtime clock;
 * [remainingTimeInMillis] counts down to it.
 */
data class SendVerificationCodeResult(
    val sendOtpTimeMs: Long,
    val remainingTimeInMillis: () -> Long,
)
