/*
 * An Exception that carries only a message; Kotlin never forces callers to catch it.
 */
package com.veltavo.player.common.errors

class StreamOverMobileNetworkNotAllowedException(message: String) : Exception(message)
