package unnamed

import com.ralranex.discovery.MainApplication

/** Startup step: starts the configuration view model with the time startup began. */
class ConfigurationInitTask(
    private val application: MainApplication,
    private val startupTimeMs: Long,
    kind: Byte,
) : () -> Unit {
    override fun invoke() = application.configurationViewModel.get().init(startupTimeMs)
}
