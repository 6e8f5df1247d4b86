package com.veltavo.player.common.models.timeline

/** The leaf range of one linear ad within an ad break. */
interface LinearAdRange : LeafRange
