/*
 * Packs many unrelated small actions into one Function0 whose invoke switches on variant and casts
 * target and argument to the types each branch expects. Variants 0 to 28 each have their own
 * branch, and any other byte falls to the last one. A caller must pair each variant with a target
 * and an argument of matching types, or the casts throw ClassCastException. Most branches return
 * Unit. Variants 2 and 26 and the branches that forward to view-model or body-action functions
 * return what they compute. Some branches start coroutine jobs through JobLauncher, while others
 * report errors or scan a hashed key table.
 */
package unnamed

import android.view.ViewGroup
import com.veltavo.gi.data.labs.model.ExternalLinks
import com.veltavo.gi.domain.account.model.PasswordChangedConfiguration
import com.veltavo.gi.domain.registration.model.PhoneRegistrationFormConfiguration
import com.veltavo.gi.presentation.screens.passwordchanged.viewmodel.PasswordChangedViewModel
import com.veltavo.gi.presentation.screens.passwordregistration.state.PasswordRegistrationContentState
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetFormState
import com.veltavo.gi.presentation.screens.passwordreset.viewmodel.PasswordResetViewModel
import com.veltavo.gi.presentation.screens.passwordsignin.state.PasswordSignInContentState
import com.veltavo.gi.presentation.screens.registration.state.RegistrationFormState
import com.veltavo.gi.presentation.screens.registration.viewmodel.PhoneRegistrationViewModel
import com.veltavo.gi.presentation.screens.registrationlookup.state.RegistrationLookupContentState
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModel
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.gi.presentation.screens.passwordregistration.view.passwordRegistrationBodyAction
import com.veltavo.gi.presentation.screens.passwordreset.view.form.passwordResetFormBodyAction
import com.veltavo.gi.presentation.screens.passwordsignin.view.passwordSignInBodyAction
import com.veltavo.gi.presentation.screens.passwordvalidation.view.passwordValidationBodyAction
import com.veltavo.gi.presentation.screens.registration.view.registrationBodyAction
import com.veltavo.gi.presentation.screens.registrationlookup.view.registrationLookupBodyAction
import java.util.regex.Matcher

/**
 * Runs one of several bound actions on [target] with [argument], selected by [variant].
 */
