/*
 * Runs one of many screen actions from six untyped arguments, picked by the variant byte fixed at
 * construction. invoke casts p1..p6 to the types its branch expects, casts the bound receiver to
 * the matching view model, and then does one of two things. Either it builds a lambda object and
 * hands it to coi.J with that model's scope and dispatcher, or it passes the arguments to the
 * model's throttledExecutor. The branches fall into four argument shapes: analytics tuples,
 * content-reference tuples, user-action tuples and throttled-request tuples. Because variant is a
 * val, a given instance always takes the same branch, and no state is kept between calls.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.UserAction

/**
 * Bound function reference whose [variant] selects which receiver action is run.
 */
class LaunchActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Byte
) : b0a(arity, receiver, owner, name, signature, flags),
    pz9 {
    
    /**
     * Every arm ends in Unit, so any call that gets past its casts returns Unit. A wrong argument
     * type, a null where a non-null type is cast, or a receiver of another class makes a cast
     * throw before anything is launched. What p1..p6 mean depends on variant: p1 is an
     * AnalyticsEvent for variant 0 but a String for variant 2 and a ContentRef for variant 5.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ): Any? = when (variant) {
        // Variants 0 and 1 have the same casts and receiver, and differ only in the trailing
        // integer given to ContentFeedLaunchLambda (0 versus 1). The same pairing repeats for 3/4,
        // 6/7, 10/11, 15/16, 19/20, 21/22 and 25/26, each with its own receiver type and lambda
        // class.
        0.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            // The receiver is cast after all six arguments, so a mismatched argument fails before
            // the receiver's type is checked.
            val controller = receiver as ContentFeedController
            // Launches the block on the receiver's scope; 2 is the default-argument mask.
            coi.J(
                controller.coroutineScope,
                controller.dispatchers.dispatcher,
                ContentFeedLaunchLambda(controller, event, page, show, params, action, feature, null, 0),
                2
            )
            // The arm's value is Unit; whatever coi.J returns is not passed back to the caller.
            Unit
        }
        
        1.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val controller = receiver as ContentFeedController
            coi.J(
                controller.coroutineScope,
                controller.dispatchers.dispatcher,
                ContentFeedLaunchLambda(controller, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // User-action tuple: four strings, a UserAction from the CMS domain models, and an
        // ActionMetadata. SharedLaunchLambda here gets params right after the view model, while
        // variant 9 passes the same tuple with params last.
        2.toByte() -> {
            val page = p1 as String
            val partner = p2 as String
            val heroId = p3 as String
            val status = p4 as UserAction
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as HeroDetailsViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, params, page, partner, heroId, status, listId, null, 7),
                2
            )
            Unit
        }
        
        // HeroDetailsViewModel pair: variants 3 and 4 give HeroDetailsLaunchLambda the analytics
        // tuple with 0 and 1 respectively.
        3.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as HeroDetailsViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                HeroDetailsLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        4.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as HeroDetailsViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                HeroDetailsLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Content-reference tuple: two ContentRef values, a Map, ContextParams, a list id string
        // and ActionMetadata. Here params follows the view model in the SharedLaunchLambda call.
        5.toByte() -> {
            val first = p1 as ContentRef
            val second = p2 as ContentRef
            // The cast to Map<*, *> checks only that p3 is a Map, so a Map<Int, Int> passes just
            // as well as a Map<String, String>.
            val third = p3 as Map<*, *>
            val labels = p4 as ContextParams
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as HeroDetailsViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, params, first, second, third, labels, listId, null, 8),
                2
            )
            Unit
        }
        
        // SectionViewModel pair, same analytics shape as variants 0 and 1.
        6.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as SectionViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SectionLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        7.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as SectionViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SectionLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Same content-reference shape as variant 5, but the receiver is a HeroInlineViewModel and
        // params is passed last.
        8.toByte() -> {
            val first = p1 as ContentRef
            val second = p2 as ContentRef
            val third = p3 as Map<*, *>
            val labels = p4 as ContextParams
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as HeroInlineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, first, second, third, labels, listId, params, null, 10),
                2
            )
            Unit
        }
        
        // Same user-action tuple as variant 2 on a HeroInlineViewModel; the arguments reach
        // SharedLaunchLambda in call order with params last.
        9.toByte() -> {
            val page = p1 as String
            val partner = p2 as String
            val heroId = p3 as String
            val status = p4 as UserAction
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as HeroInlineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, page, partner, heroId, status, listId, params, null, 9),
                2
            )
            Unit
        }
        
        // HeroInlineViewModel pair: variants 10 and 11 differ only in the 0 or 1 given to
        // HeroInlineLaunchLambda.
        10.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as HeroInlineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                HeroInlineLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        11.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as HeroInlineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                HeroInlineLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Throttled-request tuple: nothing goes through coi.J here. The arguments go to the
        // SearchViewModel's throttledExecutor together with its coroutineScope and a ResultLambda
        // built from 16 and the view model.
        12.toByte() -> {
            val id = p1 as String
            // As with the Map cast, Set<*> and List<*> check only the container type and never the
            // element types.
            val maxRequests = p2 as Set<*>
            val timeframe = p3 as Timeframe
            // Any Number is accepted and narrowed by toInt. For example, 7.9 becomes 7, and the
            // Long 4294967297L keeps only its low 32 bits and becomes 1.
            val key = (p4 as Number).toInt()
            val throttleCallback = p5 as List<*>
            val operation = p6 as String
            val viewModel = receiver as SearchViewModel
            // execute takes the key before the timeframe, so p4 is passed ahead of p3 here.
            viewModel.throttledExecutor.execute(
                viewModel.coroutineScope,
                id,
                maxRequests,
                key,
                timeframe,
                throttleCallback,
                operation,
                ResultLambda(16, null, viewModel)
            )
            Unit
        }
        
        // Same shape and the same key-before-timeframe order as variant 12, on a
        // SearchSuggestionsViewModel, with ResultLambda built from 22 instead of 16.
        13.toByte() -> {
            val id = p1 as String
            val maxRequests = p2 as Set<*>
            val timeframe = p3 as Timeframe
            val key = (p4 as Number).toInt()
            val throttleCallback = p5 as List<*>
            val operation = p6 as String
            val viewModel = receiver as SearchSuggestionsViewModel
            viewModel.throttledExecutor.execute(
                viewModel.coroutineScope,
                id,
                maxRequests,
                key,
                timeframe,
                throttleCallback,
                operation,
                ResultLambda(22, null, viewModel)
            )
            Unit
        }
        
        // User-action tuple handled in two steps. The six arguments first build a
        // FavoritesActionLambda in call order, and that object then becomes a constructor argument
        // of UserActionLaunchLambda, which is the only lambda handed to coi.J.
        14.toByte() -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as String
            val arg3 = p4 as UserAction
            val arg4 = p5 as String
            val arg5 = p6 as ActionMetadata
            val viewModel = receiver as RailTileScheduleViewModel
            val action = FavoritesActionLambda(
                viewModel, arg0, arg1, arg2, arg3, arg4, arg5, 
                null, 0
            )
            // UserActionLaunchLambda receives arg1 before arg0, with ActionOrigin.DEFAULT inserted
            // after them, so the first two strings swap places relative to the
            // FavoritesActionLambda. The same order is used in variant 24 and the else arm.
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                UserActionLaunchLambda(
                    viewModel, arg1, arg0, ActionOrigin.DEFAULT, arg2, arg3, arg4, arg5, action,
                    null, 1
                ),
                2
            )
            Unit
        }
        
        // RailTileScheduleViewModel pair: variants 15 and 16 give RailTileScheduleLaunchLambda 0
        // and 1.
        15.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileScheduleViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileScheduleLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        16.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileScheduleViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileScheduleLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Content-reference tuple on a RailTileScheduleViewModel, with params last and 11 as the
        // trailing integer.
        17.toByte() -> {
            val first = p1 as ContentRef
            val second = p2 as ContentRef
            val third = p3 as Map<*, *>
            val labels = p4 as ContextParams
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as RailTileScheduleViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, first, second, third, labels, listId, params, null, 11),
                2
            )
            Unit
        }
        
        // Same throttled path as variants 12 and 13, but the callback is a ScheduleResultLambda
        // built from 0 and the RailTileScheduleViewModel.
        18.toByte() -> {
            val id = p1 as String
            val maxRequests = p2 as Set<*>
            val timeframe = p3 as Timeframe
            val key = (p4 as Number).toInt()
            val throttleCallback = p5 as List<*>
            val operation = p6 as String
            val viewModel = receiver as RailTileScheduleViewModel
            viewModel.throttledExecutor.execute(
                viewModel.coroutineScope,
                id,
                maxRequests,
                key,
                timeframe,
                throttleCallback,
                operation,
                ScheduleResultLambda(0, null, viewModel)
            )
            Unit
        }
        
        // RailTileShowcaseViewModel pair: variants 19 and 20 differ only in the 0 or 1 given to
        // RailTileShowcaseLaunchLambda.
        19.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileShowcaseViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileShowcaseLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        20.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileShowcaseViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileShowcaseLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // RailTileSixteenByNineViewModel pair: variants 21 and 22 differ only in the 0 or 1 given
        // to RailTileSixteenByNineLaunchLambda.
        21.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileSixteenByNineLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        22.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                RailTileSixteenByNineLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Content-reference tuple on a RailTileSixteenByNineViewModel, with 12 as the trailing
        // integer.
        23.toByte() -> {
            val first = p1 as ContentRef
            val second = p2 as ContentRef
            val third = p3 as Map<*, *>
            val labels = p4 as ContextParams
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, first, second, third, labels, listId, params, null, 12),
                2
            )
            Unit
        }
        
        // Same two-step favorites flow as variant 14. Here the FavoritesActionLambda gets 1 and
        // the UserActionLaunchLambda gets 2, against 0 and 1 in variant 14.
        24.toByte() -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as String
            val arg3 = p4 as UserAction
            val arg4 = p5 as String
            val arg5 = p6 as ActionMetadata
            val viewModel = receiver as RailTileSixteenByNineViewModel
            val action = FavoritesActionLambda(
                viewModel, arg0, arg1, arg2, arg3, arg4, arg5, 
                null, 1
            )
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                UserActionLaunchLambda(
                    viewModel, arg1, arg0, ActionOrigin.DEFAULT, arg2, arg3, arg4, arg5, action,
                    null, 2
                ),
                2
            )
            Unit
        }
        
        // RailViewModel exposes its scope as scope rather than coroutineScope. Variants 25 and 26
        // are otherwise the same analytics pattern.
        25.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailViewModel
            coi.J(
                viewModel.scope,
                viewModel.dispatchers.dispatcher,
                RailLaunchLambda(viewModel, event, page, show, params, action, feature, null, 0),
                2
            )
            Unit
        }
        
        26.toByte() -> {
            val event = p1 as AnalyticsEvent
            val page = p2 as String
            val show = p3 as String
            val params = p4 as ActionMetadata
            val action = p5 as String
            val feature = p6 as String
            val viewModel = receiver as RailViewModel
            coi.J(
                viewModel.scope,
                viewModel.dispatchers.dispatcher,
                RailLaunchLambda(viewModel, event, page, show, params, action, feature, null, 1),
                2
            )
            Unit
        }
        
        // Content-reference tuple on a TileTwoByThreeViewModel, with 15 as the trailing integer.
        27.toByte() -> {
            val first = p1 as ContentRef
            val second = p2 as ContentRef
            val third = p3 as Map<*, *>
            val labels = p4 as ContextParams
            val listId = p5 as String
            val params = p6 as ActionMetadata
            val viewModel = receiver as TileTwoByThreeViewModel
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                SharedLaunchLambda(viewModel, first, second, third, labels, listId, params, null, 15),
                2
            )
            Unit
        }
        
        else -> {
            // Every byte not matched above, including negative values such as -1 and values from
            // 28 to 127, lands here. This arm expects a user-action tuple and a
            // TileTwoByThreeViewModel receiver, so an unmatched variant on another receiver fails
            // at the receiver cast.
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as String
            val arg3 = p4 as UserAction
            val arg4 = p5 as String
            val arg5 = p6 as ActionMetadata
            val viewModel = receiver as TileTwoByThreeViewModel
            // Favorites flow once more, with 2 for FavoritesActionLambda and 3 for
            // UserActionLaunchLambda.
            val action = FavoritesActionLambda(
                viewModel, arg0, arg1, arg2, arg3, arg4, arg5, 
                null, 2
            )
            coi.J(
                viewModel.coroutineScope,
                viewModel.dispatchers.dispatcher,
                UserActionLaunchLambda(
                    viewModel, arg1, arg0, ActionOrigin.DEFAULT, arg2, arg3, arg4, arg5, action,
                    null, 3
                ),
                2
            )
            Unit
        }
    }
}
