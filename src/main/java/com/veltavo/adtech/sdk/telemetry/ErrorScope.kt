/*
 * Classifies an error by how far it reaches the user, from background failures to expected
 * business errors.
 */
package com.veltavo.adtech.sdk.telemetry

public enum class ErrorScope {
    BACKGROUND, TECHNICAL_UNEXPECTED, BUSINESS_EXPECTED,
}
