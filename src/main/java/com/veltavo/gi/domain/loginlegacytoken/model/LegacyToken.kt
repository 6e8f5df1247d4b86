/*
 * Holds a legacy token's value as its own type.
 */
package com.veltavo.gi.domain.loginlegacytoken.model

data class LegacyToken(val value: String)
