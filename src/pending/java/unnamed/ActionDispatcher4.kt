/*
 * Routes a two-argument call to one of many receiver operations, chosen by the kind byte fixed at
 * construction. invoke casts receiver, p1 and p2 to the types that kind expects. It then either
 * calls the receiver directly or launches a task object on the receiver's coroutine scope and
 * dispatcher, returning Unit before that task runs. Kind 0 instead starts the suspend callReceiver
 * on the caller's continuation. The other constructor arguments go unchanged to the superclass,
 * and receiver is read back from it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class ActionDispatcher4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte
) : b0a(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * The result depends on kind. Kind 0 gives the suspend result or a suspension marker, kind 19
     * gives a Boolean, kind 27 gives whatever bind returns, and every other branch gives Unit. Any
     * argument or receiver of the wrong type throws ClassCastException before work starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // p2 is the caller's continuation; the suspend call is started on it directly
            0.toByte() -> ::callReceiver.startCoroutineUninterceptedOrReturn(
                p1 as String,
                p2 as Continuation<Result<Any?>>
            )
            1.toByte() -> {
                // Going through Number lets any boxed numeric type through; for example, a Long 3L
                // becomes index 3.
                val index = (p1 as Number).toInt()
                val lens = p2 as CachedLens
                val viewModel = receiver as GlobalNavigationViewModelImpl
                // This viewModel's scope is looked up through ViewModelScopes rather than read
                // from a coroutineScope property as the other branches do.
                ViewModelScopes.scopeOf(viewModel).launch(
                    viewModel.dispatchers.io,
                    block = IntArgTask(viewModel, index, lens, null, 1.toByte())
                )
                Unit
            }
            // Several kinds share a branch, so 2, 4 and 6 behave identically, as do 3 and 5.
            2.toByte(), 4.toByte(), 6.toByte() ->
                (receiver as EventSink).sendEvent(p1 as String, p2 as String)
            3.toByte(), 5.toByte() ->
                (receiver as EventSink).onProgressChanged(p1 as BannerLabel, p2 as BannerLabel)
            7.toByte(), 10.toByte() ->
                (receiver as SectionViewModel).trackInteraction(p1 as String, p2 as TileStateHolder)
            8.toByte(), 11.toByte() -> {
                val key = p1 as String
                val value = p2 as String
                val viewModel = receiver as SectionViewModel
                viewModel.coroutineScope.launch(
                    viewModel.dispatchers.io,
                    block = TextPairTask(viewModel, key, value, null, 10.toByte())
                )
                Unit
            }
            9.toByte(), 12.toByte() -> {
                val key = p1 as String
                val metadata = p2 as ActionMetadata
                val viewModel = receiver as SectionViewModel
                viewModel.coroutineScope.launch(
                    viewModel.dispatchers.io,
                    block = MixedArgTask(1.toByte(), null, viewModel, metadata, key)
                )
                Unit
            }
            13.toByte(), 14.toByte() -> {
                val key = p1 as String
                val value = p2 as String
                val viewModel = receiver as HeroInlineViewModel
                viewModel.coroutineScope.launch(
                    viewModel.dispatchers.io,
                    block = TextPairTask(viewModel, key, value, null, 13.toByte())
                )
                Unit
            }
            // Work starts only when the key changes. If currentKey already holds "a", a second
            // call with "a" does nothing and the earlier job is left in place.
            15.toByte() -> {
                val key = p1 as String
                val value = p2 as String
                val holder = receiver as CastStateHolder
                val currentKey = holder.currentKey
                if (currentKey.value != key) {
                    // currentKey is updated before launching, so a repeat call with the same key
                    // is ignored even while the first job is still running.
                    currentKey.value = key
                    val scope = holder.scope
                    // If scope is null, the safe call skips launch and job becomes null, although
                    // currentKey has already been updated.
                    holder.job = scope?.launch(
                        holder.dispatchers.default,
                        block = TextPairTask(holder, key, value, null, 16.toByte())
                    )
                }
                Unit
            }
            16.toByte() -> {
                val key = p1 as String
                val enabled = p2 as Boolean
                val presenter = receiver as PageSectionPresenter
                presenter.coroutineScope.launch(
                    presenter.dispatchers.default,
                    block = MixedArgTask(presenter, key, enabled, null, 2.toByte())
                )
                Unit
            }
            17.toByte() -> {
                val key = p1 as String
                val callback = p2 as Function0<Unit>
                val presenter = receiver as PageSectionPresenter
                presenter.coroutineScope.launch(
                    presenter.dispatchers.io,
                    block = CallbackTask(presenter, key, callback, null, 28.toByte())
                )
                Unit
            }
            18.toByte() -> {
                val key = p1 as String
                val value = p2 as String
                val presenter = receiver as PageSectionPresenter
                presenter.coroutineScope.launch(
                    presenter.dispatchers.default,
                    block = ReceiverTask(22.toByte(), null, presenter)
                )
                presenter.openLink(key, "https://links.streamapp.example/appstore", LinkLabel(value), false)
                Unit
            }
            // The result is true only for an element that is not optional yet is nullable;
            // optional=false with nullable=true gives true. If the element is optional, elementAt
            // is never called because && short-circuits. The value is stored on the checker and
            // also returned.
            19.toByte() -> {
                val descriptor = p1 as FieldDescriptor
                val index = (p2 as Number).toInt()
                val checker = receiver as FieldChecker
                val unmarkedNull = !descriptor.isOptional(index) && descriptor.elementAt(index).isNullable()
                checker.unmarkedNull = unmarkedNull
                unmarkedNull
            }
            20.toByte() -> {
                // p1 and p2 are cast only to check their types; their values are discarded, so
                // kinds 20 and 21 differ only in the task selector, 7 or 8.
                p1 as String
                p2 as StreamOption
                val presenter = receiver as PageSectionPresenter2
                presenter.coroutineScope.launch(
                    presenter.dispatchers.default,
                    block = PresenterTask(presenter, null, 7.toByte())
                )
                Unit
            }
            21.toByte() -> {
                p1 as String
                p2 as StreamOption
                val presenter = receiver as PageSectionPresenter2
                presenter.coroutineScope.launch(
                    presenter.dispatchers.default,
                    block = PresenterTask(presenter, null, 8.toByte())
                )
                Unit
            }
            22.toByte() -> {
                val key = p1 as String
                // The nullable cast accepts a null target and passes it through to the task.
                val target = p2 as FocusTarget?
                val presenter = receiver as PageSectionPresenter2
                presenter.coroutineScope.launch(
                    presenter.dispatchers.default,
                    block = TripleArgTask(target, presenter, key, null, 5.toByte())
                )
                Unit
            }
            23.toByte() -> {
                val key = p1 as String
                val enabled = p2 as Boolean
                val handler = receiver as PageHandler
                handler.coroutineScope.launch(
                    handler.dispatchers.default,
                    block = MixedArgTask(handler, key, enabled, null, 4.toByte())
                )
                Unit
            }
            24.toByte() -> {
                val key = p1 as String
                val callback = p2 as Function0<Unit>
                val handler = receiver as PageHandler
                handler.coroutineScope.launch(
                    handler.dispatchers.io,
                    block = ShowTask(handler, key, callback, null, 7.toByte())
                )
                Unit
            }
            25.toByte() -> {
                val key = p1 as String
                val value = p2 as String
                val handler = receiver as PageHandler
                handler.coroutineScope.launch(
                    handler.dispatchers.default,
                    block = TripleArgTask(handler, key, value, null, 7.toByte())
                )
                Unit
            }
            26.toByte() -> {
                p1 as String
                val tile = p2 as TileStateHolder
                val viewModel = receiver as DownloadViewModel
                // This is the only branch that launches on the main dispatcher.
                viewModel.coroutineScope.launch(
                    viewModel.dispatchers.main,
                    block = TileTask(viewModel, tile, null, 4.toByte())
                )
                Unit
            }
            27.toByte() -> {
                // p1 may be null and is passed on as is, while p2 must be a non-null Number.
                val value = p1 as Int?
                val index = (p2 as Number).toInt()
                (receiver as Binder2).bind(index, value)
            }
            28.toByte() -> {
                val key = p1 as String
                val metadata = p2 as ActionMetadata
                val viewModel = receiver as DownloadViewModel
                val dispatchers = viewModel.dispatchers
                // Two independent coroutines are launched on io for the same key, with no ordering
                // or result shared between them.
                viewModel.coroutineScope.launch(
                    dispatchers.io,
                    block = TripleArgTask(viewModel, metadata, key, null, 14.toByte())
                )
                viewModel.coroutineScope.launch(
                    dispatchers.io,
                    block = TextTask(viewModel, key, null)
                )
                Unit
            }
            else -> {
                // This branch covers kind 29 and any other unlisted byte. Here key may be null,
                // unlike in the other branches.
                val key = p1 as String?
                val enabled = p2 as Boolean
                val handler = receiver as SyncHandler
                val dispatchers = handler.dispatchers
                // enabled is stored on the handler before either task is launched, so both tasks
                // start after the new value is set.
                handler.enabled = enabled
                handler.coroutineScope.launch(
                    dispatchers.default,
                    block = SyncStateTask(handler, null, 2.toByte())
                )
                handler.coroutineScope.launch(
                    dispatchers.io,
                    block = SyncToggleTask(key, handler, null)
                )
                Unit
            }
        }

    /**
     * Reached only from kind 0 through a function reference, so the call can suspend on the
     * continuation supplied to invoke.
     */
    suspend fun callReceiver(p1: String): Result<Any?> =
        (receiver as GlobalNavigationViewModelImpl).navigateToCmsPage(p1)
}
