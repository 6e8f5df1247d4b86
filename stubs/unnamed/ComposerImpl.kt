// Bridge: ComposerImpl stands for Jetpack Compose's composer implementation; Kotlin code reaches it through the
// public Composer interface it implements.
package unnamed

import androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

/** ComposerImpl.end(isNode): closes the current node (endNode) or group (endReplaceGroup, which ends any group). */
fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl.shouldExecute as the code passes it (the force bit, then whether any parameter changed): a body runs
 * when forced, when a parameter changed, or when the composer is not skipping. */
fun ComposerImpl.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    forceBit and 1 != 0 || parametersChanged || !skipping

/** The composition locals in scope at the current position, as a call. */
fun ComposerImpl.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
