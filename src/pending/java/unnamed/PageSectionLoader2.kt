/*
 * Loads the legal page for the view model. It first publishes a loading state, selects the child
 * or general privacy section, and then fetches the section whose id the provider returns, using a
 * fixed id when the provider fails. It finally publishes either an error state or a content state
 * built from the loaded section and the view model's callbacks.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.LoadSection
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Paginate

class PageSectionLoader2(val viewModel: LegalPageViewModel) {

    suspend fun run() {
        val sectionFlow = viewModel.screenState
        sectionFlow.runTask(
            LegalPageLoading(viewModel::onBackClick, viewModel.isChildProfile())
        )
        val sectionId = if (viewModel.isChildProfile()) {
            "child-privacy"
        } else {
            "privacy-and-legal"
        }
        viewModel.sectionSelector.select(sectionId)

        val sectionId2 = viewModel.sectionIdProvider.getSectionId().getOrElse { "privacy-terms" }
        val section = LoadSection(
            sectionId2,
            Paginate.None,
            emptyList(),
            0,
            ""
        )
        val loadResult = viewModel.loadPageSectionUseCase.invoke(section)
        // On failure only the error state is published and run returns, so the getOrThrow below is
        // reached only with a successful result.
        loadResult.exceptionOrNull()?.let {
            sectionFlow.runTask(LegalPageError)
            return
        }

        val loadedSection: PageSection = loadResult.getOrThrow()
        sectionFlow.runTask(
            LegalPageContent(
                loadedSection,
                viewModel::onBackClick,
                viewModel::onExternalLinkClick,
                viewModel::onNavigateItemClick,
                viewModel::measure,
                viewModel.isChildProfile(),
                viewModel.appInfo.version,
                viewModel.multiverseGate.check().isEnabled,
                viewModel::onMultiverseClick
            )
        )
    }
}
