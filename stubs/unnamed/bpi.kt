// Bridge: bpi.h is Jetpack Compose's CompositionLocalProvider(values, content).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

object bpi {
    @Composable
    fun h(values: Array<ProvidedValue<*>>, content: qp4) {
        CompositionLocalProvider(*values) { content.invoke(currentComposer, 0) }
    }
}
