/*
 * An action holding the kid-proof exit flags, the parent code status and the callbacks for
 * creating or resetting the code and toggling exit.
 */
package unnamed

data class ToggleKidProofExit(
  val requiresExitPin: Boolean,
  val resetFromKidProofExit: Boolean,
  val isAddition: Boolean,
  val parentCodeStatus: ParentCodeStatus,
  val onCreateParentCode: CreateParentCodeCallback,
  val onResetParentCode: ResetParentCodeCallback,
  val onKidProofExitToggle: KidProofExitToggleCallback,
  val defaultKidInterceptEnabled: Boolean
): Action2()
