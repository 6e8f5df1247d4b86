package unnamed

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.veltavo.gi.presentation.theming.tokens.BackgroundTokens
import com.veltavo.gi.presentation.theming.tokens.ColorTokens
import com.veltavo.gi.presentation.theming.tokens.ComponentTokens
import com.veltavo.gi.presentation.theming.tokens.ThemeTokens
import com.veltavo.gi.presentation.theming.tokens.TypographyTokens
import androidx.compose.ui.Modifier

/**
 * Makes the identity screens' theme from the app's colors, in the font family of the user's script. Scripts set
 * in a tall style get more line height than the English-like ones.
 */
class ThemeTokenSource(val colors: FuseColors) {
    fun tokens(application: Application, fonts: FontFamily, style: String): ThemeTokens {
        val lineHeightScale = if (style == "EnglishLike") 1.25f else 1.5f
        val content = Color(colors.content.toULong())
        return ThemeTokens(
            ColorTokens(content, Color(colors.accent.toULong())),
            TypographyTokens(
                TextStyle(color = content, fontFamily = fonts, fontWeight = FontWeight.Bold, fontSize = 20.sp,
                    lineHeight = (20 * lineHeightScale).sp),
                TextStyle(color = content, fontFamily = fonts, fontSize = 16.sp, lineHeight = (16 * lineHeightScale).sp)
            ),
            ComponentTokens(BackgroundTokens(Color(colors.surfaceRaised.toULong()), Modifier))
        )
    }
}
