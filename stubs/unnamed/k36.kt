// Bridge: k36.b is lifecycle's CreationExtras.Empty.
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

object k36 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
