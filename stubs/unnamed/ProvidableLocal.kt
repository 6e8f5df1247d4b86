// Bridge: Jetpack Compose's ProvidableCompositionLocal where the code calls provides by its short name a.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable

class ProvidableLocal<T>(val local: ProvidableCompositionLocal<T>) {
    infix fun a(value: T): ProvidedValue<T> = local provides value

    val current: T
        @Composable @ReadOnlyComposable get() = local.current
}
