/*
 * Drives the real FuseActivity under Robolectric with native graphics against a MockWebServer that
 * serves the CMS routes. Each test passes start a reply function that chooses a response by
 * request path and query. start points CmsApiSettings at the server, gives the device a network
 * that reaches the internet, builds the activity and draws frames until the home page leaves
 * Loading. Tests then read and act on the screen through merged Compose semantics nodes and check
 * the CmsPagesViewModel taken from the activity's own store, together with the requests the server
 * recorded. Tests wait only by calling frames, which draws until a condition holds or fifteen
 * seconds pass.
 */
package com.ralranex.fuse.appcore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.ralranex.discovery.testsupport.nativeGraphicsFirst
import unnamed.CmsApiSettings
import unnamed.CmsPagesViewModel
import unnamed.FuseActivityViewModel
import unnamed.PageState
import unnamed.SearchState
import java.io.ByteArrayOutputStream
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main screen's CMS pages, from the app's start against a CMS server of the test's own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CmsPagesTest {
    /**
     * Started in start and shut down after each test; every request it serves is recorded in
     * requests.
     */
    private val server = MockWebServer()
    /**
     * The server fills this from its own dispatch threads, so adding to it is synchronized on the
     * list; tests read it after frames has let the replies arrive.
     */
    private val requests = mutableListOf<RecordedRequest>()
    /**
     * Kept so that recreate can rebuild the activity; activity is reassigned then, so helpers must
     * read it on each call instead of caching it.
     */
    private lateinit var controller: ActivityController<FuseActivity>
    private lateinit var activity: FuseActivity

    @After
    fun tearDown() = server.shutdown()

    /**
     * A show item whose canonical route /show/<id> is the page fetched when its tile is clicked,
     * as showTileOpensTheShowPageAndBackReturnsHome expects.
     */
    private fun show(id: String, name: String) =
        """{"id":"$id","show":{"id":"$id","name":"$name","routes":[{"url":"/show/$id","canonical":true}]}}"""

    private fun video(id: String) = """{"id":"$id","video":{"id":"$id","name":"Episode $id","videoType":"EPISODE"}}"""

    /**
     * Wraps each collection's JSON in a {"collection": ...} item of the route's target page, in
     * the order given.
     */
    private fun route(url: String, title: String, vararg collections: String) =
        """{"url":"$url","canonical":true,"target":{"id":"$url","title":"$title","items":[${
            collections.joinToString(",") { """{"collection":$it}""" }
        }]}}"""

    /**
     * The meta reports the given current and total page numbers; itemsTotal is only the count of
     * items in this reply, and the page size is always 8.
     */
    private fun collection(id: String, title: String, items: List<String>, page: Int = 1, pages: Int = 1) =
        """{"id":"$id","title":"$title","items":[${items.joinToString(",")}],"meta":{"itemsCurrentPage":$page,"itemsTotalPages":$pages,"itemsPageSize":8,"itemsTotal":${items.size}}}"""

    /**
     * Two sections: New Episodes with e1 and e2, then Popular Shows with s1 and s2.
     */
    private val home = route(
        "/home", "Home",
        collection("new", "New Episodes", listOf(video("e1"), video("e2"))),
        collection("shows", "Popular Shows", listOf(show("s1", "Sea Stories"), show("s2", "Sky Stories")))
    )

    private fun start(reply: (RecordedRequest) -> MockResponse) {
        // Runs before the activity and its image loader exist, so the native graphics lookups are
        // done on this thread first.
        nativeGraphicsFirst()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer calls dispatch on its own threads, hence the lock.
                synchronized(requests) { requests.add(request) }
                return reply(request)
            }
        }
        server.start()
        // Set before the activity is built, so the first page request goes to this server.
        CmsApiSettings.baseUrl = server.url("/").toString()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability, as a phone's would have, before the
        // activity starts.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
        // setup takes the activity through create, start and resume, so its window has a size for
        // frames to draw into.
        controller = Robolectric.buildActivity(FuseActivity::class.java).setup()
        activity = controller.get()
        // Any state other than Loading ends the wait, so tests whose first reply fails also get
        // past start.
        frames { pages().page(FuseActivityViewModel.HOME).value != PageState.Loading }
    }

    private fun ok(body: String) = MockResponse().setBody(body).setHeader("Content-Type", "application/json")

    /** Draws frames of the window until [condition] holds, while the replies come in. */
    private fun frames(condition: () -> Boolean = { true }) {
        val view = activity.window.decorView
        // The bitmap is sized once from the decor view; drawing the view into it on each pass
        // makes the Compose content draw, which the pixel checks rely on.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The deadline only fails the wait while the condition is false; settled counts passes on
        // which the condition held, not consecutive ones, and it is never reset.
        val deadline = System.currentTimeMillis() + 15_000
        var settled = 0
        // A few frames after the condition holds, so what it waited for is laid out and drawn.
        while (settled < 5) {
            // Advances the main looper's clock by 20 ms so posted frames and main-thread work run;
            // the sleep below gives the network and decoding threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view.draw(Canvas(bitmap))
            // With the default condition, which is always true, the loop ends after exactly five
            // passes.
            if (condition()) settled++ else check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * True only if every given string appears as a semantics Text somewhere on screen; order and
     * position don't matter.
     */
    private fun shows(vararg text: String) = texts().containsAll(text.toList())

    private fun nodes(): List<SemanticsNode> {
        // Depth-first search of the view tree for the Compose root; the !! below fails the test if
        // the window holds no Compose content.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The merged tree, so a clickable item carries the texts of its children and a text search
        // finds the node that has the click action.
        return find(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String, until: () -> Boolean) {
        // The first node whose texts include an exact match; reading OnClick throws if that node
        // has no click action.
        val node = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames(until)
    }

    /** Scrolls the rail (the one horizontal list) to its item at [index]. */
    private fun scrollRail(index: Int) {
        // The first node with a horizontal scroll range is taken; ScrollToIndex moves its lazy
        // list so that the item at index gets composed, which is what triggers paging in the tests
        // below.
        nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** Recreates the activity, as a configuration change does, and draws it until [until]. */
    private fun recreate(until: () -> Boolean) {
        // ViewModels kept through the configuration change hold the state that the new activity
        // must show again.
        controller.recreate()
        // The old instance is destroyed by recreate, so every later helper must see the new one.
        activity = controller.get()
        frames(until)
    }

    /** Types [text] into the search field, as the keyboard would. */
    private fun type(text: String) {
        // The first node with a SetText action is taken to be the search field.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun fieldText() = nodes().first { SemanticsProperties.EditableText in it.config }.config[SemanticsProperties.EditableText].text

    /**
     * Built from the activity's own store and factory, so it returns the CmsPagesViewModel
     * instance the screen uses rather than a new one.
     */
    private fun pages() = ViewModelProvider(
        activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
    )[CmsPagesViewModel::class.java]

    @Test
    fun homePageShowsItsSectionsAndTiles() {
        start { ok(home) }
        // The home route is the first request made, at path /cms/routes/home.
        assertEquals("/cms/routes/home", requests.first().requestUrl!!.encodedPath)
        assertTrue(shows("Home", "New Episodes", "Popular Shows", "Episode e1", "Sea Stories", "Sky Stories"))
    }

    @Test
    fun aTileShowsItsImageThroughTheAppsImageLoader() {
        // A 16 by 16 solid red PNG, so a red pixel at the tile's centre shows that the image was
        // fetched, decoded and drawn.
        val poster = ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        start { request ->
            if (request.requestUrl!!.encodedPath == "/images/s1.png") {
                MockResponse().setBody(Buffer().write(poster)).setHeader("Content-Type", "image/png")
            } else {
                // The poster src is an absolute URL on this same server, so the image request is
                // recorded along with the page requests.
                val show = """{"id":"s1","show":{"id":"s1","name":"Sea Stories","images":[{"id":"p1","kind":"poster","src":"${server.url("/images/s1.png")}","title":"Sea poster"}]}}"""
                ok(route("/home", "Home", collection("shows", "Popular Shows", listOf(show))))
            }
        }
        // Found by the image title, which the tile gives as its content description.
        val tile = nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Sea poster") }
        val view = activity.window.decorView
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The condition draws into its own bitmap, so the pixel it reads comes from the latest
        // frame.
        frames { view.draw(Canvas(drawn)); drawn.getPixel(tile.boundsInWindow.center.x.toInt(), tile.boundsInWindow.center.y.toInt()) == Color.RED }
        // The app's loader (MainApplication's, with its Bolt image optimizer) asks for the tile's size in pixels.
        val image = requests.single { it.requestUrl!!.encodedPath == "/images/s1.png" }.requestUrl!!
        val density = activity.resources.displayMetrics.density
        // The query must carry the tile's size in pixels, 120 dp by 160 dp times the density; at
        // density 2 that is w=240 and h=320.
        assertEquals(Math.round(120 * density).toString(), image.queryParameter("w"))
        assertEquals(Math.round(160 * density).toString(), image.queryParameter("h"))
    }

    @Test
    fun showTileOpensTheShowPageAndBackReturnsHome() {
        start { request ->
            when (request.requestUrl!!.encodedPath) {
                "/cms/routes/home" -> ok(home)
                "/cms/routes/show/s1" -> ok(route("/show/s1", "Sea Stories", collection("eps", "Episodes", listOf(video("x1")))))
                else -> MockResponse().setResponseCode(404)
            }
        }
        click("Sea Stories") { shows("Episodes", "Episode x1") }
        // Back must leave the show page, bring the home sections back and drop Episode x1 from the
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        frames { shows("Home", "Popular Shows") }
        assertFalse(texts().contains("Episode x1"))
    }

    @Test
    fun linkTileOpensItsLinkedPage() {
        // A link tile whose linked route /all-shows is fetched at /cms/routes/all-shows when the
        // tile is clicked.
        val link = """{"id":"l1","link":{"id":"l1","title":"All Shows","linkedContentRoutes":[{"url":"/all-shows","canonical":true}]}}"""
        start { request ->
            when (request.requestUrl!!.encodedPath) {
                "/cms/routes/home" -> ok(route("/home", "Home", collection("more", "More", listOf(link))))
                "/cms/routes/all-shows" -> ok(route("/all-shows", "All Shows", collection("all", "Every Show", listOf(show("s3", "Moon Stories")))))
                else -> MockResponse().setResponseCode(404)
            }
        }
        click("All Shows") { shows("Every Show", "Moon Stories") }
    }

    @Test
    fun aPagedSectionLoadsItsNextPageWhenAskedFor() {
        // Twelve episodes over two pages of 8, so the second page holds v9 to v12.
        val episodes = (1..12).map { video("v$it") }
        start { request ->
            val url = request.requestUrl!!
            if (url.encodedPath == "/cms/routes/show/long") {
                // The page number must be present or the !! fails this reply; the size falls back
                // to 8 when the app sends none.
                val page = url.queryParameter("page[items.number]")!!.toInt()
                val size = url.queryParameter("page[items.size]")?.toInt() ?: 8
                // Example: page 2 with size 8 drops the first 8 episodes and returns v9 to v12,
                // reporting page 2 of 2.
                ok(route("/show/long", "Long Show", collection("eps", "Episodes", episodes.drop((page - 1) * size).take(size), page, 2)))
            } else ok(home)
        }
        val path = "/show/long"
        // Putting the path on the back stack opens the page directly, without a click.
        activity.stateViewModel.value.backStack.value = listOf(FuseActivityViewModel.HOME, path)
        val pager = pages().pager(path)
        frames { pager.items.value.isNotEmpty() }
        // Only the first page of 8 is loaded before paging is asked for.
        assertEquals(8, pager.items.value.size)
        // Index 7 is the last of the 8 loaded items, the point at which the pager must want more.
        assertTrue(pager.shouldPaginate(7))
        pages().paginate(path)
        frames { pager.items.value.size > 8 }
        val second = requests.last().requestUrl!!
        assertEquals("2", second.queryParameter("page[items.number]"))
        assertEquals("8", second.queryParameter("page[items.size]"))
        assertEquals(12, pager.items.value.size)
        // After page 2 of 2 the pager reports completion, so no further page is asked for.
        assertTrue(pager.isCompleted)
    }

    @Test
    fun searchSendsTheQueryAndABlankQueryReturnsToTheLanding() {
        start { request ->
            if (request.requestUrl!!.encodedPath == "/cms/routes/search/result") {
                ok(route("/search/result", "Search", collection("results", "Results", listOf(show("s1", "Sea Stories")))))
            } else ok(home)
        }
        click("Search") { shows("Search for shows and videos") }
        // A blank query must send no request: only the home request has been made, and search
        // stays on Landing.
        type("   ")
        frames()
        assertEquals(SearchState.Landing, pages().search.value)
        assertEquals(1, requests.size)
        type("sea")
        frames { shows("Sea Stories") }
        val search = requests.last().requestUrl!!
        assertEquals("/cms/routes/search/result", search.encodedPath)
        // contentFilter[query] carries the typed text unchanged.
        assertEquals("sea", search.queryParameter("contentFilter[query]"))
        // A result opened and left: the field still holds the query of the results shown.
        click("Sea Stories") { shows("Popular Shows") }
        activity.onBackPressedDispatcher.onBackPressed()
        frames { shows("Sea Stories") }
        assertEquals("sea", fieldText())
        val sent = requests.size
        // Clearing the query through the ViewModel returns to Landing without another request.
        pages().onQuery("")
        frames { shows("Search for shows and videos") }
        assertEquals(SearchState.Landing, pages().search.value)
        assertEquals(sent, requests.size)
    }

    @Test
    fun aPagedSectionPagesToTheEndTheServerReportsAndShowsARepeatedItemOnce() {
        // 20 entries on 3 pages of 8: page 1 holds a channel (no tile), page 2 starts with page 1's last item again.
        val channel = """{"id":"ch","channel":{"id":"ch"}}"""
        // Page 1 holds 8 entries with the channel third, so 7 videos; page 2 repeats f7; page 3
        // holds f15 to f18. The pager must end with f1 to f18, each once.
        val feed = listOf(
            listOf(video("f1"), video("f2"), channel) + (3..7).map { video("f$it") },
            (7..14).map { video("f$it") },
            (15..18).map { video("f$it") },
        )
        start { request ->
            val url = request.requestUrl!!
            val page = url.queryParameter("page[items.number]")!!.toInt()
            if (url.encodedPath == "/cms/routes/show/feed") ok(route("/show/feed", "Feed", collection("feed", "Feed", feed[page - 1], page, 3)))
            else ok(home)
        }
        val path = "/show/feed"
        activity.stateViewModel.value.backStack.value = listOf(FuseActivityViewModel.HOME, path)
        val pager = pages().pager(path)
        frames { pager.items.value.isNotEmpty() }
        // One round per further page: scroll to the last loaded item, then wait until the list
        // grows.
        repeat(2) {
            val loaded = pager.items.value.size
            scrollRail(loaded - 1)
            frames { pager.items.value.size > loaded }
        }
        assertEquals((1..18).map { "f$it" }, pager.items.value.map { it.id })
        assertTrue(pager.isCompleted)
        scrollRail(17)
        frames { shows("Episode f18") }
        // The expected list pins page 1 asked for twice, then pages 2 and 3 once each, and no
        // request after page 3.
        assertEquals(listOf("1", "1", "2", "3"), requests.filter { it.requestUrl!!.encodedPath == "/cms/routes/show/feed" }
            .map { it.requestUrl!!.queryParameter("page[items.number]") })
    }

    @Test
    fun searchResultsOfTwoPagesShowAndTheirNextPageIsAskedForWithTheQuery() {
        // Fourteen hits at the default size of 10: page 1 holds Atlas 1 to 10, page 2 holds Atlas
        // 11 to 14, and the total is (14 + 9) / 10 = 2 pages.
        val hits = (1..14).map { show("a$it", "Atlas $it") }
        start { request ->
            val url = request.requestUrl!!
            if (url.encodedPath == "/cms/routes/search/result") {
                // Any other query gets no results, so a next-page request that lost the query
                // would show nothing.
                val found = if (url.queryParameter("contentFilter[query]") == "atlas") hits else emptyList()
                val page = url.queryParameter("page[items.number]")?.toInt() ?: 1
                val size = url.queryParameter("page[items.size]")?.toInt() ?: 10
                ok(route("/search/result", "Search", collection("results", "Results", found.drop((page - 1) * size).take(size), page, (found.size + size - 1) / size)))
            } else ok(home)
        }
        click("Search") { shows("Search for shows and videos") }
        type("atlas")
        frames { shows("Atlas 1") }
        // Scrolling to index 7 of the first page must ask for page 2.
        scrollRail(7)
        frames { requests.any { it.requestUrl!!.queryParameter("page[items.number]") == "2" } }
        scrollRail(13)
        frames { shows("Atlas 14") }
        // Every search request, for the first page and the next, kept the query.
        assertTrue(requests.filter { it.requestUrl!!.encodedPath == "/cms/routes/search/result" }
            .all { it.requestUrl!!.queryParameter("contentFilter[query]") == "atlas" })
    }

    @Test
    fun aPagedRailWhoseFirstLoadFailsShowsTheErrorStateAndRetries() {
        var failures = 1
        start { request ->
            val url = request.requestUrl!!
            when {
                url.encodedPath != "/cms/routes/show/long" -> ok(home)
                // Only a /show/long request carrying page[items.size] fails, and only once; one
                // without that parameter, or a later one, gets the eight episodes.
                url.queryParameter("page[items.size]") != null && failures > 0 -> { failures--; MockResponse().setResponseCode(500) }
                else -> ok(route("/show/long", "Long Show", collection("eps", "Episodes", (1..8).map { video("v$it") }, 1, 2)))
            }
        }
        activity.stateViewModel.value.backStack.value = listOf(FuseActivityViewModel.HOME, "/show/long")
        // The rail's failed first load shows the error text.
        frames { shows("Something went wrong. Please try again.") }
        // Retry must fetch again and show the section with its episodes.
        click("Retry") { shows("Episodes", "Episode v1") }
    }

    @Test
    fun theTitleShowsAgainAfterARecreate() {
        start { request ->
            when (request.requestUrl!!.encodedPath) {
                "/cms/routes/show/s1" -> ok(route("/show/s1", "Sea Stories", collection("eps", "Episodes", listOf(video("x1")))))
                else -> ok(home)
            }
        }
        click("Sea Stories") { shows("Episode x1") }
        // After the recreate, the show page's episode must come back, and its title with it.
        recreate { shows("Episode x1") }
        assertTrue(shows("Sea Stories"))
        click("Search") { shows("Search for shows and videos") }
        recreate { shows("Search for shows and videos") }
        assertTrue(shows("Search"))
    }

    @Test
    fun aFailedPageShowsItsErrorStateAndRetries() {
        // The first reply is a 500, the second malformed JSON and the third the home page,
        // whatever the path.
        var failures = 2
        start { request ->
            when {
                failures == 2 -> { failures--; MockResponse().setResponseCode(500) }
                failures == 1 -> { failures--; ok("{not json") }
                else -> ok(home)
            }
        }
        assertTrue(shows("Something went wrong. Please try again."))
        // The 500 leaves the home page Failed with an UnknownException as its error.
        assertTrue((pages().page(FuseActivityViewModel.HOME).value as PageState.Failed).error is
            com.veltavo.plus.cms.content.domain.models.UnknownException)
        // Waits for the second request and a Failed state, so unparsable JSON fails the page too.
        click("Retry") { requests.size == 2 && pages().page(FuseActivityViewModel.HOME).value is PageState.Failed }
        assertTrue(shows("Something went wrong. Please try again."))
        // The third reply is the home page, so this retry loads it.
        click("Retry") { shows("Popular Shows") }
    }

    @Test
    fun aMissingPageShowsTheNotFoundState() {
        // Every reply is a 404 with an errors body, which must show the not-found text rather than
        // the generic error.
        start { MockResponse().setResponseCode(404).setBody("""{"errors":[{"status":"404","code":"not.found"}]}""") }
        assertTrue(shows("This content is not available."))
    }
}
