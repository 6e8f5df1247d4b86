package com.veltavo.player.common.models

/** Who stitched a stream's server-side ads. */
enum class StreamProvider { GPS, BOLT, WISTERIA }
