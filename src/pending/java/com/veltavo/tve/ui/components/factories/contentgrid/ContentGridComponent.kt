/*
 * Builds a content-grid template component that picks a grid view variant from its template id and
 * holding page, then binds that view to data and pagination. The renderer from createRenderers
 * calls createContentView on each render, registers the component as a lifecycle observer, and
 * wraps the view in a ContentGridDataRenderer with an observable state that onStateChanged keeps
 * current. For the favorite-capable template ids, the lifecycle callbacks refresh and clear the
 * injected presenter, and the presenter's loaded flag feeds shouldIntercept. On tablets, the
 * renderer's column count is recomputed when the screen rotates.
 */
package com.veltavo.tve.ui.components.factories.contentgrid

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veltavo.discoverygo.R
import com.veltavo.luna.ComponentState
import com.veltavo.luna.data.models.ContentGridTemplateType
import com.veltavo.luna.data.models.HoldingPage
import com.veltavo.luna.templateengine.ComponentRenderer
import com.veltavo.luna.templateengine.RenderedComponent
import com.veltavo.luna.templateengine.TemplateComponent
import com.veltavo.luna.templateengine.TemplateComponentArguments
import com.veltavo.luna.utils.ObservableState
import com.veltavo.tve.pagination.ComponentPagination
import com.veltavo.tve.presentation.utils.isTabletDevice
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.CIRCLE
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.DETAIL
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.DETAIL_FAVORITE
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.DETAIL_SCHEDULE
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.POSTER_PRIMARY
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.POSTER_SECONDARY
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.POSTER_SECONDARY_FAVORITE
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.STANDARD
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.STANDARD_PRIMARY
import com.veltavo.tve.ui.components.factories.contentgrid.ContentGridType.STANDARD_SECONDARY
import com.veltavo.tve.ui.components.presenters.ContentGridPresenter
import com.veltavo.tve.ui.components.views.contentgrid.ContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.EmptyContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.EpisodeContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.FavoriteContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.CircleContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.ContentGridDataRenderer
import com.veltavo.tve.ui.components.views.contentgrid.PosterPrimaryContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.PosterSecondaryContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.RecyclerViewStateManager
import com.veltavo.tve.ui.components.views.contentgrid.ScheduleContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.StandardContentGridView
import com.veltavo.tve.ui.components.views.contentgrid.StandardSecondaryContentGridView
import com.veltavo.tve.utils.FunctionWrapper
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The four ContentGridTemplateType values passed to the superclass are fewer than the
 * ContentGridType cases handled in createContentView; any id that fromValue does not match falls
 * through to EmptyContentGridView.
 */
