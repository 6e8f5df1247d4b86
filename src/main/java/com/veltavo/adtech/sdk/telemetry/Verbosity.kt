/*
 * Two-level setting, Minimal or Verbose; no behaviour is attached here.
 */
package com.veltavo.adtech.sdk.telemetry

public enum class Verbosity { Minimal, Verbose }
