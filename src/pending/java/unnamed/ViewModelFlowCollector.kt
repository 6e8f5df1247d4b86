/*
 * Acts as a suspend function of a CoroutineScope that runs one view-model job chosen by variant,
 * so a single class can be handed to a coroutine launcher for each job. Variants 0 to 4 each read
 * one dependency from viewModel and then collect a flow, run a block in another context or launch
 * initializers. Any other value collects the state store's updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelFlowCollector(val viewModel: ViewModelFlows, val variant: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val repository = viewModel.sessionComponent.holder.repository
                val store = repository.store
                // Takes one snapshot of the current state to seed the derived flow; later state
                // changes don't replace it.
                val state = store.stateHolder.state.value
                DerivedFlow(state, store, 1)
                    .flowOn(repository.dispatchers.background())
                    .collect()
            }

            1 -> {
                val task = viewModel.warmupTask
                // Suspends until the background task finishes on the dependency's default
                // dispatcher.
                withContext(
                    task.dependency.default,
                    BackgroundTask(10, null, task)
                )
            }

            2 -> {
                val relay = viewModel.eventRelay
                relay.provider.get().events.collect(ForwardingCollector(relay, 25))
            }

            3 -> {
                val initializers = viewModel.initializers
                for (entry in initializers.entries) {
                    // Launching doesn't wait for the block, so entry.start() runs right after it
                    // is scheduled.
                    initializers.scope.launch(
                        initializers.dispatchers.default,
                        block = LaunchTask(entry, initializers, null, 6)
                    )
                    entry.start()
                }
            }

            4 -> {
                val observer = viewModel.contentObserver
                val task = observer.task
                val source = task.dependency.observeState()
                // Repeated values are dropped before they reach the derived and transforming
                // stages.
                val distinctSource = FlowOperators.distinct(SourceFlow(source, 17))
                TransformingFlow(
                    DerivedFlow(distinctSource, task, 20),
                    FlowTransform(2, null, task),
                    1
                ).collect(ForwardingCollector(observer, 11))
            }

            else -> {
                // Any variant outside 0 to 4 lands here.
                val updates = FlowHolders.of(viewModel.stateStore.holder.state.updates)
                updates.flow.collect(ViewModelCollector(viewModel, 10))
            }
        }
    }
}
