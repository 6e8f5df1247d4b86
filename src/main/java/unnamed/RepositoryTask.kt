package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work on the sign-in events repository: 0 stops listening, 2 listens for QR-code sign-ins, 3 for magic links. */
class RepositoryTask(val repository: SignInEventsRepository, val completion: Continuation<Any?>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> repository.stopListening()
            2 -> repository.listen(SignInChannel.QrCode)
            else -> repository.listen(SignInChannel.MagicLink)
        }
    }
}
