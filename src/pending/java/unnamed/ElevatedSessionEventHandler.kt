/*
 * Filters page events for one view model and turns each accepted event into a launch of the
 * matching elevated-session step. emit casts the value to PageEvent and drops it unless both its
 * page key and its case id equal the view model's targets. For each known event type it first
 * stores an identifying value in currentValue and then calls the matching launcher. The launchers
 * on the view model are nullable, so a missing launcher leaves only the currentValue update.
 * Events of any other type go to Logger.unreachable.
 */
package unnamed

import com.veltavo.gi.api.GIKit
import com.veltavo.gi.api.ui.ElevatedSessionAction
import com.veltavo.gi.extensions.launch
import com.veltavo.gi.presentation.flows.elevatedsession.view.ElevatedSessionLaunchOptions
import kotlinx.coroutines.launch

internal class ElevatedSessionEventHandler(
    private val viewModel: ElevatedSessionViewModel,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        val e = value as PageEvent
        // Events without a case id are compared against an empty case id.
        val caseId = if (e is CaseStartFlowEvent) e.caseId else ""
        // Both checks must pass, so a CaseStartFlowEvent on the target page is still ignored when
        // its caseId differs from targetCaseId.
        if (e.pageKey() != viewModel.targetPageId || caseId != viewModel.targetCaseId) {
            return
        }

        when (e) {
            is BackgroundTaskEvent -> {
                viewModel.currentValue = e.pageId
                // Starts the background task in the view model's scope, so emit returns without
                // waiting for it.
                viewModel.scope.launch(block = ElevatedSessionTask(6, null, viewModel))
            }

            is QrCodeSignInEvent -> {
                // Stores a fixed marker rather than an event value, then reports the device-link
                // start on the event bus.
                viewModel.currentValue = "qr_code_signin_owner"
                (viewModel.gikitProvider.instance as GIKit).eventBus.trackStartDeviceLinkEvent()
            }

            is GraduateProfileEvent -> {
                viewModel.currentValue = e.value
                viewModel.onGraduate?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.GraduateProfile),
                )
            }

            is ConfirmAgeEvent -> {
                viewModel.currentValue = e.value
                viewModel.onConfirmAge?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.ConfirmAge),
                )
            }

            is CreatePinEvent -> {
                viewModel.currentValue = e.value
                viewModel.onCreatePin?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.CreatePin),
                )
            }

            is UpdatePinEvent -> {
                viewModel.currentValue = e.value
                viewModel.onUpdatePin?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.UpdatePin),
                )
            }

            is SecondaryUpdatePinEvent -> {
                viewModel.currentValue = e.value
                // Uses the alternate update-pin launcher with the same UpdatePin action that
                // UpdatePinEvent uses.
                viewModel.onUpdatePinAlt?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.UpdatePin),
                )
            }

            is RecreatePinEvent -> {
                viewModel.currentValue = e.value
                // Reuses the create-pin launcher but passes the UpdatePin action.
                viewModel.onCreatePin?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.UpdatePin),
                )
            }

            is KidsExitEvent -> {
                viewModel.currentValue = e.value
                viewModel.onKidsExit?.launch(
                    ElevatedSessionLaunchOptions(ElevatedSessionAction.KidsExit),
                )
            }

            is StartFlowEvent -> {
                viewModel.currentValue = e.value
                // Start-flow launchers are called without launch options.
                viewModel.onStartFlow?.launch()
            }

            is CaseStartFlowEvent -> {
                viewModel.currentValue = e.value
                viewModel.onCaseStartFlow?.launch()
            }

            is SignalEvent -> {
                viewModel.currentValue = e.value
                // Signal launchers take Unit as their input.
                viewModel.onUnitSignal?.launch(Unit)
            }

            is SecondarySignalEvent -> {
                viewModel.currentValue = e.value
                viewModel.onUnitSignalAlt?.launch(Unit)
            }

            else -> {
                // Any other PageEvent type ends here, with no launch and no change to
                // currentValue.
                Logger.unreachable()
            }
        }
    }
}
