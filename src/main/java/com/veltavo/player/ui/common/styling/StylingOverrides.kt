package com.veltavo.player.ui.common.styling

/** The app's changes to the player's look that overlays follow; none by default. */
open class StylingOverrides
