/*
 * Routes AndroidX lifecycle events to one of several handlers, chosen by the kind byte given at
 * construction. The target object is cast to the type that kind expects on every event. Most kinds
 * act on one or two events and ignore the rest. Kinds 1, 4 and 5 act on every event, and any kind
 * outside 0 to 7 falls through to the destroy handler.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veltavo.gi.presentation.components.effects.LifecycleDisposableEffectObserver
import com.veltavo.gi.presentation.components.effects.onLifecycleEvent

/**
 * The target must match the type its kind expects; otherwise the first event throws
 * ClassCastException, even one the kind would ignore, because the cast runs before the event
 * check.
 */
class LifecycleEventRouter(val target: Any, val kind: Byte) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind.toInt()) {
            0 -> {
                val action = target as ResumeAction
                if (event == Lifecycle.Event.ON_RESUME) {
                    action.onResumed()
                }
            }

            // Forwards every event unfiltered, with its source, to the two-argument function
            // stored in the holder's value.
            1 -> {
                ((target as ValueHolder<*>).value as Function2<LifecycleOwner, Lifecycle.Event, Unit>).invoke(source, event)
            }

            2 -> {
                val model = target as ResumeRefreshModel
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Refreshes in the model's own scope and passes false as the second argument.
                    model.refresher.refresh(ModelScopes.scopeOf(model), false)
                }
            }

            3 -> {
                val navigator = target as FragmentDestinationNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    var matching: Any? = null
                    // the last entry whose id matches the fragment's tag wins
                    for (obj in navigator.navigatorState().pendingTransitions.source.value as Iterable<*>) {
                        // The match uses Kotlin equality against the fragment's tag, so only an
                        // entry whose id equals that tag can be completed.
                        if ((obj as NavigationEntry).id == fragment.tag) {
                            matching = obj
                        }
                    }
                    val entry = matching as NavigationEntry?
                    if (entry != null) {
                        if (FragmentManager.isLoggingEnabled(2)) {
                            entry.toString()
                            source.toString()
                        }
                        // With no matching entry nothing is completed; with several, only the last
                        // one is.
                        navigator.navigatorState().complete(entry)
                    }
                }
            }

            4 -> {
                onLifecycleEvent(target as LifecycleDisposableEffectObserver, source, event)
            }

            5 -> {
                val host = target as NavigationHost
                // The host takes the event's target state first; its entries are updated only when
                // a graph is set, each one refreshed after its own state changes.
                host.hostState = event.targetState
                if (host.graph != null) {
                    for (entry in host.entries as Iterable<NavigationEntry>) {
                        entry.hostState = event.targetState
                        entry.refreshState()
                    }
                }
            }

            6 -> {
                val handle = target as SessionHandle
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (handle as ReleasableSession).release("ON_DESTROY")
                }
            }

            7 -> {
                val tracker = target as StartStopTracker
                if (event == Lifecycle.Event.ON_START) {
                    // Only ON_START and ON_STOP flip the flag; all other events leave it as it is.
                    tracker.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.isStarted = false
                }
            }

            else -> {
                // Catches every kind other than 0 to 7, negative bytes included.
                val controller = target as DestroyableController
                if (event == Lifecycle.Event.ON_DESTROY) {
                    controller.destroy()
                }
            }
        }
    }
}
