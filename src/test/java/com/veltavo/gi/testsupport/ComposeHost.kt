/*
 * Builds a ComponentActivity through Robolectric, sets the given composable as its content and
 * drains the main looper so the first composition is done before anything is read. All reads go
 * through nodes(), which searches the decor view for the Compose root and returns its unmerged
 * semantics nodes; texts and byTag filter that list. The action helpers call a node's semantics
 * action and then idle the looper, so the next read sees the recomposed tree. waitUntil covers
 * results that arrive from other threads.
 */
package com.veltavo.gi.testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Composes content in a ComponentActivity under Robolectric and reads the composed semantics tree.
 */
internal class ComposeHost(content: @Composable () -> Unit) {
    /**
     * setup() moves the activity through its full start-up so that setContent has a live window to
     * compose into.
     */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        activity.setContent(content = content)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The qualified name is required: an unqualified call here would resolve to this member and
     * recurse forever.
     */
    fun waitUntil(condition: () -> Boolean) = com.veltavo.gi.testsupport.waitUntil(condition)

    fun setText(tag: String, text: String) {
        // config[...] throws if the node has no SetText action, and !! throws if that action
        // carries no lambda.
        byTag(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun nodes(): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("nothing composed")
        // With merging off, a tagged child stays a node of its own even when its parent merges its
        // descendants.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * For each node, in order, lists its Text entries and then its EditableText. A node with Text
     * ["a", "b"] and editable "c" yields "a", "b", "c".
     */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /**
     * single throws when no node or more than one node has the tag, so tags must be unique in the
     * composed tree.
     */
    fun byTag(tag: String): SemanticsNode = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun click(tag: String) {
        byTag(tag).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun imeAction(tag: String) {
        byTag(tag).config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /**
     * Depth-first search in child order that returns the first view implementing ViewRootForTest,
     * or null when a branch ends without one.
     */
    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) }
        }
}

/** Runs the main looper until [condition] holds, for work that comes back from other threads. */
internal fun waitUntil(condition: () -> Boolean) {
    // The condition is checked after every looper drain. If it still fails after 5 seconds, the
    // check throws "timed out"; otherwise the loop sleeps 10 ms so other threads can make
    // progress.
    val deadline = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}
