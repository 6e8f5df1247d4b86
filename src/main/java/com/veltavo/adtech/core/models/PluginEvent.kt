package com.veltavo.adtech.core.models

/** An event a plug-in emits or takes in. */
interface PluginEvent
