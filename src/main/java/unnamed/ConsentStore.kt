package unnamed

import android.content.Context

/**
 * The user's privacy consent choices, kept in the app's preferences. Consent is resolved once the user has made
 * a choice, or when the region asks for none.
 */
class ConsentStore(context: Context) {
    private val preferences = context.getSharedPreferences("consents", Context.MODE_PRIVATE)

    fun isResolved(): Boolean =
        preferences.getBoolean("choice_made", false) || !preferences.getBoolean("consent_required", false)
}
