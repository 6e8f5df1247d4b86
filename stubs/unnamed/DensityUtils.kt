package unnamed

import androidx.compose.ui.unit.Density

// Stands for Compose's Density(density) (androidx.compose.ui.unit).
object DensityUtils {
    @JvmStatic
    fun density(density: Float): Density = Density(density)
}
