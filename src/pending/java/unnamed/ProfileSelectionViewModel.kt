/*
 * Exposes the data source's state as actionsFlow and, on creation, launches a ProfileSelectionTask
 * in the view model's scope on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.launch

class ProfileSelectionViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val dataProvider: ProfileSelectionDataSource,
    private val interactionHandlers: TypedHandler?,
    private val trackingManager: ProfileTracker,
    private val downloadActionRunner: DownloadActionRunner?,
) : ProfileSelectionBaseViewModel() {
    override val actionsFlow: ValueStream = dataProvider.state

    /**
     * Runs during construction, so each view model instance starts the task once.
     */
    init {
        ViewModelScopes.scopeOf(this).launch(
            dispatcherProvider.getDefault(),
            block = ProfileSelectionTask(this, null, 1),
        )
    }
}
