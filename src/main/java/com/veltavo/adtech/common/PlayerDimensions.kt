package com.veltavo.adtech.common

/** The player view's size in pixels. */
data class PlayerDimensions(val width: Int, val height: Int)
