package unnamed

import kotlinx.coroutines.flow.Flow

/** The main screen's consent and navigation controller, as the activity drives it. */
interface FuseActivityViewModelApi {
    /** Starts the consent check; the screen is ready once it is done. */
    fun start()

    fun readinessFlow(): Flow<Boolean>

    fun canNavigateBack(): Boolean

    fun navigateBack()

    /** Handles a back press the navigation has no screen for: true when it was taken (an overlay closed). */
    fun handleBack(): Boolean

    /** Called after the system handled a back press: the navigation starts again from its first screen. */
    fun onSystemBackHandled()
}
