package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the app's configuration state: how long startup took up to init, and the locale the resources use, which
 * is read again after each configuration change.
 */
class ConfigurationViewModelImpl(
    private val context: Context,
    val dispatchers: DispatcherProvider,
) : ConfigurationViewModel {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** Milliseconds from the start of MainApplication's startup to init; -1 until init runs. */
    var startupDurationMs: Long = -1
        private set

    private val _locale = MutableStateFlow(resourcesLocale())
    val locale: StateFlow<Locale?> = _locale

    override fun init(startupTimeMs: Long) {
        startupDurationMs = System.currentTimeMillis() - startupTimeMs
    }

    fun onConfigurationChanged() {
        _locale.value = resourcesLocale()
    }

    private fun resourcesLocale(): Locale? {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) null else locales.get(0)
    }
}
