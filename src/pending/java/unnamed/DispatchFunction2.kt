/*
 * Maps one input to one result through a single function object whose byte kind, fixed at
 * construction, picks one of 30 branches on each call. Most branches cast the input to an expected
 * type and then test its subtype, apply a layout semantics setting, or build a small value. An
 * input of the wrong type throws ClassCastException. Kinds outside 0 to 28, including negative
 * bytes, take the final branch.
 */
package unnamed

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.presentation.components.ui.beam.TopBarKt
import com.veltavo.gi.presentation.screens.tveauthorization.state.TveAuthorizationScreenState
import com.veltavo.gi.presentation.screens.unifiedauthentication.state.UnifiedAuthenticationScreenState
import com.veltavo.player.cast.events.CastEvent
import com.veltavo.plus.cms.content.domain.models.ImageKind
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * The kind is a val, so one instance always runs the same branch.
 */
class DispatchFunction2(val kind: Byte) : Function1<Any?, Any?> {

    // The first argument is accepted but ignored.
    constructor(unused: Any?, kind: Byte) : this(kind)

    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {

            0 -> {
                // Reads the logger, token provider, JSON and event bus from the host's config,
                // which must be a PluginConfig, registers a handler built from them on the request
                // hook, and returns Unit.
                val host = input as PlayerHost
                val config = host.config as PluginConfig
                val logger = config.logger
                val tokenProvider = config.tokenProvider
                val json = config.json
                val eventBus = config.eventBus
                host.register(PluginHooks.requestHook, PluginHandler(logger, tokenProvider, host, json, eventBus, null, 1))
                Unit
            }

            1 -> TopBarKt.configureStart(input as LayoutScope)

            2 -> TopBarKt.configureEnd(input as LayoutScope)

            3 -> {
                // Only checks that the input is a non-null Long and then discards the value; kind
                // 20 does the same.
                input as Long
                Unit
            }

            4 -> {
                // The nullable cast lets null through, and null fails each subtype test, so kinds
                // 4 to 6 return false for null.
                input as PlayerState?
                input is IdleState
            }

            5 -> {
                input as PlayerState?
                input is PlayingState
            }

            6 -> {
                input as PlayerState?
                input is EndedState
            }

            7 -> TrackLabels.labelOf((input as MediaTrack).format.language)

            8 -> {
                input as List<*>
                input.isNotEmpty()
            }

            9 -> {
                input as CastEvent
                input is CastEvent.CastSessionTerminated
            }

            10 -> {
                input as CastEvent
                input is CastEvent.CastPlaybackSessionStart
            }

            11 -> {
                input as SessionEvent
                input is SessionStoppedEvent
            }

            12 -> {
                input as PlayerEvent
                input is PlayerEventPrepared
            }

            // Advances the statement by one row and returns whether a row was available.
            13 -> (input as SqlStatement).step()

            14 -> {
                input as SqlStatement
                buildSet {
                    // Reads column 0 of every remaining row as an Int. Duplicate values collapse
                    // in the set, and toInt truncates Long values outside Int range.
                    while (input.step()) {
                        add((input.getLong(0)).toInt())
                    }
                }
            }

            15 -> {
                input as ModelElement
                input::class
            }

            16 -> {
                SemanticsHelper.setProgress(input as LayoutScope, 0f)
                Unit
            }

            17 -> {
                SemanticsHelper.setProgress(input as LayoutScope, 1f)
                Unit
            }

            18 -> {
                input as Throwable?
                Unit
            }

            19 -> {
                SemanticsHelper.setSelected(input as LayoutScope, true)
                Unit
            }

            20 -> {
                input as Long
                Unit
            }

            21 -> {
                SemanticsHelper.markHeading(input as LayoutScope)
                Unit
            }

            22 -> {
                SemanticsHelper.setTestTag("QuickCatchupButton", input as LayoutScope)
                Unit
            }

            23 -> {
                SemanticsHelper.markHeading(input as LayoutScope)
                Unit
            }

            24 -> TveAuthorizationScreenState.Content.forScreen(input as MetricEvent.ScreenName)

            25 -> {
                input as ImageRequestContext
                ImageSpec(ImageKind.Poster)
            }

            26 -> {
                val projection = input as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, which is rendered as "*".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val descriptor = type as? TypeDescriptor
                    // TypeDescriptor types use their own render, and other types fall back to
                    // toString. For variance OUT and a type that renders as Foo, the result is
                    // "out Foo".
                    val typeString = if (descriptor != null) descriptor.render(true) else type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }

            27 -> {
                input as Pair<*, *>
                // Joins a pair as key or key=value: ("a", 1) gives "a=1" and ("a", null) gives
                // "a". The first element must be a String.
                if (input.second == null) input.first as String else input.first as String + "=" + input.second
            }

            28 -> UnifiedAuthenticationScreenState.Content.forScreen(input as MetricEvent.ScreenName)

            else -> {
                // Reached for kinds 29 to 127 and for every negative kind.
                SemanticsHelper.setTestTag("UpNextCountdownCanvas", input as LayoutScope)
                Unit
            }

        }

    }
}
