package com.veltavo.player.common.plugin

/** Something attached to one player for its lifetime (ad tracking, measurement ...). */
interface PlayerPlugin {
    val name: String
    val version: String?
}
