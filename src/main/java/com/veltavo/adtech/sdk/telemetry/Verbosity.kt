package com.veltavo.adtech.sdk.telemetry

/**
 * Minimal is declared first, so Minimal < Verbose under enum comparison.
 */
internal enum class Verbosity { Minimal, Verbose }
