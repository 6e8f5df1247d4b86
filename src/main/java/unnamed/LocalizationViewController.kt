package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import java.util.Locale

/** Reads the language the app is to show: the one the user picked for this app, else the system's. */
class LocalizationViewController(private val context: Context) {
    /**
     * The first of the app's own locales (Android 13 and later keep them per app); when the app has none, the
     * first system locale. Null only when both lists are empty.
     */
    fun appLocale(): Locale? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val own = context.getSystemService(LocaleManager::class.java)?.applicationLocales
            if (own != null && !own.isEmpty) {
                return own.get(0)
            }
        }
        val system = Resources.getSystem().configuration.locales
        return if (system.isEmpty) null else system.get(0)
    }
}
