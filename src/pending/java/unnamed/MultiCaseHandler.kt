/*
 * Bundles many unrelated one-argument behaviours into one Function1 class, choosing the body from
 * the kind byte in a single when. Each branch first casts input to the type it expects, so an
 * input of the wrong type throws ClassCastException. Several branches only cast and return Unit,
 * while others compute a delay, a flag or a string, or register handlers on a host. Any kind
 * outside 0–28 falls to the last branch, which wraps the session of a StreamingSessionStarted in
 * PairLeft.
 */
package unnamed

import com.veltavo.gi.presentation.components.ui.beam.consentExperience
import com.veltavo.player.common.models.timeline.RangeBuilder

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class MultiCaseHandler(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Yields 0 for NoDelay, and for a ConditionalDelay only when it is enabled and its
            // source is an ImmediateSource; for example, a disabled delay from an ImmediateSource
            // gives 200.
            when (val state = input as DelayState) {
                is NoDelay -> 0L
                is ConditionalDelay -> if (state.source is ImmediateSource && state.enabled) 0L else 200L
            }
        }
        1 -> consentExperience(input as LayoutScope)
        2 -> {
            // Both writes go to the passed object itself, so the caller sees the state become
            // active and no longer pending.
            val state = input as PlayerState
            state.active = true
            state.pending = false
            Unit
        }
        3 -> {
            // The host's target must be a ConsentModule; its consent data source and session
            // repository are handed to a ConsentInitHandler that runs on the initialized event.
            val hpatch = input as PlayerHost
            val module = hpatch.target as ConsentModule
            val driver = module.anonymousConsentExperienceDataSource
            val sad = module.sessionStateRepository
            hpatch.register(HostEvents.initialized, ConsentInitHandler(driver, sad, null, 0))
            Unit
        }
        4 -> {
            val hpatch = input as TypeRegistry
            // Each of the three entry classes is registered with its own EntryFactory argument, so
            // the classes keep separate factories.
            hpatch.register(PrimaryEntry::class, EntryFactory(1))
            hpatch.register(SecondaryEntry::class, EntryFactory(2))
            hpatch.register(TertiaryEntry::class, EntryFactory(3))
            Unit
        }
        5 -> {
            // Cast-only branches like this one do nothing but check the type and return Unit; any
            // other input type throws.
            input as RangeBuilder.TimelineBuilder
            Unit
        }
        6 -> decorate(input as Modifier2)
        7 -> {
            input as LayoutScope
            Unit
        }
        8 -> {
            configureScope(input as LayoutScope)
            Unit
        }
        9 -> {
            input as LayoutScope
            Unit
        }
        10 -> {
            input as LayoutScope
            Unit
        }
        // Kinds 11 and 22 extract a value from the input, while kind 13 returns whether the
        // element is a MatchedElement.
        11 -> (input as Selection).value
        12 -> input as PlayerEvent
        13 -> (input as Element) is MatchedElement
        14 -> {
            input as String
            Unit
        }
        15 -> {
            input as Long
            Unit
        }
        16 -> {
            input as Long
            Unit
        }
        17 -> {
            input as Long
            Unit
        }
        18 -> {
            input as Long
            Unit
        }
        19 -> {
            input as Long
            Unit
        }
        20 -> {
            input as AdEvent
            Unit
        }
        21 -> {
            // Both handlers share the same listeners and keys taken from the ListenerStore target;
            // one is registered for the attached phase and one for the released event.
            val hpatch = input as PlayerHost
            val store = hpatch.target as ListenerStore
            val listeners = store.listeners
            val keys = store.keys
            hpatch.register(
                HostPhases.attached,
                AttachHandler(hpatch, null, listeners, keys)
            )
            hpatch.register(
                HostEvents.released,
                ReleaseHandler(hpatch, null, listeners, keys)
            )
            Unit
        }
        22 -> (input as KeyedItem).key.toString()
        23 -> {
            input as Int
            Unit
        }
        24 -> {
            input as Int
            Unit
        }
        25 -> {
            configureScope(input as LayoutScope)
            Unit
        }
        26 -> {
            configureScope(input as LayoutScope)
            Unit
        }
        27 -> {
            input as UpdateEvent?
            Unit
        }
        28 -> {
            // The throwable is logged through the shared ObserverRegistry instance and is not
            // rethrown.
            ObserverRegistry.instance.e(input as Throwable, "Unhandled error from ad module")
            Unit
        }
        else -> (input as StreamingSessionStarted).let { PairLeft(it.session) }
    }
}
