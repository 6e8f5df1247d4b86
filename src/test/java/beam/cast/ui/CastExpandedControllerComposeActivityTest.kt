/*
 * Drives the expanded cast controller activity under Robolectric. It launches the activity from
 * the intent that the shared CastContext reports, reads the merged Compose semantics tree to
 * collect the texts on screen, and compares the activity's stateHolder with PlaybackState3 values.
 * Sessions are started and changed through the CastContext's session manager before or after
 * launch. The main looper is idled after each change so posted updates reach both the state and
 * the UI. The tests also cover the requested orientation for small and wide windows, and clicking
 * Stop casting, which stops the session and finishes the activity.
 */
package beam.cast.ui

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.PlaybackState3

@RunWith(RobolectricTestRunner::class)
class CastExpandedControllerComposeActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val castContext get() = CastContext.getSharedInstance(app)

    /**
     * AndroidViewModelFactory keeps the first Application it is given in a static, while Robolectric makes a new
     * Application for each test: drop it so the view model gets this test's.
     */
    @Before
    fun forgetEarlierApplication() {
        // The static field is cleared through reflection with a null receiver, since it is private
        // and belongs to the class rather than an instance.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /** Opens the expanded controller as the framework does: the activity its cast options name, from the manifest. */
    private fun launch(): ActivityController<CastExpandedControllerComposeActivity> {
        val intent = castContext.expandedControllerIntent()!!
        // Fails unless the manifest declares an activity that resolves this intent, so the launch
        // below can't succeed for an activity the framework couldn't start.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<CastExpandedControllerComposeActivity>
        // setup moves the activity through create, start, resume and visible; idling the main
        // looper then runs work posted during those steps, such as the first composition.
        return Robolectric.buildActivity(type, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Searches the view tree depth first and returns the first view that is a Compose root, or
        // null when there is none, which makes the !! below fail.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // With merging enabled, a button and its label form one node, so clicks and texts can be
        // matched on the same node.
        return find(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A node may hold several text parts, which are joined with the default separator; a node with
     * no text gives an empty string.
     */
    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts(activity: Activity): List<String> = nodes(activity).map { it.text() }

    @Test
    fun composesTheControllerForTheCurrentSessionAndLocksPortraitOnSmallWindows() {
        // The session is started and loaded before launch, so the state seen at first display
        // already holds the device and title.
        castContext.sessionManager.startSession("Living Room TV").load("Ocean Deep")

        val activity = launch().get()

        // containsAll ignores node order and any other texts on screen; Pause shows because the
        // loaded media is playing.
        assertTrue(texts(activity).containsAll(listOf("Ocean Deep", "Casting to Living Room TV", "Pause", "Stop casting")))
        assertEquals(PlaybackState3("Living Room TV", "Ocean Deep", true), activity.stateHolder)
        // Under the default qualifiers the window is small, and there portrait is locked; the next
        // test widens the window.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp-land")
    fun followsTheUserOrientationOnExpandedWindows() {
        val activity = launch().get()

        // A 900dp-wide landscape window counts as expanded, so the orientation is left to the
        // user.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.requestedOrientation)
    }

    @Test
    fun sessionObserverStartedOnStartFollowsTheSessionAndClosesWhenItEnds() {
        val activity = launch().get()
        // With no session at launch, the state equals a default PlaybackState3 and the screen
        // shows Not connected.
        assertEquals(PlaybackState3(), activity.stateHolder)
        assertTrue(texts(activity).contains("Not connected"))

        val session = castContext.sessionManager.startSession("Kitchen")
        session.load("News at Nine")
        // Toggling pauses the media that was just loaded, so the playing flag becomes false and
        // the button label turns to Play.
        session.togglePlayback()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlaybackState3("Kitchen", "News at Nine", false), activity.stateHolder)
        assertTrue(texts(activity).containsAll(listOf("News at Nine", "Casting to Kitchen", "Play")))
        assertFalse(activity.isFinishing)

        // Invokes the click action of the only node whose text is Stop casting, as a tap would;
        // single fails when there are zero such nodes or more than one.
        nodes(activity).single { it.text() == "Stop casting" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.stopped)
        assertTrue(activity.isFinishing)
    }
}
