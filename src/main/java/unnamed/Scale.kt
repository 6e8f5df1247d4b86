package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec as wd9
import androidx.compose.ui.graphics.TransformOrigin as cqr

public data class Scale(
    public val scale: Float,
    public val transformOrigin: cqr,
    public val animationSpec: wd9<Float>
) {

    /**
     * Output matches the generated data-class format, field for field.
     */
    override fun toString(): String {
        return "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
    }
}
