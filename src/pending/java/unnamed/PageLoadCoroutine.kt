/*
 * Runs one page-load pass for the navigation view model. When shouldReset is false, it first
 * writes a fresh DefaultNavigationState to the state store. Either way it then passes the
 * navigation handler a bundle of the view model's callbacks.
 */
package unnamed

public class PageLoadCoroutine(
    val shouldReset: Boolean,
    val viewModel: GlobalNavigationViewModelImpl,
    val requestId: Int
) {
    public suspend fun run() {
        if (!shouldReset) {
            viewModel.stateStore.update(NavigationStateUpdate(DefaultNavigationState(), false))
        }

        // Bound method references make the handler call back into this same view model instance,
        // and requestId goes along with them.
        val callbacks =
            NavigationCallbacks(
                viewModel::loadPage,
                viewModel::loadMarketingPage,
                viewModel::showLoadingOverlay,
                viewModel::defaultHomeDestination,
                viewModel::displayNoInternetDialog,
                viewModel::onFeatureExit,
                viewModel::isSameInstance,
                viewModel::updateLens,
                viewModel::getApplicationState,
                viewModel::checkMessage,
                requestId
            )

        viewModel.navigationHandler.handle(callbacks)
    }
}
