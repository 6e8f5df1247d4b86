/*
 * Severity levels, declared from least to most severe, TRACE through FATAL.
 */
package com.veltavo.adtech.sdk.telemetry

public enum class Severity {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL,
}
