/*
 * One FlowCollector serves three unrelated paths, and owner, primary and secondary are cast to
 * different types depending on mode. The first constructor fixes mode 2 for forwarding into
 * another context, keeping the context, its thread-context elements and a DownstreamEmitter. The
 * second takes a view model, two mode-specific payloads and the mode. emit switches on mode, so a
 * mode that does not match the stored types fails with ClassCastException at emit time.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ContentDiscoveryTab
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Collector whose [mode] selects the work done on each value:
 * 0 publishes a tab result, 1 builds the CTA section state, 2 forwards to a downstream collector in [owner]'s context.
 */
class PageContentCollector : FlowCollector<Any?> {
    /**
     * Any value other than 0 or 1 falls through to the forwarding branch.
     */
    val mode: Byte
    val owner: Any?
    val primary: Any?
    val secondary: Any?

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        mode = 2
        owner = emitContext
        // Computed once here and passed to every forwarded emit.
        primary = ThreadContextHelper.threadContextElements(emitContext)
        secondary = DownstreamEmitter(downstream, null)
    }

    constructor(owner: BaseViewModel, primary: Any?, secondary: Any?, mode: Byte) {
        this.mode = mode
        this.owner = owner
        this.primary = primary
        this.secondary = secondary
    }

    suspend fun emitSection(section: SectionContent) {
        val viewModel = owner as CtaSectionViewModel
        val stateChannel = viewModel.stateChannel
        val pageName = primary as String
        val initialSectionData = secondary as PageSection

        // The standalone check runs on the default dispatcher before the state is built. send then
        // suspends while the channel cannot accept it.
        val isStandalone = withContext(viewModel.dispatchers.default) { viewModel.isStandalone() }

        stateChannel.send(
            PageSectionState(
                pageName,
                initialSectionData,
                section,
                isStandalone,
                viewModel::onCtaButtonFocusChange,
                viewModel::onCtaClicked,
                viewModel::onImpression,
            )
        )
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // The tab id comes from primary and the empty message from secondary.
            0 -> (owner as ContentDiscoveryViewModel).tabEvents.publish(
                TabResultEvent(
                    value as TabLoadResult,
                    (primary as ContentDiscoveryTab).id,
                    (secondary as ContentDiscoveryTab).emptyMessage,
                )
            )
            1 -> emitSection(value as SectionContent)
            else -> ChannelFlowHelper.withContextUndispatched(
                owner as CoroutineContext,
                value,
                primary,
                secondary as DownstreamEmitter,
            )
        }
    }
}
