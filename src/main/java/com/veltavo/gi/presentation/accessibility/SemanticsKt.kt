package com.veltavo.gi.presentation.accessibility

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.providers.LocalStringResources

/**
 * The semantics helpers as called by code that passes the composer itself.
 */
object SemanticsKt {
    fun submitFormButtonErrorSemantics(modifier: Modifier, sources: List<Any>, composer: Composer, changed: Int): Modifier =
        modifier.submitFormButtonErrorSemantics(sources, composer.consume(LocalStringResources))
}
