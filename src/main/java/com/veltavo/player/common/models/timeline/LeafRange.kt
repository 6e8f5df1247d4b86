package com.veltavo.player.common.models.timeline

/** A range with no ranges inside it: a single ad, a chapter or a stretch of content. */
interface LeafRange : Range
