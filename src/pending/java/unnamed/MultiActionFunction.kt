/*
 * Packs many small one-argument functions into a single Function1 class. The kind byte, fixed at
 * construction, selects one branch in invoke, which casts the argument to the type that branch
 * expects and then returns a value or Unit. Some branches only check the argument's type, while
 * others build drag or playhead values, test player events, walk contexts or update state. Passing
 * an argument of the wrong type for the chosen kind throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.state.LegalTermFieldState
import com.veltavo.gi.presentation.components.ui.shared.b
import com.veltavo.gi.presentation.flows.linkdevice.model.LinkDeviceFlowState
import com.veltavo.gi.presentation.flows.linkdevice.viewmodel.LinkDeviceFlowViewModel
import com.veltavo.player.common.models.isUpNextContinuousPlayback

class MultiActionFunction(val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The kind is widened to Int; kinds 0 to 28 each have a branch, and negative bytes or
        // values above 28 fall through to the else branch.
        return when (kind.toInt()) {
            0 -> {
                value as Int
                // Only checks that the argument is an Int; the result is always -1.
                return -1
            }
            1 -> {
                value as SyncEvent
                return Unit
            }
            2 -> {
                value as List<Any?>
                // Reads the first two list elements as numbers and truncates them to Int, so [2.9,
                // 5] gives DragState(2, 5); a list with fewer than two elements throws
                // IndexOutOfBoundsException.
                return DragState((value[0] as Number).toInt(), (value[1] as Number).toInt())
            }
            3 -> {
                value as List<Any?>
                // Same as kind 2, but passes 0 as a third argument.
                return DragState((value[0] as Number).toInt(), (value[1] as Number).toInt(), 0)
            }
            4 -> {
                value as PlaybackEventArg
                return Unit
            }
            5 -> {
                value as List<Any?>
                return Unit
            }
            6 -> {
                value as ImeActionName
                return Unit
            }
            7 -> {
                return LegalTermFieldState.b(value as UrlLinkData)
            }
            8 -> {
                value as AnchorState
                TaggedHolder.applyVerticalAnchor(value.target, value.anchor.position)
                return Unit
            }
            9 -> {
                value as SyncEvent
                return Unit
            }
            10 -> {
                value as ItemHolder
                return value.item
            }
            11 -> {
                value as Long
                return Playhead(value)
            }
            12 -> {
                value as PlaybackSessionSource
                return EmptyValue
            }
            13 -> {
                value as PlayerEvent
                // True for every player event except a seek; kind 14 does the same for errors.
                return value !is PlayerEventSeek
            }
            14 -> {
                value as PlayerEvent
                return value !is PlayerEventError
            }
            15 -> {
                return LinkDeviceFlowViewModel.d(value as LinkDeviceFlowState)
            }
            16 -> {
                return LinkDeviceFlowViewModel.f(value as LinkDeviceFlowState)
            }
            17 -> {
                value as Entry
                // The safe cast yields null when the parent is absent or is not an Entry.
                return value.parent as? Entry
            }
            18 -> {
                value as Entry
                // An entry with key a and value b gives a=b, and a null part prints as null.
                return "${value.key}=${value.value}"
            }
            19, 20, 21, 25, 26 -> {
                value as LayoutScope
                LayoutHelper.update(value)
                return Unit
            }
            22 -> {
                value as PlayerEvent
                // True only for continuous events whose metadata is not marked as up-next
                // continuous playback.
                return value is PlayerEventContinuous && !isUpNextContinuousPlayback(value.metadata)
            }
            23 -> {
                value as AdEvent
                return Unit
            }
            24 -> {
                value as PlayerHostState
                // Walks the context wrappers up to the hosting activity, if any
                var context: Context = value.consume(LocalContext)
                while (true) {
                    if (context is Activity) {
                        return context
                    }
                    // Unwraps one ContextWrapper level on each pass; a context that is not a
                    // wrapper, or a null base context, ends the walk with null.
                    context = (context as? ContextWrapper)?.baseContext ?: return null
                }
            }
            27 -> {
                value as PlayerHost
                val sync = value.owner as SessionLanguageSync
                // Reading the lateinit provider fails fast when it was never injected
                sync.userPreferredLocalesProvider
                // Turns the default locales into a comma-separated list of language tags, such as
                // en-US,fr-FR, which is sent with the session language update.
                val languageTags = LocaleListCompat.wrap(LocaleList.getDefault()).toLanguageTags()
                value.launch(
                    LaunchKeys.SESSION_LANGUAGE,
                    SessionLanguageUpdate(sync.sessionStateRepository, languageTags, null)
                )
                return Unit
            }
            28 -> {
                val playerState = value as PlayerState

                playerState.completed = true
                playerState.pending = false
                return Unit
            }
            else -> {
                return b(value as LocalizedTextScope)
            }
        }
    }
}
