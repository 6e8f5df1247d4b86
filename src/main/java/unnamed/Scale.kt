/*
 * Bundles a scale factor, the TransformOrigin it pivots on and a finite Float animation spec, with
 * toString printing all three.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

public data class Scale(
    public val scale: Float,
    public val transformOrigin: TransformOrigin,
    public val animationSpec: FiniteAnimationSpec<Float>
) {

    override fun toString(): String {
        return "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
    }
}
