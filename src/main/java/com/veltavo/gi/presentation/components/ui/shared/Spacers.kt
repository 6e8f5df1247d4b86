package com.veltavo.gi.presentation.components.ui.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Vertical space of [height]. */
@Composable
fun VSpacer(height: Dp) = Spacer(modifier = Modifier.height(height))
