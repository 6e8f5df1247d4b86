/*
 * Implements a single-argument function whose behaviour is picked by kind. invoke casts the
 * argument to the type its branch expects, then does one of three things: mutates it, reports a
 * throwable to ObserverRegistry's default handler, or maps it to a result. Branches with side
 * effects return Unit, and the rest return a computed value. A wrong argument type fails at the
 * cast, and a kind outside 0 to 28 goes to CommonUtils.unexpectedValue.
 */
package unnamed

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.screens.otpverification.state.OtpVerificationScreenState
import retrofit2.Response

/**
 * kind is fixed at construction, so one instance always runs the same branch.
 */
class LambdaDispatcher3(val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Ignores host and always selects branch 8, which only checks that the argument is a Callback.
     */
    constructor(host: CallbackHost) : this(8)

    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val arg = p1 as FlagHolder
                arg.flag = false
                Unit
            }
            1 -> {
                val arg = p1 as FlagHolder
                arg.flag = false
                Unit
            }
            2 -> {
                val cause = p1 as Throwable
                ObserverRegistry.defaultHandler.error(cause)
                Unit
            }
            3 -> {
                val cause = p1 as Throwable
                ObserverRegistry.defaultHandler.error(cause)
                Unit
            }
            4 -> {
                val hgh1 = p1 as PlayerHolder2
                val task = hgh1.task
                // Any exception from isReady or setReady goes to task.fail instead of propagating.
                // setReady(true) runs only when isReady already returns true.
                try {
                    if (hgh1.isReady()) {
                        hgh1.setReady(true)
                    }
                } catch (rdkt: Throwable) {
                    task.fail(rdkt)
                }
                Unit
            }
            5 -> {
                val stateHolder = p1 as PlayerHolder2
                val disposable = stateHolder.disposable
                // A null disposable is skipped. A non-null one must be a DisposableResource, or
                // the cast throws.
                if (disposable != null) {
                    (disposable as DisposableResource).dispose()
                }
                Unit
            }
            6 -> {
                p1 as Long
                Unit
            }
            7 -> {
                val response = p1 as ItemList
                response.items.size
            }
            8 -> {
                p1 as Callback
                Unit
            }
            9 -> {
                val item = p1 as Modifier2
                ModifierExtensions.offset(item, -4f)
            }
            10 -> {
                val countdown = p1 as PlaybackState
                // Ready, Buffering and Ended count as visible, and Countdown counts only while the
                // current break timer has time left. Any other state does not count. The branch
                // returns the inverse, so a Countdown with 0 remaining gives false here and true
                // overall.
                val visibility = when (countdown) {
                    is Ready -> {
                        true
                    }
                    is Buffering, is Ended -> true
                    is Countdown -> {
                        countdown.session.player.currentBreak()
                            .timer
                            .remaining() > 0L
                    }
                    else -> {
                        false
                    }
                }

                !visibility
            }
            11 -> {
                p1 as PlaybackSessionSource
                // The argument is only type-checked, and every call returns a new StartEvent built
                // from the default empty break.
                StartEvent(AdBreakDefaults.emptyBreak)
            }
            12 -> {
                val state = p1 as AdEvent
                state is StartEvent || state is ProgressEvent
            }
            13 -> {
                val updatedState = p1 as PlaybackSessionSource
                updatedState is PlayerEventError || updatedState is PlayerEventClosed
            }
            14 -> {
                val item = p1 as ScreenHolder
                if (item.isAttached()) {
                    item.screen.update()
                }
                Unit
            }
            // This branch never returns; it throws whatever ExceptionFactory builds from the
            // argument.
            15 -> throw ExceptionFactory.create(p1)
            16 -> {
                val item = p1 as Tracker
                item.started = false
                item.paused = false
                item.active = true
                Unit
            }
            17 -> {
                p1 as TrackerUpdate
                Unit
            }
            18 -> OmniIdTextFieldState.fromCountryCode(p1 as CountryCodeList.CountryCode)
            19 -> {
                val cause = p1 as Throwable
                ObserverRegistry.defaultHandler.error(cause, "OM inputEvents error")
                Unit
            }
            20 -> {
                val response = p1 as Session
                response.id
            }
            21 -> {
                val cause = p1 as Throwable
                ObserverRegistry.defaultHandler.error(cause, "Error handling OpenMeasurement teardown")
                Unit
            }
            22 -> {
                p1 as PlayerEventClosed
                Unit
            }
            23 -> {
                val pair = p1 as Pair<*, *>
                val connected = (pair.second as Boolean)
                // Returns true when the pair's Boolean second element is false.
                !connected
            }
            24 -> {
                val pair = p1 as Pair<*, *>
                pair.first as Fragments
            }
            25 -> p1 as Card
            // Yields null when the response has no body, otherwise the body's string().
            26 -> ((p1 as Response<*>).body() as bpn?)?.string()
            27 -> OtpVerificationScreenState.Form.fromScreenName(p1 as MetricEvent.ScreenName)
            28 -> {
                val state = p1 as PlayerEvent
                state is PlayerEventPrepared
            }
            else -> CommonUtils.unexpectedValue(p1)
        }
    }
}
