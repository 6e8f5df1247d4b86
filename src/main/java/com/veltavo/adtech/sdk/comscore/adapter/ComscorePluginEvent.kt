/*
 * Marks Comscore events so they can travel as generic plugin events.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.veltavo.adtech.core.models.PluginEvent

interface ComscorePluginEvent : PluginEvent
