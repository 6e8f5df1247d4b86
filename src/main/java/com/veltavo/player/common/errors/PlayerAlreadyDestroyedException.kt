/*
 * Subclasses IllegalStateException, so handlers for that type also catch it.
 */
package com.veltavo.player.common.errors

class PlayerAlreadyDestroyedException(message: String) : IllegalStateException(message)
