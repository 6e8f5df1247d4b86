package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Looks up the app locale from the localization controller, for MainApplication's configuration changes. */
class LocaleLookup(
    kind: Byte,
    completion: Continuation<Any?>?,
    private val controller: LocalizationViewController,
) : suspend (CoroutineScope) -> Locale? {
    override suspend fun invoke(scope: CoroutineScope): Locale? = controller.appLocale()
}
