package com.veltavo.adtech.sdk.compat.readysignaling

import com.veltavo.adtech.core.models.ModuleEvent

/**
 * Event signalling that the compat plugin is ready.
 */
public object CompatPluginReady : ModuleEvent
