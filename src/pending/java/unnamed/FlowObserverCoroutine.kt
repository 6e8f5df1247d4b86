/*
 * Each method collects one of six view-model flows into a new FormEventCollector, passing the view
 * model and an index from 0 to 5 that differs per source. Each call suspends until its flow
 * completes or the caller is cancelled.
 */
package unnamed

class FlowObserverCoroutine(private val viewModel: ViewModelHolder) {
    suspend fun collectFirst() {
        viewModel.events.flow.collect(FormEventCollector(viewModel, 0))
    }

    suspend fun collectSecond() {
        viewModel.changes.flow.collect(FormEventCollector(viewModel, 1))
    }

    suspend fun collectThird() {
        viewModel.stateStore.state.collect(FormEventCollector(viewModel, 2))
    }

    suspend fun collectFourth() {
        viewModel.updates.flow.collect(FormEventCollector(viewModel, 3))
    }

    suspend fun collectFifth() {
        viewModel.selections.flow.collect(FormEventCollector(viewModel, 4))
    }

    suspend fun collectSixth() {
        viewModel.results.flow.collect(FormEventCollector(viewModel, 5))
    }
}
