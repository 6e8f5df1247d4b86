// Bridge: qp4 stands for Jetpack Compose's composable lambda (runtime.internal.ComposableLambda), built as the
// compiler builds it: qp4(key, block, tracked) is composableLambdaInstance(key, tracked, block).
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class qp4(val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
