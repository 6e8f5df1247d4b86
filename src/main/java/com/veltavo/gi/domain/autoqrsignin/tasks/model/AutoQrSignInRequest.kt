/*
 * Carries the linking code that a QR sign-in request sends.
 */
package com.veltavo.gi.domain.autoqrsignin.tasks.model

data class AutoQrSignInRequest(val linkingCode: String)
