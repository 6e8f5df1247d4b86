package com.veltavo.adtech.sdk.brightline.telemetry

/**
 * Tag attached to log lines written from this file.
 */
private const val LOG_TAG = "BrightLineViewModel"
