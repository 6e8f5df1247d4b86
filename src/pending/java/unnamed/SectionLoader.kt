/*
 * Binds a page section by remembering the coroutine scope, tagging the output dispatcher with the
 * section key and launching a load block, while fetches go through the boundary serializer.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SectionLoader(
    val studioVideoProperties: StudioVideoProperties,
    val playerSpec: PlayerSpec,
    val backendBinder: BackendBinder,
    val hurtReason: HurtReason,
    val outputEventDispatcher: OutputEventDispatcher,
    val boundarySerializer: BoundarySerializer,
    val boundParam: BoundParam,
    val improvedRepository: ImprovedRepository,
    val sectionSettings: SectionSettings,
) : PageSectionBinder {
    var scope: CoroutineScope? = null
    var fetching = false
    var autoRefreshing = false
    /**
     * Read once at construction, so the dispatcher's state must be an nzp or construction fails
     * with ClassCastException.
     */
    val dock: rh9 = outputEventDispatcher.state as nzp

    override fun bind(
        o: Any?,
        sectionKey: String,
        scope: CoroutineScope
    ): rh9 {
        val section = o as PageSection
        this.scope = scope
        outputEventDispatcher.sectionKey = sectionKey

        scope.launch(block = SectionLoadBlock(this, section, sectionKey, null))

        // Returned right after launch, before the load block has run.
        return dock
    }

    suspend fun fetchPage(path: String, initial: Boolean) {
        // initial picks InitialFetch, otherwise RefreshFetch, and the source is always SECTION.
        val mode: FetchMode = if (initial) InitialFetch else RefreshFetch
        boundarySerializer.fetch(path = path, source = FetchSource.SECTION, mode = mode)
    }

    // Runs the fetch on the default dispatcher.
    suspend fun fetchPageInBackground(path: String, initial: Boolean) {
        withContext(improvedRepository.default, BackgroundFetchBlock(this, path, initial, null))
    }
}
