package unnamed

import android.app.Application
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer

/** The composable token builder handed to the identity screens' theme (kind 4): the source's tokens. */
class ThemeTokensLambda(
    val tokenSource: ThemeTokenSource,
    val application: Application,
    val fonts: FontFamily,
    val style: String,
    val kind: Byte
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = tokenSource.tokens(application, fonts, style)
}
