/*
 * Maps a single argument to a result through one branch chosen by kind, first casting p0 to the
 * type that branch expects, so a mismatched argument throws ClassCastException. Branches range
 * from pure conversions that delegate to named mappers, through text selection and type tests, to
 * logging throwables and registering jobs on a PlayerHost. Some branches ignore the input and
 * return a fixed value. Branches that exist only for their side effects return Unit.
 */
package unnamed

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.flows.registration.model.RegistrationFlowState
import com.veltavo.gi.presentation.flows.registration.model.RegistrationIdFirstFlowState
import com.veltavo.gi.presentation.flows.registration.viewmodel.RegistrationFlowViewModel
import com.veltavo.gi.presentation.flows.registration.viewmodel.RegistrationIdFirstFlowViewModel
import com.veltavo.gi.presentation.screens.registration.state.RegistrationScreenState
import com.veltavo.gi.presentation.screens.registration.view.RegistrationBodyMobileKt
import com.veltavo.gi.presentation.screens.registration.view.RegistrationScreenKt
import com.veltavo.gi.presentation.screens.registrationlookup.state.RegistrationLookupScreenState
import com.veltavo.player.cast.receiver.RemotePlayerStatusHandler
import com.veltavo.player.cast.state.CastState
import com.veltavo.player.castsender.RemotePlayerEventBus
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.extensions.RangeExtensionsKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Several single-argument lambdas merged into one class; kind selects the one that runs.
class SwitchFunction1(val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Logging, registering, tagging and invoking branches return Unit; the rest return the mapped
     * value.
     */
    override fun invoke(p0: Any?): Any? {
        return when(this.kind.toInt()) {
            0 -> RangeExtensionsKt.toRangeValue(p0 as Range)
            1 -> {
              val copyrightData = (p0 as RatingsMetadataHolder).content
              // Uses displayText when it is non-null and not blank, otherwise value; for
              // displayText "  " the result is value. Any content type other than Pictorial or
              // Textual throws NoWhenBranchMatchedException.
              if (copyrightData is Pictorial) {
                  copyrightData.displayText?.takeIf { it.isNotBlank() } ?: copyrightData.value
              } else if (copyrightData is Textual) {
                  copyrightData.displayText?.takeIf { it.isNotBlank() } ?: copyrightData.value
              } else {
                  throw NoWhenBranchMatchedException()
              }
            }
            // Returns a Boolean that is true only when the entry is a SelectedListEntry.
            2 -> (p0 as ListEntry) is SelectedListEntry
            3 -> {
                // Uses the same selection rule as kind 1.
                val copyrightData = (p0 as RatingsMetadataHolder).content
                if (copyrightData is Pictorial) {
                    copyrightData.displayText?.takeIf { it.isNotBlank() } ?: copyrightData.value
                } else if (copyrightData is Textual) {
                    copyrightData.displayText?.takeIf { it.isNotBlank() } ?: copyrightData.value
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val e = p0 as Throwable
                // Logged under an explicit tag, whereas kind 5 uses the untagged error call.
                AppLog.errorWithTag("RatingsAndAdvisoriesOverlayView", e, "Failed while getting Ratings And Advisories Metadata.")
                Unit
            }
            5 -> {
                AppLog.error(p0 as Throwable, "Failed while fetching AdBreakData")
                Unit
            }
            6 -> {
                val displayInfo = p0 as LayoutScope
                SemanticsTags.setTag("RatingsAndAdvisoriesRatingsSection", displayInfo)
                Unit
            }
            7 -> {
                val userActions = p0 as Set<*>
                // With default arguments, joinToString separates elements with a comma and a
                // space, so a set of A and B gives "A, B".
                userActions.joinToString()
            }
            8 -> {
                // Only the type check runs; the argument is otherwise ignored.
                p0 as UiSignal
                Unit
            }
            9 -> {
                p0 as StateQuery
                // Returns QueryResult.DEFAULT for every query, whatever its contents.
                QueryResult.DEFAULT
            }
            10 -> {
                val player = p0 as PlayerHost
                // Registers under HostKeys.DEFAULT a job built with selector 7 and the same
                // player.
                player.register(HostKeys.DEFAULT, PlayerHostJob(7, null, player))
                Unit
            }
            11 -> {
                val player = p0 as PlayerHost
                // player.store must be a SignalSource or this cast throws. Its data source and
                // mapper are handed to the registered job.
                val store = player.store as SignalSource
                val source = store.signalsDataSource
                val mapper = store.attributesToRefreshSignalMapper
                player.register(HostKeys.DEFAULT, SignalRefreshJob(mapper, source, null, 5))
                Unit
            }
            12 -> {
                RegistrationBodyMobileKt.RegistrationBodyMobile(p0 as LayoutScope)
            }
            13 -> {
                RegistrationFlowViewModel.updateFlowState(p0 as RegistrationFlowState)
            }
            14 -> {
                RegistrationFlowViewModel.resetFlowState(p0 as RegistrationFlowState)
            }
            15 -> {
                RegistrationIdFirstFlowViewModel.updateFlowState(p0 as RegistrationIdFirstFlowState)
            }
            16 -> {
                RegistrationIdFirstFlowViewModel.resetFlowState(p0 as RegistrationIdFirstFlowState)
            }
            17 -> {
                RegistrationLookupScreenState.Content.withScreenName(p0 as MetricEvent.ScreenName)
            }
            18 -> {
                RegistrationScreenKt.RegistrationScreen(p0 as VerifyPhoneNumberRequest)
            }
            19 -> {
                RegistrationScreenState.Content.withScreenName(p0 as MetricEvent.ScreenName)
            }
            20 -> {
                // Values that are not positive fall back to v47.a.
                val result = p0 as IntArray
                // result needs at least two elements, or indexing throws. For example, [4, 0]
                // gives u47(4) and v47.a, which are passed to lhp in that order.
                val firstValue = result[0]
                val first: x47 = if (firstValue > 0) u47(firstValue) else v47.a
                val secondValue = result[1]
                val second: x47 = if (secondValue > 0) u47(secondValue) else v47.a
                lhp(first, second)
            }
            21 -> {
                RemotePlayerEventBus.mapCastState(p0 as CastState)
            }
            22 -> {
                RemotePlayerEventBus.mapVolume(p0 as Double)
            }
            23 -> {
                RemotePlayerStatusHandler.mapPosition(p0 as Long)
            }
            24 -> {
                RemotePlayerStatusHandler.mapDuration(p0 as Long)
            }
            25 -> {
                (p0 as Function0<*>).invoke()
                Unit
            }
            26 -> {
                val entry = p0 as TextEntry
                TextFormatter.format(entry.text)
            }
            27 -> {
                p0 as Int
                // The integer is only type-checked; every input yields FixedResult.INSTANCE.
                FixedResult.INSTANCE
            }
            28 -> {
                // The throwable is appended through its toString, so only its class name and
                // message reach the log, not the stack trace.
                QueueLogger.Companion.e("Retry queue encountered non-retriable error, dropping job. " + (p0 as Throwable))
                Unit
            }
            else -> {
                // Reached for every kind outside 0 to 28; the argument is ignored.
                QueueLogger.Companion.v("Retry queue restart signal received, retrying")
                Unit
            }
        }
    }
}
