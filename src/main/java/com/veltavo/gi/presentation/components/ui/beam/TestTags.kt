package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags an element for tests and automation when it has a tag.
 */
internal fun Modifier.giTestTag(tag: String?): Modifier = if (tag.isNullOrEmpty()) this else testTag(tag)
