/*
 * Draws the CMS pages of CmsPagesViewModel in Compose, with the back stack's last entry choosing
 * between the search page and a CMS page. A page's state becomes a loading message, an error with
 * retry, or a column of section rails. At most one section, the only section of a paginated page,
 * is fed through the view model's pager, which is asked for more as the rail scrolls. Every tile
 * and page receives the same `open` lambda, and navigating only ever appends a path to the back
 * stack.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import coil3.compose.AsyncImage
import com.ralranex.discovery.R
import com.ralranex.fuse.appcore.FuseActivity
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import java.net.URLEncoder

/**
 * The main screen's CMS content: the top bar, then the page of the navigation stack's last entry. A tile's click
 * pushes its route onto the stack; back (the activity's) pops it.
 */
@Composable
fun CmsContent(activity: FuseActivity) {
    // The activity's state view model owns the back stack that every screen here reads and pushes
    // onto.
    val navigation = activity.stateViewModel.value
    // Keyed on the activity, the provider lookup runs once per activity, and the store hands back
    // the same view model each time, so page states and pagers outlive recompositions.
    val pages = remember(activity) {
        ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[CmsPagesViewModel::class.java]
    }
    val stack by navigation.backStack.collectAsState()
    // The back stack must never be empty; last() throws on an empty list.
    val entry = stack.last()
    // Reads the flow's current value rather than the collected `stack`, so a second push before
    // recomposition still sees the first. Pushing a path already on the stack adds it again.
    val open = { path: String -> navigation.backStack.value = navigation.backStack.value + path }
    Column(Modifier.fillMaxSize()) {
        // The search button is hidden on the search page, so search cannot be stacked on itself
        // from there.
        TopBar(entry != CmsPagesViewModel.SEARCH) { open(CmsPagesViewModel.SEARCH) }
        if (entry == CmsPagesViewModel.SEARCH) {
            SearchPage(pages, open)
        } else {
            CmsPage(entry, pages, open)
        }
    }
}

@Composable
private fun TopBar(showSearch: Boolean, onSearch: () -> Unit) {
    val colors = FuseThemeLocals.colors.current
    Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // The title local must hold a String here, or the cast throws.
        BasicText(ScreenTitleLocals.title.current as String, style = TextStyle(color = lg4(colors.content), fontSize = 22.sp))
        if (showSearch) {
            BasicText(
                stringResource(R.string.cms_search),
                Modifier.background(lg4(colors.surfaceRaised)).clickable(onClick = onSearch).padding(12.dp, 6.dp),
                style = TextStyle(color = lg4(colors.content), fontSize = 16.sp)
            )
        }
    }
}

@Composable
private fun CmsPage(entry: String, pages: CmsPagesViewModel, open: (String) -> Unit) {
    // page() returns the same flow on every recomposition and only starts a load the first time an
    // entry is asked for.
    val state by pages.page(entry).collectAsState()
    when (val page = state) {
        PageState.Loading -> Message(stringResource(R.string.cms_loading))
        is PageState.Failed -> ErrorState(page.error) { pages.retry(entry) }
        is PageState.Loaded -> {
            val setTitle = ScreenTitleLocals.setTitle.current
            // Runs after each committed composition, so the title changes only once this page is
            // actually shown.
            SideEffect { setTitle(page.page.title) }
            Sections(page.page, pages, open)
        }
    }
}

/** The page's sections, each a titled rail; a page whose one section has more pages loads them as it scrolls. */
@Composable
private fun Sections(page: Page, pages: CmsPagesViewModel, open: (String) -> Unit) {
    // A section is paged only when it is the page's single section and its pagination info reports
    // more than one available page; missing info counts as not paged. For example, one section
    // with 3 available pages is paged, while a page with two sections has none paged.
    val paged = page.sections.singleOrNull()?.takeIf { section ->
        section.paginationInfo.fold({ false }, { it.availablePages > 1 })
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Section ids are list keys and must be unique within a page.
        items(page.sections, key = { it.id }) { section ->
            if (section === paged) {
                // Pagers are keyed by canonical path, so entries with the same canonical path
                // share one pager and its items.
                PagedRail(section, page.canonicalPath, pages, open)
            } else {
                Rail(section, section.items, open)
            }
        }
    }
}

@Composable
private fun PagedRail(section: PageSection, path: String, pages: CmsPagesViewModel, open: (String) -> Unit) {
    val pager = pages.pager(path)
    val items by pager.items.collectAsState()
    val failure = pages.pagerFailures.collectAsState().value[path]
    val listState = rememberLazyListState()
    // Restarts only when the pager instance changes. snapshotFlow emits the last visible index
    // whenever it changes, with -1 when no tile is visible, and the pager decides from it whether
    // to request the next page.
    LaunchedEffect(pager) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { last ->
            if (pager.shouldPaginate(last)) pages.paginate(path)
        }
    }
    // A first load that failed leaves no tile to scroll to, so it shows the error state and its retry.
    if (failure != null && items.isEmpty()) ErrorState(failure) { pages.paginate(path) } else Rail(section, items, open, listState)
}