class DispatchFunction0(
    val target: Any?,
    val argument: Any?,
    val variant: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = this.target
        val argument = this.argument
        when (variant.toInt()) {
            0 -> {
                val model = target as SectionLinkModel
                val link = argument as Link
                val onLinkClick = model.onLinkClick
                val pageSection: PageSection = model.pageSection
                // A missing title becomes an empty string before the click callback gets it.
                val title = pageSection.title.valueOrNull() as String?
                onLinkClick.invoke(
                    title ?: "",
                    model.sectionContext,
                    link.linkedContentRoute.url,
                    pageSection.id,
                    pageSection.alias
                )
                return Unit
            }

            1 -> {
                val model = target as SectionImpressionModel
                val payload = argument as ImpressionPayload
                model.sendImpressionEvent.invoke(model.pageSection.id, payload)
                return Unit
            }

            2 -> {
                val condition = target as BaseCondition
                val context = argument as EvaluationContext
                // This works only when the condition is a PredicateCondition. The predicate
                // receives a snapshot of the context's current state and the context's target, and
                // its result must be a Boolean.
                val result = (condition as PredicateCondition).predicate.invoke(
                    (context.state.current as StateSnapshot).snapshot(),
                    context.target()
                ) as Boolean
                return result
            }

            3 -> {
                val validator = target as InputValidator
                val text = argument as String
                // Only accepted text clears the error and resets the state to idle; rejected text
                // leaves both unchanged.
                if (validator.accepts(text)) {
                    validator.error = null
                    validator.updateState(IdleState.INSTANCE)
                }
                return Unit
            }

            4 -> return PasswordChangedViewModel.applyConfiguration(
                target as PasswordChangedConfiguration,
                argument as PasswordChangedViewModel
            )

            5 -> return passwordRegistrationBodyAction(
                target as ChangeNameViewModel,
                argument as PasswordRegistrationContentState
            )

            6 -> return passwordResetFormBodyAction(
                target as ChangeNameViewModel,
                argument as PasswordResetFormState
            )

            7 -> return PasswordResetViewModel.handleExternalLinks(
                target as PasswordResetViewModel,
                argument as ExternalLinks
            )

            8 -> return passwordSignInBodyAction(
                target as ChangeNameViewModel,
                argument as PasswordSignInContentState
            )

            9 -> return passwordValidationBodyAction(
                target as ChangeNameViewModel,
                argument as Function0<*>
            )

            10 -> return PhoneRegistrationVerifyViewModel.resendOtpFromCountdown(
                target as PhoneRegistrationVerifyViewModel,
                argument as String
            )

            11 -> return PhoneRegistrationViewModel.applyFormConfiguration(
                target as PhoneRegistrationViewModel,
                argument as PhoneRegistrationFormConfiguration
            )

            12 -> {
                val model = target as TextEntryModel
                val text = argument as String
                model.onValueChange.invoke(text)
                return Unit
            }

            13 -> {
                val viewModel = target as ItemListViewModel
                // Only the first list element is used; an empty list passes null to the selection
                // job.
                val first = (argument as List<*>).firstOrNull() as String?
                JobLauncher.startJob(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.io(),
                    ItemSelectionJob(viewModel, first, null, 19),
                    2
                )
                return Unit
            }

            14 -> {
                val viewModel = target as TextSubmitViewModel
                val text = argument as String
                // The job is launched in the view model's scope on its IO dispatcher, and this
                // branch returns without waiting for it.
                JobLauncher.startJob(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.io(),
                    TextSubmitJob(viewModel, text, null, 4),
                    2
                )
                return Unit
            }

            15 -> return CoroutineScopes.createTextView(
                target as ViewGroup,
                null,
                (argument as AnnotatedText).parts
            )

            16 -> {
                val overlay = target as VirtualChannelOverlay
                val url = argument as String
                val binding = overlay.binding
                binding.virtualChannelImage.setImageDrawable(null)
                // The value 8 is View.GONE, so the failed image is also removed from layout. The
                // info and details views become focusable in its place.
                binding.virtualChannelImage.setVisibility(8)
                binding.channelInfoView.setFocusable(true)
                binding.channelDetailsView.setFocusable(true)
                val message = "Failed to load virtual channel image from URL: " + url
                val e = Throwable(message)
                val errorReporter = overlay.errorReporter
                // The failure is reported as a recoverable technical-service error only when a
                // reporter is set; otherwise the image is hidden without any report.
                if (errorReporter != null) {
                    val sessionId = overlay.sessionId
                    val severity = ErrorSeverity.RECOVERABLE
                    val category = ErrorCategory.TECHNICAL_SERVICE
                    val details = ErrorDetails(category, e)
                    val adapter = ContentAdapter(sessionId, details)
                    (errorReporter as EventBus).reportError(adapter, "OverlayError")
                }
                return Unit
            }

            17 -> {
                (target as ScopeBoundComponent).bind(argument as CoroutineScope2, true)
                return Unit
            }

            18 -> {
                val tracker = target as LeafRangeTracker
                val scope = tracker.scope
                val range = argument as LeafRange
                val previous = tracker.currentRange
                // For the previous range, an exit job is queued before the enter job, and both run
                // in the tracker's scope.
                if (previous != null) {
                    JobLauncher.startJob(scope, null, RangeExitJob(tracker, previous, null, 22), 3)
                }
                val current = tracker.currentRange
                // current still equals the previous range here, which may be null. The enter job
                // gets that value and the new range.
                JobLauncher.startJob(scope, null, RangeEnterJob(tracker, current, range, true, null, 5), 3)
                // currentRange is updated right away, without waiting for the jobs, so the next
                // call treats this range as the previous one.
                tracker.currentRange = range
                return Unit
            }

            19 -> {
                val holder = target as CallbackHolder
                val colors = argument as RenderColors
                (holder.callback as Function0<*>).invoke()
                (colors as CallbackRenderColors).onChange.invoke()
                return Unit
            }

            20 -> {
                (target as ActionHandler).handle(argument as PrimaryAction)
                return Unit
            }

            21 -> {
                (target as ActionHandler).handle(argument as SecondaryAction)
                return Unit
            }

            22 -> {
                (target as PlayerOverlayController).announce(
                    ViewUtils.resolveString((argument as OverlayViewState).context, 2132018602)
                )
                return Unit
            }

            23 -> {
                val controller = target as PlayerOverlayController
                val metadata = argument as ContentMetadata
                // The session is deactivated, the content is reloaded with its playback type set
                // to CONFIRMED_CONTINUOUS, and then hiding is requested with a BACK_BUTTON source,
                // in that order.
                controller.setSessionActive(false)
                val commands = controller.playbackCommands
                val sessionId = controller.sessionId
                commands.loadContent(sessionId, metadata.copy(playbackType = PlaybackType.CONFIRMED_CONTINUOUS))
                val source = NavigationSource.BACK_BUTTON
                commands.requestVisibilityChange(sessionId, false, VisibilityCallback(null, source, 13))
                return Unit
            }

            24 -> {
                val viewModel = target as TileEditorViewModel
                val args = argument as TileEditorArgs
                val value = (viewModel.uiState as EventSink).getValue() as TileEditorState
                // The tile is saved only in the loaded state; any other state does nothing.
                if (value is LoadedTileEditorState) {
                    val onSave = args.onSave
                    val tile = (value as LoadedTileEditorState).tile
                    val id = tile.id
                    val title = tile.title
                    val description = tile.description
                    val image = tile.image
                    val actionUrl = tile.actionUrl
                    // The tile's fields are copied into a new TileModel, which goes to onSave with
                    // the origin from the arguments.
                    onSave.invoke(TileModel(id, title, description, image, actionUrl), args.origin)
                    return Unit
                }
                return Unit
            }

            25 -> {
                val table = target as HashedKeyTable
                val observed = argument as ObservedFlowState
                val keys = table.keys
                val metadata = table.metadata
                // Each metadata Long holds eight one-byte slot markers. The last Long is not
                // scanned as a group: with a size of 3, lastGroup is 1, so groups 0 and 1 are
                // read. A size below 2 returns at once.
                val lastGroup = metadata.size - 2
                if (lastGroup < 0) {
                    return Unit
                }
                // Walk the metadata in groups of 8 slots and record the key of every occupied slot
                var group = 0
                do {
                    var slotBits = metadata[group]
                    // A group is skipped in one step when every byte has its top bit set and its
                    // lowest bit clear; otherwise each byte is checked.
                    if (((slotBits.inv() shl 7) and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                        // (group - lastGroup).inv() ushr 31 is 1 only when group is at least
                        // lastGroup. So group 0 of 1 scans 8 slots, while the last group scans 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A byte below 128 marks an occupied slot, and its key sits at group *
                            // 8 + slot, for example group 1, slot 3 gives keys[11].
                            if ((slotBits and 255L) < 128L) {
                                observed.record(keys[(group shl 3) + slot])
                            }
                            slotBits = slotBits shr 8
                        }
                        // Only the last group has fewer than 8 slots, so the scan ends there.
                        if (slotCount != 8) {
                            return Unit
                        }
                    }
                    // This also ends the scan when the last group was skipped by the test above.
                    if (group == lastGroup) {
                        return Unit
                    }
                    group++
                } while (true)
            }

            26 -> {
                val regex = target as Regex
                val sequence = argument as CharSequence
                // The search starts at index 0 and stops at the first match. The result is null
                // when nothing matches.
                val matcher: Matcher = regex.toPattern().matcher(sequence)
                val regexMatcher = if (matcher.find(0)) RegexMatch(matcher, sequence) else null
                return regexMatcher
            }

            27 -> return registrationBodyAction(
                target as ChangeNameViewModel,
                argument as RegistrationFormState
            )

            28 -> return registrationLookupBodyAction(
                target as ChangeNameViewModel,
                argument as RegistrationLookupContentState
            )

            else -> {
                (target as NullableBooleanHolder).value = (argument as Function0<*>).invoke() as Boolean?
                return Unit
            }
        }
    }
}
