package unnamed

import coil3.memory.MemoryCache
import com.ralranex.discovery.MainApplication

/**
 * MainApplication's startup steps, one per kind: 0 deep links and messaging, 1 the initializer controller, 2 the
 * in-app purchase manager, 3 the signals controller, 4 the inactivity timeout scheduler; kind 5 makes the image
 * loader's memory cache.
 */
class MainApplicationTask(private val application: MainApplication, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> (application.deepLinkInitializer.get() as DeepLinkInitializer).initialize()
        1 -> (application.initializerController.get() as InitializerController).initialize()
        2 -> (application.iapManager.get() as IapManager).start()
        3 -> (application.signalsController.get() as SignalsController).start()
        4 -> (application.inactivityTimeoutScheduler.get() as InactivityTimeoutScheduler).start()
        else -> MemoryCache.Builder().maxSizePercent(application).build()
    }
}
