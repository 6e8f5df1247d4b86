package unnamed

import android.content.Context

/**
 * Startup bookkeeping, once per process start: keeps when the app was first launched and how many times it has
 * been launched, in the app's "app_launches" preferences.
 */
class InitializerController(private val context: Context) {
    fun initialize() {
        val prefs = context.getSharedPreferences("app_launches", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        if (!prefs.contains(KEY_FIRST_LAUNCH_MS)) {
            editor.putLong(KEY_FIRST_LAUNCH_MS, System.currentTimeMillis())
        }
        editor.putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    companion object {
        const val KEY_FIRST_LAUNCH_MS = "first_launch_ms"
        const val KEY_LAUNCH_COUNT = "launch_count"
    }
}
