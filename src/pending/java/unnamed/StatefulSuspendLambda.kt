/*
 * A suspend function object whose variant byte picks its job. With 0 it runs the owner's loader
 * once. Any other value collects the owner's store state, handing each emission to handleValue
 * with the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StatefulSuspendLambda(private val variant: Byte, private val owner: SuspendOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0x00 -> owner.loader.load()
            else -> owner.store.state.collect {
                handleValue(owner, it)
            }
        }
    }
}
