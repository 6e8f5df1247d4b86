/*
 * Stages of a cast session, from not connected to connected.
 */
package com.veltavo.player.cast

enum class CastSessionState { NOT_CONNECTED, CONNECTING, CONNECTED }
