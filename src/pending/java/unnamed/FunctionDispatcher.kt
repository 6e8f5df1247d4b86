/*
 * Routes a three-argument call to one of several view-model or controller methods, chosen by
 * variant, and casts the receiver and each argument to the types that branch expects. Each branch
 * either calls its target directly and returns that result, or launches coroutine or main-thread
 * work and returns Unit at once. A receiver or argument of the wrong type makes a cast throw
 * ClassCastException, so whoever builds this object must pair each variant with a matching
 * receiver and argument order.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.launch

/** Bound function reference whose [variant] selects the invoked target. */
class FunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Byte,
) : BoundFunctionReference(
    arity, receiver, owner, name, signature, flags,
), ContentLauncher {

    /**
     * Variant is read as an Int. Values 0 through 19 have their own branch, and every other value,
     * including negative bytes, falls through to the search branch.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? = when (variant.toInt()) {
        0 -> {
            val range = p1 as IntRange
            // p2 may be any Number and is narrowed with toInt, so a Long outside Int range wraps.
            val size = (p2 as Number).toInt()
            val descending = p3 as Boolean
            val handler = receiver as ScrollHandler
            // Prefetch runs inside the handler's own scope, so invoke returns Unit before the work
            // finishes, and the work is cancelled along with that scope.
            handler.coroutineScope.launch {
                handler.prefetchItems(range, size, descending)
            }
            Unit
        }
        // Variants 1 and 2 take the same arguments, make the same updateTileState call and return
        // its result.
        1 -> {
            val sectionId = p1 as String
            val state = p2 as TileStateHolder
            val index = (p3 as Number).toInt()
            (receiver as RailViewModel).updateTileState(sectionId, state, index)
        }
        2 -> {
            val sectionId = p1 as String
            val state = p2 as TileStateHolder
            val index = (p3 as Number).toInt()
            (receiver as RailViewModel).updateTileState(sectionId, state, index)
        }
        // Variants 3 and 4 likewise share a single openRoute call on the receiver.
        3 -> {
            val route = p1 as PageRoute
            val deeplink = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileRepositoryHolder).openRoute(route, deeplink, metadata)
        }
        4 -> {
            val route = p1 as PageRoute
            val deeplink = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileRepositoryHolder).openRoute(route, deeplink, metadata)
        }
        5 -> {
            val descending = p1 as Boolean
            val params = p2 as ScrollPosition
            val config = p3 as ScrollConfig
            val controller = receiver as ScrollController
            val delayAction = ScrollTask(controller, params, descending, config)
            // The task is wrapped in DelayedAction and posted to the main looper with zero delay,
            // so it runs on the main thread after the current message is done.
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedAction(delayAction, 12), 0L,
            )
            Unit
        }
        6 -> {
            val sections = p1 as PageSection
            val enableFetch = p2 as Boolean
            val serverId = (p3 as Number).toInt()
            val viewModel = receiver as SectionListViewModel
            // Nothing is launched when sectionScope is null. Otherwise that scope is also handed
            // to addSectionItems, which runs on the default dispatcher.
            viewModel.sectionScope?.let { scope ->
                scope.launch(viewModel.dispatchers.default) {
                    viewModel.addSectionItems(sections, enableFetch, serverId, scope)
                }
            }
            Unit
        }
        7 -> {
            val sectionId = p1 as String
            val cursor = p2 as String
            val metadata = p3 as ActionMetadata
            val viewModel = receiver as SectionListViewModel
            // autoLoadMore receives the arguments in a different order: cursor, metadata, then
            // sectionId.
            viewModel.coroutineScope.launch(viewModel.dispatchers.io) {
                viewModel.autoLoadMore(cursor, metadata, sectionId)
            }
            Unit
        }
        // Variants 8, 10, 12 and 17 take (ItemData, String, metadata) and call openOverlay with
        // the String moved to last place.
        8 -> {
            val ctaType = p1 as ItemData
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).openOverlay(ctaType, metadata, targetId)
        }
        // Variants 9, 11, 13, 14, 15 and 16 take (String, ItemData, metadata) and call
        // launchAction with the String moved to last place.
        9 -> {
            val targetId = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, targetId)
        }
        10 -> {
            val ctaType = p1 as ItemData
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).openOverlay(ctaType, metadata, targetId)
        }
        11 -> {
            val action = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, action)
        }
        12 -> {
            val ctaType = p1 as ItemData
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).openOverlay(ctaType, metadata, targetId)
        }
        13 -> {
            val action = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, action)
        }
        14 -> {
            val action = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, action)
        }
        15 -> {
            val action = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, action)
        }
        16 -> {
            val action = p1 as String
            val ctaType = p2 as ItemData
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).launchAction(ctaType, metadata, action)
        }
        17 -> {
            val ctaType = p1 as ItemData
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            (receiver as TileTwoByThreeViewModel).openOverlay(ctaType, metadata, targetId)
        }
        // Variants 18 and 19 both launch executeRoute on the IO dispatcher, mapping the first
        // argument to driverId and the second to strategy.
        18 -> {
            val url = p1 as String
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            val viewModel = receiver as TileTwoByThreeViewModel
            viewModel.coroutineScope.launch(viewModel.dispatchers.io) {
                viewModel.menuRepo.executeRoute(
                    driverId = url,
                    strategy = targetId,
                    metadata = metadata,
                )
            }
            Unit
        }
        19 -> {
            val url = p1 as String
            val targetId = p2 as String
            val metadata = p3 as ActionMetadata
            val viewModel = receiver as TileTwoByThreeViewModel
            viewModel.coroutineScope.launch(viewModel.dispatchers.io) {
                viewModel.menuRepo.executeRoute(
                    driverId = url,
                    strategy = targetId,
                    metadata = metadata,
                )
            }
            Unit
        }
        else -> {
            // Fallback for any other variant: only p1 is used, and p2 and p3 are ignored.
            val query = p1 as String
            val viewModel = receiver as SearchViewModel
            viewModel.coroutineScope.launch(viewModel.dispatchers.default) {
                viewModel.onSearchClicked(query)
            }
            Unit
        }
    }
}
