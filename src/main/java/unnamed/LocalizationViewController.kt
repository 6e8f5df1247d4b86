package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import java.util.Locale

/** Reads the language the user picked for this app, apart from the system language. */
class LocalizationViewController(private val context: Context) {
    /**
     * The first of the app's own locales (Android 13 and later keep them per app), or null when the app follows
     * the system language.
     */
    fun appLocale(): Locale? {
        if (Build.VERSION.SDK_INT < 33) {
            return null
        }
        val locales = context.getSystemService(LocaleManager::class.java)?.applicationLocales ?: return null
        return if (locales.isEmpty) null else locales.get(0)
    }
}
