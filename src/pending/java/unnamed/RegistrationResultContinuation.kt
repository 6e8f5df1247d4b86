/*
 * Turns a registration result into the matching event, tagged with the handler's source, and sends
 * it on the handler's events channel.
 */
package unnamed

import com.veltavo.gi.api.UserInterface

suspend fun handleRegistrationResult(
    nav: RegistrationResultHandler,
    registrationResult: UserInterface.RegistrationResult
) {
    val event: RegistrationEvent = when (registrationResult) {
        is UserInterface.RegistrationResult.UserSignedIn ->
            SignedInEvent(nav.source, false, false)
        is UserInterface.RegistrationResult.UserCancelled -> CancelledEvent(nav.source)
        is UserInterface.RegistrationResult.UserRegistered -> RegisteredEvent(nav.source)
        else -> throw NoWhenBranchMatchedException()
    }
    nav.events.send(event)
}
