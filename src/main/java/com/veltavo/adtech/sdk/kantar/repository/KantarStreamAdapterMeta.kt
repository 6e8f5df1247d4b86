/*
 * Returns the player name, version and screen pixel size unchanged from construction, for
 * KantarStreamAdapter.getMeta to hand out.
 */
package com.veltavo.adtech.sdk.kantar.repository

import de.spring.mobile.l

class KantarStreamAdapterMeta(
    private val playerName: String,
    private val playerVersion: String,
    private val screenWidth: Int,
    private val screenHeight: Int,
) : l.a {
    override fun getPlayerName(): String = playerName
    override fun getPlayerVersion(): String = playerVersion
    override fun getScreenWidth(): Int = screenWidth
    override fun getScreenHeight(): Int = screenHeight
}