class ContentGridComponent(templateId: String, private val context: Context) :
    TemplateComponent(
        templateId,
        listOf(
            ContentGridTemplateType.PosterPrimary,
            ContentGridTemplateType.Circle,
            ContentGridTemplateType.Standard,
            ContentGridTemplateType.StandardPrimary
        )
    ),
    KoinComponent, DefaultLifecycleObserver {

    /**
     * The presenter is resolved lazily through Koin, and only the favorite-capable paths use it:
     * refresh, clear and isLoaded.
     */
    private val presenter: ContentGridPresenter by inject()

    companion object {
        // Page ids for which the non-favorite POSTER_SECONDARY grid gets the browse-shows empty
        // layout.
        val TABBED_PAGE_IDS = listOf("tabbed-shows-page", "tabbed-shows")
        // Matching a template id against these values turns on presenter refresh and clear, the
        // loading view and the poster column count.
        val FAVORITE_CAPABLE_TYPES = listOf(POSTER_SECONDARY.value, POSTER_SECONDARY_FAVORITE.value)
    }

    /**
     * Runs after render adds this component as an observer, so the presenter refresh is tied to
     * the lifecycle owner passed in the render arguments.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        if (isFavoriteCapable()) {
            presenter.refresh()
        }
    }

    /**
     * Clears presenter data only for favorite-capable grids and does not call the
     * DefaultLifecycleObserver super method.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (isFavoriteCapable()) {
            presenter.clear()
        }
    }

    /**
     * Since && binds tighter than ||, this reads (favorite-capable and presenter loaded) or super;
     * a POSTER_SECONDARY grid whose presenter is not loaded falls back to the superclass answer.
     */
    override fun shouldIntercept(): Boolean = isFavoriteCapable() && presenter.isLoaded() || super.shouldIntercept()

    /**
     * Maps the template id to a view and config; for POSTER_SECONDARY, the holding page's id also
     * picks the view class and the empty layout.
     */
    private fun createContentView(
        context: Context,
        holdingPage: HoldingPage?,
        recyclerViewStateManager: RecyclerViewStateManager?
    ): ContentGridView = when (val type = ContentGridType.fromValue(templateId)) {
        // STANDARD and STANDARD_PRIMARY share one view and keep every config default except the
        // template type.
        STANDARD, STANDARD_PRIMARY -> StandardContentGridView(
            context,
            config = ContentGridConfig(
                templateId = type
            )
        )
        //"My Show List" Poster Secondary Screens use -
        // - the FavoriteContentGridView, and
        // - screen-specific Empty View component
        POSTER_SECONDARY -> when {
            (holdingPage?.pageId == "my-list-page")
            -> FavoriteContentGridView(
                context,
                config = ContentGridConfig(
                    columnCount = context.resources.getInteger(R.integer.poster_secondary_columns),
                    supportItemDivider = true,
                    supportItemSpacing = false,
                    templateId = ContentGridType.POSTER_SECONDARY_FAVORITE,
                    hasFocusedStateLayout = true,
                    emptyLayoutId = R.layout.no_items_my_list_shows,
                    hasCardItem = true
                )
            )
            else -> {
                // A null holding page or page id never matches a tabbed page id, so emptyLayoutId
                // stays null and no screen-specific empty view is set.
                val emptyLayoutId = if (TABBED_PAGE_IDS.contains(holdingPage?.pageId ?: "")) {
                    R.layout.no_items_browse_shows_poster_secondary
                } else null

                // Unlike the my-list branch, the config keeps the resolved POSTER_SECONDARY type
                // rather than POSTER_SECONDARY_FAVORITE, and it does not set hasCardItem.
                PosterSecondaryContentGridView(
                    context,
                    config = ContentGridConfig(
                        columnCount = context.resources.getInteger(R.integer.poster_secondary_columns),
                        supportItemDivider = true,
                        supportItemSpacing = false,
                        templateId = type,
                        hasFocusedStateLayout = true,
                        emptyLayoutId = emptyLayoutId
                    )
                )
            }
        }
        // Episode rows have no dividers or spacing and share the my-list episodes empty layout
        // with DETAIL_FAVORITE and STANDARD_SECONDARY.
        DETAIL -> EpisodeContentGridView(
            context,
            config = ContentGridConfig(
                supportItemDivider = false,
                supportItemSpacing = false,
                templateId = DETAIL,
                hasFocusedStateLayout = true,
                emptyLayoutId = R.layout.no_items_my_list_episodes,
                hasCardItem = true
            )
        )
        // Same config as DETAIL except for the template type, but it uses the favorite view class.
        DETAIL_FAVORITE -> FavoriteContentGridView(
            context,
            config = ContentGridConfig(
                supportItemDivider = false,
                supportItemSpacing = false,
                templateId = DETAIL_FAVORITE,
                emptyLayoutId = R.layout.no_items_my_list_episodes,
                hasFocusedStateLayout = true,
                hasCardItem = true
            )
        )
        // Only item dividers are turned off here; spacing and every other setting keep the
        // ContentGridConfig defaults.
        CIRCLE -> CircleContentGridView(
            context, config = ContentGridConfig(
                supportItemDivider = false,
                templateId = type
            )
        )
        // Matches the my-list POSTER_SECONDARY branch except that hasCardItem is left at its
        // default.
        POSTER_SECONDARY_FAVORITE -> FavoriteContentGridView(
            context,
            config = ContentGridConfig(
                columnCount = context.resources.getInteger(R.integer.poster_secondary_columns),
                supportItemDivider = true,
                supportItemSpacing = false,
                templateId = type,
                hasFocusedStateLayout = true,
                emptyLayoutId = R.layout.no_items_my_list_shows
            )
        )
        // This is the only branch that receives the renderer's RecyclerViewStateManager.
        POSTER_PRIMARY -> PosterPrimaryContentGridView(
            context,
            config = ContentGridConfig(templateId = type),
            recyclerViewStateManager = recyclerViewStateManager
        )
        // Uses the same empty layout and card settings as DETAIL, but with the standard-secondary
        // view.
        STANDARD_SECONDARY -> StandardSecondaryContentGridView(
            context,
            config = ContentGridConfig(
                supportItemDivider = false,
                supportItemSpacing = false,
                templateId = type,
                hasFocusedStateLayout = true,
                emptyLayoutId = R.layout.no_items_my_list_episodes,
                hasCardItem = true
            )
        )
        // The schedule grid keeps every config default except the template type.
        DETAIL_SCHEDULE -> ScheduleContentGridView(
            context,
            config = ContentGridConfig(templateId = type)
        )
        else -> EmptyContentGridView(context)
    }

    /**
     * This is the column count unique to POSTER_SECONDARY & POSTER_SECONDARY_FAVORITE
     */
    private fun getPosterColumns(): Int =
        if (templateId == POSTER_SECONDARY.value || templateId == POSTER_SECONDARY_FAVORITE.value) {
            // The renderer's init uses this as the column count for favorite-capable grids, and
            // rotation uses it as the fallback; any other template gets -1.
            context.resources.getInteger(R.integer.poster_secondary_columns)
        } else {
            -1
        }

    /**
     * Returns the column count for the current rotation of the default display
     */
    fun getColumnsForRotation(context: Context): Int =
        when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.rotation) {
            // Portrait orientations give 4 columns.
            Surface.ROTATION_0, Surface.ROTATION_180 -> 4
            // Landscape orientations give 6 columns.
            Surface.ROTATION_90, Surface.ROTATION_270 -> 6
            else -> getPosterColumns()
        }

    /**
     * A plain string match on the raw template id, so only the two values in
     * FAVORITE_CAPABLE_TYPES qualify.
     */
    fun isFavoriteCapable(): Boolean = FAVORITE_CAPABLE_TYPES.contains(templateId)

    override fun createRenderers(): List<ComponentRenderer> {
        // Each call returns one new anonymous renderer, which reads the outer component's template
        // id, context and presenter.
        return listOf(object : ComponentRenderer(this) {

            // Kotlin runs this block before the property initializers below it, since init blocks
            // and initializers run in declaration order.
            init {
                //  If this content grid type is favorite capable we should show the loading view, and
                //  use the poster column count
                if (isFavoriteCapable()) {
                    loadingEnabled = true
                    columnCount = getPosterColumns()
                }
            }

            // Holds the latest ComponentState; the same instance is passed to every
            // ContentGridDataRenderer this renderer builds.
            val observableState = ObservableState<ComponentState>()
            // Created once per renderer, so every view built by successive render calls shares the
            // same manager.
            var recyclerViewStateManager = RecyclerViewStateManager()

            // Rendering is intercepted only when all four checks pass, so a favorite-capable grid,
            // a DETAIL, DETAIL_FAVORITE or STANDARD grid, or a grid that has loaded with no items
            // is never intercepted here.
            override fun shouldInterceptRendering(componentRenderer: ComponentRenderer): Boolean =
                !isFavoriteCapable() && !isDetailType() && !isEmptyLoaded() &&
                    super.shouldInterceptRendering(componentRenderer)

            override fun onRotationChanged() {
                // Only tablets change their column count on rotation; phones keep the value set at
                // init.
                if (this@ContentGridComponent.context.isTabletDevice()) {
                    columnCount = getColumnsForRotation(this@ContentGridComponent.context)
                }
            }

            // Each state change is forwarded to observableState, which the data renderer reads.
            override fun onStateChanged(state: ComponentState) {
                observableState.update(state)
            }

            /**
             * Returns true if there are no items and the component is loaded
             */
            private fun isEmptyLoaded(): Boolean =
                component.isLoaded && items.isEmpty()

            // Matches exactly three template ids: DETAIL_FAVORITE, STANDARD and DETAIL.
            private fun isDetailType() = component.templateId == DETAIL_FAVORITE.value ||
                component.templateId == STANDARD.value ||
                component.templateId == DETAIL.value

            // The view is rebuilt from the component's holding page on every call; the state
            // holder and state manager are reused.
            override fun render(arguments: TemplateComponentArguments): RenderedComponent {
                // Registering here starts the onCreate and onDestroy presenter handling for
                // favorite-capable grids, using the caller's lifecycle.
                arguments.lifecycleOwner.lifecycle.addObserver(this@ContentGridComponent)

                // Uses the context from the render arguments rather than the context passed to the
                // constructor.
                val contentGridView = createContentView(
                    arguments.context,
                    component.holdingPage,
                    recyclerViewStateManager
                )

                // The pagination object is built through FunctionWrapper from the same render
                // arguments as the rest of the data renderer.
                return ContentGridDataRenderer(
                    contentGridView,
                    arguments.componentData,
                    arguments.lifecycleOwner,
                    FunctionWrapper { it: TemplateComponentArguments -> ComponentPagination(it) }.invoke(arguments),
                    observableState
                )
            }

        })
    }
}
