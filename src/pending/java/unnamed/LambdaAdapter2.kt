/*
 * Dispatches one adapted function reference to one of many view model and handler calls, chosen by
 * lambdaId, casting receiver to the target and p1 to that call's argument type. Most branches
 * launch the target call on the receiver's coroutine scope with its io or default dispatcher and
 * return Unit at once, without waiting for it. Branch 4 returns a converted Int?, and branch 18
 * runs a suspend emit on the caller's continuation.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bound function reference whose target call is picked by lambdaId.
class LambdaAdapter2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val lambdaId: Byte,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * A receiver or p1 of the wrong type throws ClassCastException; the List casts are unchecked at
   * runtime, so wrong element types only fail when the elements are used.
   */
  override fun invoke(p1: Any?): Any? {
    // Byte is widened to Int, so any id outside 0..28, negatives included, reaches the else
    // branch.
    return when (lambdaId.toInt()) {
      0 -> {
        val sections = p1 as List<PageSection>
        val target = receiver as RailViewModel
        // The Job from launch is discarded, so nothing returned by invoke can cancel or await this
        // work.
        target.coroutineScope.launch(target.dispatchers.default) {
          target.processSectionChangedEvent(sections)
        }
        Unit
      }
      1 -> {
        val request = p1 as PageSectionRequest
        val target = receiver as RailViewModel
        target.coroutineScope.launch(target.dispatchers.io) {
          target.onItemClicked(request)
        }
        Unit
      }
      2 -> {
        val id = p1 as String
        val target = receiver as RailViewModel
        // An id missing from urlsById launches nothing and still returns Unit, here and in
        // branches 3, 12 and 13.
        val url = target.urlsById[id]
        if (url != null) {
          target.coroutineScope.launch(target.dispatchers.io) {
            target.onLongPress(url)
          }
        }
        Unit
      }
      3 -> {
        val id = p1 as String
        val target = receiver as RailViewModel
        val url = target.urlsById[id]
        if (url != null) {
          target.coroutineScope.launch(target.dispatchers.io) {
            target.onLongPressSelected(url)
          }
        }
        Unit
      }
      // A convert result that is neither Int nor null throws ClassCastException.
      4 -> (receiver as ValueConverter).convert(p1) as Int?
      5 -> {
        val event = p1 as UpdateEvent
        val target = receiver as ControlsViewModel
        // coroutineScope is nullable on ControlsViewModel; when it is null, trackEvents never
        // runs, and the same holds for play in branch 7.
        target.coroutineScope?.launch(target.dispatchers.io) {
          target.trackEvents(event)
        }
        Unit
      }
      6 -> {
        (receiver as ScopeBinder).bindScope(p1 as CoroutineScope)
        Unit
      }
      7 -> {
        val playing = p1 as Boolean
        val target = receiver as ControlsViewModel
        target.coroutineScope?.launch(target.dispatchers.io) {
          target.play(playing)
        }
        Unit
      }
      8 -> {
        (receiver as ControlsViewModel).isEnabled = p1 as Boolean
        Unit
      }
      9 -> {
        val id = p1 as String
        val target = receiver as PageViewModel
        target.coroutineScope.launch(target.dispatchers.io) {
          target.onItemSelected(id)
        }
        Unit
      }
      10 -> {
        val id = p1 as String
        val target = receiver as PageViewModel
        target.coroutineScope.launch(target.dispatchers.io) {
          target.onItemFocused(id)
        }
        Unit
      }
      11 -> {
        (receiver as PageViewModel).analyticsProvider.send(p1 as String)
        Unit
      }
      12 -> {
        val id = p1 as String
        val target = receiver as PageViewModel
        val url = target.urlsById[id]
        if (url != null) {
          target.coroutineScope.launch(target.dispatchers.io) {
            target.onLongPress(url)
          }
        }
        Unit
      }
      13 -> {
        val id = p1 as String
        val target = receiver as PageViewModel
        val url = target.urlsById[id]
        if (url != null) {
          target.coroutineScope.launch(target.dispatchers.io) {
            target.onLongPressSelected(url)
          }
        }
        Unit
      }
      14 -> {
        (receiver as SectionScopeBinder).bindScope(p1 as CoroutineScope)
        Unit
      }
      15 -> {
        val request = p1 as PageSectionRequest
        val target = receiver as PageViewModel
        target.coroutineScope.launch(target.dispatchers.io) {
          target.onItemClicked(request)
        }
        Unit
      }
      16 -> {
        val sections = p1 as List<String>
        val target = receiver as PageViewModel
        target.coroutineScope.launch(target.dispatchers.default) {
          target.processSectionChangedEvent(sections)
        }
        Unit
      }
      17 -> {
        (receiver as TextQueue).enqueue(p1 as String)
        Unit
      }
      18 -> {
        val target = receiver as EventRelay
        // The suspend block is started directly on the caller's continuation p1, without a
        // dispatcher, so emit runs on the current thread until it first suspends.
        val result = suspend {
          (target.state.events as EventChannel).emit(TriggerSignal)
        }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
        // Returns COROUTINE_SUSPENDED when emit suspended, so the caller is resumed later through
        // p1; otherwise Unit is the finished result.
        if (result !== COROUTINE_SUSPENDED) Unit else result
      }
      19 -> {
        (receiver as AdEventHandler).handleLifecycle(p1 as AdEvent)
        Unit
      }
      20 -> {
        val request = p1 as Request
        val target = receiver as RequestViewModel
        target.coroutineScope.launch(target.dispatchers.default) {
          target.onLongPressSelected(request)
        }
        Unit
      }
      // Branches 21 and 22 make the same direct call, as do 24 and 26, and 25 and 27.
      21 -> {
        (receiver as SectionTabsViewModel).onLongPress(p1 as PageSection)
        Unit
      }
      22 -> {
        (receiver as SectionTabsViewModel).onLongPress(p1 as PageSection)
        Unit
      }
      23 -> {
        val tabs = p1 as TabsRequest
        val target = receiver as SectionTabsViewModel
        // No dispatcher is given, so the block runs in the scope's own context.
        target.coroutineScope.launch {
          target.processSectionChangedEvent(tabs)
        }
        Unit
      }
      24 -> {
        (receiver as AdEventProcessor).processDataLoaded(p1 as AdEvent)
        Unit
      }
      25 -> {
        (receiver as AdEventProcessor).handleSharingEvent(p1 as AdEvent)
        Unit
      }
      26 -> {
        (receiver as AdEventProcessor).processDataLoaded(p1 as AdEvent)
        Unit
      }
      27 -> {
        (receiver as AdEventProcessor).handleSharingEvent(p1 as AdEvent)
        Unit
      }
      28 -> {
        // Any Number is accepted and truncated by toInt, so 2.9 becomes 2.
        val position = (p1 as Number).toInt()
        val target = receiver as AdEventProcessor
        target.launchAction {
          target.retryConnection(position)
        }
        Unit
      }
      else -> {
        // Fallback for every other id: the same position handling as branch 28, but it calls
        // onPositionChanged.
        val position = (p1 as Number).toInt()
        val target = receiver as AdEventProcessor
        target.launchAction {
          target.onPositionChanged(position)
        }
        Unit
      }
    }
  }
}
