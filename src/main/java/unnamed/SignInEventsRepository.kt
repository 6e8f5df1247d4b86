package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Ways the user can sign in on another device: scanning a QR code, or opening a link sent by e-mail. */
enum class SignInChannel { QrCode, MagicLink }

/** A sign-in completed on another device. */
data class SignInEvent(val channel: SignInChannel)

/** Sign-in events from other devices, and the channels the main screen listens on while it is in front. */
class SignInEventsRepository(val dispatchers: DispatcherProvider) {
    val listening = MutableStateFlow(emptySet<SignInChannel>())

    val events = MutableSharedFlow<SignInEvent>(extraBufferCapacity = 8)

    fun listen(channel: SignInChannel) {
        listening.value = listening.value + channel
    }

    fun stopListening() {
        listening.value = emptySet()
    }
}
