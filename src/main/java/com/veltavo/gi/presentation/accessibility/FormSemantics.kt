package com.veltavo.gi.presentation.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources

/**
 * A submit button announces the errors of the form elements it submits, so a screen reader user hears
 * why the form did not go through.
 */
@Composable
fun Modifier.submitFormButtonErrorSemantics(sources: List<Any>): Modifier =
    submitFormButtonErrorSemantics(sources, LocalStringResources.current)

internal fun Modifier.submitFormButtonErrorSemantics(sources: List<Any>, resources: StringResources): Modifier {
    val errors = sources.mapNotNull { (it as? AccessibilityErrorSource)?.accessibilityError?.let { key -> resources.localize(key) } }
    return if (errors.isEmpty()) this else semantics { error(errors.joinToString(". ")) }
}
