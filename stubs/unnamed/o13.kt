// Bridge: o13.I is Jetpack Compose's rememberComposableLambda (composableLambda with an explicit composer).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composer

object o13 {
    @Composable
    fun I(key: Int, block: Any): qp4 = qp4(rememberComposableLambda(key, true, block))

    fun I(key: Int, block: Any, composer: Composer): qp4 = qp4(composableLambda(composer, key, true, block))
}
