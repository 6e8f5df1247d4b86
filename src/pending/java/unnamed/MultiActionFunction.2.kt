/*
 * Packs many small callbacks into one Function1: the kind byte picks a branch, which casts target,
 * and often p, to fixed types, so a mismatched pair throws ClassCastException. Most branches act
 * by side effect and return Unit, while a few return a value such as a Flowable, a query result, a
 * restored state or a consumed offset. Any kind not matched, including negative bytes, falls to
 * the last branch.
 */
package unnamed

import android.view.ViewGroup
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.presentation.flows.registration.model.RegistrationIdFirstFlowAction
import com.veltavo.gi.presentation.flows.registration.model.RegistrationIdFirstFlowState
import com.veltavo.gi.presentation.flows.registration.viewmodel.RegistrationIdFirstFlowViewModel
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
public class MultiActionFunction(
    private val target: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override public operator fun invoke(p: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val ticker = target as IntervalTicker
                // Each tick advances the elapsed time by one second.
                ticker.elapsed += 1000L
                // Once elapsed reaches period the handler runs; with period 3000 the third call is
                // the first to run it.
                if (ticker.elapsed >= ticker.period) {
                    (ticker.handler as DispatchingThunk).invoke()
                }
                Unit
            }
            1 -> {
                val view = target as AccessibleView
                val announcement = p as String
                view.announceForAccessibility(announcement)
                Unit
            }
            2 -> {
                val state = target as ItemBindingState
                val item = state.item
                val stylingOverrides = state.stylingOverrides
                // When bound, only the styling overrides are pushed to the existing layout.
                if (state.isBound) {
                    (state.layoutWrapper as ItemLayout).stylingOverrides = stylingOverrides
                } else {
                    // Replace the current layout with a freshly created one.
                    (state.layoutWrapper as ItemLayout).unbind(item)
                    val group = state.viewFactory.invoke(state.viewContext) as ViewGroup
                    val layout = group as ItemLayout
                    // Overrides are set before bind so they are already in place when bind runs;
                    // afterwards both view references and the host are updated with the new group.
                    layout.stylingOverrides = stylingOverrides
                    layout.bind(item, item)
                    state.layoutWrapper = group
                    state.boundView = group
                    state.host.notifyReplaced(state.key)
                }
                Unit
            }
            3 -> {
                val config = target as SessionConfig
                val scope = p as LayoutScope
                // isActive is true only while the session state is an ActiveSessionState.
                scope.isActive = config.state is ActiveSessionState
                scope.role = 3
                Unit
            }
            4 -> {
                val holder = target as ChannelHolder
                // A null cause does nothing; any other throwable is wrapped in a
                // CancellationException unless it already is one, with a fixed message when it has
                // none.
                val cause = p as Throwable?
                if (cause != null) {
                    val exception = cause as? CancellationException
                        ?: CancellationException(cause.message ?: "Channel was cancelled", cause)
                    // Only the first cause is kept, so later calls neither overwrite it nor close
                    // the channel again.
                    if (holder.cause == null) {
                        holder.cause = CauseWrapper(exception)
                        holder.channel.close()
                    }
                }
                Unit
            }
            5 -> {
                val actions = target as MvpdSignInActions
                // p must be a SignInMvpdResult; each of the three outcomes maps to one action
                // method.
                when (p as UserInterface.SignInMvpdResult) {
                    is UserInterface.SignInMvpdResult.UserCancelled -> actions.onUserCancelled()
                    is UserInterface.SignInMvpdResult.UserSignedIn -> actions.onUserSignedIn()
                    is UserInterface.SignInMvpdResult.UserSignedOut -> actions.onUserSignedOut()
                }
                Unit
            }
            6 -> {
                val actions = target as MvpdSignInActions
                actions.onDismiss()
                Unit
            }
            7 -> {
                val subscriber = target as Subscriber
                subscriber.emit(p)
                Unit
            }
            8 -> {
                val task = target as ViewHolderTask
                val cause = p as Throwable?
                val exception = CancellationException("Recomposer effect job completed", cause)
                // The runner check and the state change run together under task.lock, so another
                // holder of the lock never sees a half-updated task.
                synchronized(task.lock) {
                    val runner = task.runner
                    if (runner != null) {
                        // With a live runner the state becomes ShuttingDown, the runner is
                        // cancelled, pending work is dropped and a kind 8 TaggedFunction is
                        // registered for the runner's completion.
                        task.state.value = RecomposerState.ShuttingDown
                        runner.cancel(exception)
                        task.pendingWork = null
                        runner.invokeOnCompletion(TaggedFunction(task, cause, 8))
                    } else {
                        // Without a runner there is nothing to wait for, so the cause is stored
                        // and the state goes straight to ShutDown.
                        task.closeCause = exception
                        task.state.value = RecomposerState.ShutDown
                    }
                }
                Unit
            }
            9 -> {
                val handler = target as ActionHandler
                handler.handle(p as ActionEvent)
                Unit
            }
            // Returns whatever the view model's phone verify handler returns for the given state.
            10 -> RegistrationIdFirstFlowViewModel.applyPhoneVerifyAction(
                target as RegistrationIdFirstFlowAction.PhoneVerifyAction,
                p as RegistrationIdFirstFlowState
            )
            11 -> RegistrationIdFirstFlowViewModel.applyGoToSignInAction(
                target as RegistrationIdFirstFlowAction.GoToSignInAction,
                p as RegistrationIdFirstFlowState
            )
            12 -> {
                val handler = target as SelectResponseHandler
                handler.invoke()
                Unit
            }
            13 -> {
                val saver = target as ComposeSaver
                val result = p as BooleanState
                // Throws IllegalArgumentException unless p is Success; a null value stays null
                // instead of being passed to convert.
                require(result is Success)
                val restored = result.value?.let { (saver.convert as (Any) -> Any?).invoke(it) }
                RestoredState(restored, result.policy())
            }
            14 -> {
                val errorState = target as NetworkImageErrorState
                errorState.onRetry.invoke()
                Unit
            }
            15 -> {
                val entryHolder = target as EntryHolder
                val throwable = p as Throwable?
                if (throwable == null) {
                    entryHolder.dbLock.close()
                } else {
                    entryHolder.dbLock.closeWith(CloseCause(throwable, false))
                }
                Unit
            }
            16 -> {
                val retryPolicy = target as RetryPolicy
                val attempts = p as Flowable<Throwable>
                // Pairs each error with an index from 0 to 4, so after five errors the range ends
                // and the zipped stream completes; retryAfter turns each pair result into a
                // Flowable.
                attempts.zipWith(
                    Flowable.range(0, 5),
                    BiFunction<Throwable, Int, Int> { error, attempt -> retryPolicy.attemptFor(error, attempt) }
                ).flatMap(retryPolicy::retryAfter)
            }
            17 -> {
                val database = target as DatabaseHolder
                val db = p as WorkDatabase2
                database.db = db
                Unit
            }
            18 -> {
                val assetDatabase = target as AssetRoomDatabase
                val query = p as AssetQuery
                // Returns the query result from the asset database.
                assetDatabase.query(query)
            }
            19 -> {
                val sectionHolder = target as ItemsHolder
                val sectionBuilderScope = p as SectionBuilder
                val items = sectionHolder.items
                // Registers one entry per element of items, passing the same list to the key,
                // binder and renderer objects.
                val keyFactory = KeyFactory(1)
                (sectionBuilderScope as SectionBuilderImpl).items(
                    items.size,
                    IndexedSection(keyFactory, items, 5),
                    ItemsBinder(items, 19, false),
                    TrackedComposableLambda(802480018, SectionRenderer(items, 3), true),
                )
                Unit
            }
            20 -> {
                val handle = target as ResourceHandle
                handle.dispose()
                Unit
            }
            21 -> {
                val handle = target as CancelHandle
                handle.cancel()
                Unit
            }
            22 -> {
                val runner = target as ActionRunner
                runner.invoke()
                Unit
            }
            23 -> {
                val holder = target as SavedStateHolder
                // A missing registry means any value is treated as saveable.
                holder.registry?.canBeSaved(p) ?: true
            }
            24 -> {
                val viewModel = target as RailTileScheduleViewModel
                // Launches the refresh on the io dispatcher and returns Unit without waiting for
                // it.
                viewModel.coroutineScope.launch(viewModel.dispatchers.io()) {
                    viewModel.refreshSchedule()
                }
                Unit
            }
            25 -> {
                val bannerState = target as BannerState
                val offsetY = p as Float
                val current = bannerState.current
                // Clamp to the scroll range and carry the sub-pixel remainder into the next call.
                val absolute = current.intValue + offsetY + bannerState.residual
                val clamped = absolute.coerceIn(0f, bannerState.upperBound.intValue.toFloat())
                val unchanged = absolute == clamped
                val consumed = clamped - current.intValue
                val consumedInt = Math.round(consumed)
                current.intValue = current.intValue + consumedInt
                bannerState.residual = consumed - consumedInt
                // Within range the full offset is reported as consumed; only at a bound is the
                // clamped amount returned.
                if (!unchanged) consumed else offsetY
            }
            26 -> {
                val session = target as PlayerSession
                val offset = p as OffsetValue
                OffsetValue(session.resolveOffset(session.progress, offset.packedValue, session.current))
            }
            27 -> {
                // A null target makes this a no-op.
                val callback = target as DismissCallback?
                if (callback != null) {
                    (callback as DismissibleRef).dismiss()
                }
                Unit
            }
            28 -> {
                val handler = target as DelayedAction
                handler.callback.invoke()
                Unit
            }
            else -> {
                val action = target as DeferredAction
                action.callback.invoke()
                Unit
            }
        }
    }
}