@Composable
private fun Rail(
    section: PageSection,
    items: List<PageSectionItem>,
    open: (String) -> Unit,
    listState: androidx.compose.foundation.lazy.LazyListState = rememberLazyListState(),
) {
    val colors = FuseThemeLocals.colors.current
    Column(Modifier.padding(vertical = 8.dp)) {
        // A section without a title shows its rail with no heading.
        section.title.onSome {
            BasicText(it, Modifier.padding(16.dp, 4.dp), style = TextStyle(color = lg4(colors.content), fontSize = 18.sp))
        }
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            // Item ids must be unique within one rail.
            items(items, key = { it.id }) { item -> Tile(item, open) }
        }
    }
}

/** Turns a link into the page route it opens (internal links only). */
private val linkRoutes = LinkToPageRouteMapper()

/** A tile: the item's image (its poster or default image) over its title; a click opens the item's route. */
@Composable
private fun Tile(item: PageSectionItem, open: (String) -> Unit) {
    val colors = FuseThemeLocals.colors.current
    // A show opens its own route, a video its own route or else its show's, and a link the path of
    // the route the mapper gives. The cast expects that route to be a Uri route or null. Any other
    // item gets a blank title, no image and no click.
    val (title, images, route) = when (item) {
        is Show -> Triple(item.name, item.images, item.route.getOrNull()?.url)
        is Video -> Triple(item.name, item.images, (item.route.getOrNull() ?: item.show.getOrNull()?.route?.getOrNull())?.url)
        is Link -> Triple(item.title, item.images, (linkRoutes.map(item) as PageRoute.Uri?)?.routeUri?.path)
        else -> Triple("", emptyList(), null)
    }
    // Prefers a poster, then any first image; with no images the box stays an empty surface.
    val image = images.firstOrNull { it.kind == ImageKind.Poster } ?: images.firstOrNull()
    // A null or empty route leaves the tile without a click handler.
    val modifier = if (route.isNullOrEmpty()) Modifier else Modifier.clickable { open(route) }
    Column(modifier.width(120.dp)) {
        // The fixed 120x160 box with a surface background shows while the image loads or when
        // there is none.
        Box(Modifier.size(120.dp, 160.dp).background(lg4(colors.surface))) {
            if (image != null) {
                // Crop fills the whole box and trims whatever overflows.
                AsyncImage(image.url, image.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        BasicText(title, Modifier.padding(top = 4.dp), style = TextStyle(color = lg4(colors.content), fontSize = 14.sp))
    }
}

/** The error state of a page: what went wrong (content that is not there, or any other failure) and a retry. */
@Composable
private fun ErrorState(error: Throwable, retry: () -> Unit) {
    val colors = FuseThemeLocals.colors.current
    // Only NotFoundException gets the not-found message; every other failure shows the generic
    // one.
    val message = if (error is NotFoundException) R.string.cms_error_not_found else R.string.cms_error_generic
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Message(stringResource(message))
        // The padding before the background is an outer margin, and the padding after it is the
        // inner spacing around the label.
        BasicText(
            stringResource(R.string.cms_retry),
            Modifier.padding(16.dp).background(lg4(colors.accent)).clickable(onClick = retry).padding(16.dp, 8.dp),
            style = TextStyle(color = lg4(colors.content), fontSize = 16.sp)
        )
    }
}

@Composable
private fun Message(text: String) {
    BasicText(text, Modifier.padding(16.dp), style = TextStyle(color = lg4(FuseThemeLocals.colors.current.content), fontSize = 16.sp))
}

/** The search page: its field, then the results' sections, or the landing, searching or error state. */
@Composable
private fun SearchPage(pages: CmsPagesViewModel, open: (String) -> Unit) {
    val colors = FuseThemeLocals.colors.current
    // Seeded from the view model only on first composition, so coming back to the search page
    // restores the last query handled.
    val query = remember { mutableStateOf(pages.query) }
    val setTitle = ScreenTitleLocals.setTitle.current
    val title = stringResource(R.string.cms_search)
    SideEffect { setTitle(title) }
    Column(Modifier.fillMaxSize()) {
        // Each edit updates the field and reaches onQuery, which ignores an unchanged query.
        BasicTextField(
            query.value,
            { query.value = it; pages.onQuery(it) },
            Modifier.fillMaxWidth().padding(16.dp).background(lg4(colors.surfaceRaised)).padding(12.dp).height(24.dp),
            textStyle = TextStyle(color = lg4(colors.content), fontSize = 16.sp),
            cursorBrush = SolidColor(lg4(colors.accent))
        )
        val state by pages.search.collectAsState()
        // Results whose sections are all empty, or that have no sections at all, show the empty
        // message. Otherwise the query is URL-encoded into the path the pager keys on, so "a b"
        // becomes "?contentFilter[query]=a+b".
        when (val search = state) {
            SearchState.Landing -> Message(stringResource(R.string.cms_search_hint))
            SearchState.Searching -> Message(stringResource(R.string.cms_loading))
            is SearchState.Failed -> Message(stringResource(R.string.cms_error_generic))
            is SearchState.Results ->
                if (search.page.sections.all { it.items.isEmpty() }) Message(stringResource(R.string.cms_search_empty))
                // The results' pages are the search route's with the query.
                else Sections(search.page.copy(canonicalPath = search.page.canonicalPath +
                    "?contentFilter[query]=" + URLEncoder.encode(search.query, "UTF-8")), pages, open)
        }
    }
}
