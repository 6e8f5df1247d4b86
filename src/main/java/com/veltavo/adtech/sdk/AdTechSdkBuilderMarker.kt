package com.veltavo.adtech.sdk

/**
 * The marker to set the proper scope to all builders used for configuring the [AdTechSdk] building process.
 */
@DslMarker
annotation class AdTechSdkBuilderMarker
