// Bridge: q1s stands for Jetpack Compose's effects: p is DisposableEffect(key), y, A and z are LaunchedEffect with
// one, two and three keys.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object q1s {
    @Composable
    fun p(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult) = DisposableEffect(key1, effect)

    @Composable
    fun y(key1: Any?, block: suspend (CoroutineScope) -> Unit) = LaunchedEffect(key1, block)

    @Composable
    fun A(key1: Any?, key2: Any?, block: suspend (CoroutineScope) -> Unit) = LaunchedEffect(key1, key2, block)

    @Composable
    fun z(key1: Any?, key2: Any?, key3: Any?, block: suspend (CoroutineScope) -> Unit) =
        LaunchedEffect(key1, key2, key3, block)
}
