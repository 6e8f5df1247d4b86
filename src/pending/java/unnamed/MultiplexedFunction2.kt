/*
 * Packs many two-argument callbacks into one Function2 whose kind byte picks the case at call
 * time. Each case casts the stored receiver to one owner type and both arguments to the types it
 * expects, so a mismatched receiver or argument fails with ClassCastException. Cases either call
 * one of the owner's methods directly or build a block from the owner and hand it to coi.J with a
 * scope, a dispatcher and 2. Most cases return Unit; kinds 2, 13 and 14 pass suspension back, and
 * kinds 4, 5, 8, 11 and 12 return computed values.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

class MultiplexedFunction2(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int, val kind: Byte
) : b0a(arity, receiver, owner, name, sig, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // Kind 0 turns both numeric arguments into a float width and a long height for
        // RailLaunchBlock and uses the default dispatcher.
        0 -> {
            val surfaceWidth = (p1 as Number).toFloat()
            val surfaceHeight = (p2 as Number).toLong()
            val receiver = this.receiver as RailViewModel
            coi.J(
                receiver.scope,
                receiver.dispatchers.getDefault(),
                RailLaunchBlock(surfaceHeight, receiver, surfaceWidth, null),
                2
            )
            Unit
        }
        1 -> {
            val item = p1 as String
            val selectedId = p2 as String
            val receiver = this.receiver as ContentSyncState
            val scope = receiver.scope
            // When ContentSyncState has a null scope, nothing is started and the call still
            // returns Unit.
            if (scope != null) {
                coi.J(
                    scope,
                    receiver.dispatchers.io(),
                    StatefulSuspendLambda2(receiver, item, selectedId, null, 22),
                    2
                )
            }
            Unit
        }
        2 -> {
            val videoId = p1 as SectionUpdate
            val selectedId = p2 as ut5
            val result = (this.receiver as SectionViewModel).sectionDataSource.dispatch(SectionUpdateAction(videoId), selectedId)
            // A COROUTINE_SUSPENDED result from dispatch is passed back so the caller suspends;
            // any other result becomes Unit.
            if (result === xy5.COROUTINE_SUSPENDED) result else Unit
        }
        3 -> {
            val sectionItemPosition = p1 as PageSection
            val selectedId = p2 as String
            val receiver = this.receiver as SectionViewModel
            val sectionScope = receiver.sectionScope
            // As in kind 1, no block is started while sectionScope is null.
            if (sectionScope != null) {
                coi.J(
                    sectionScope,
                    receiver.dispatchers.getDefault(),
                    PageSectionLaunchBlock(receiver, sectionItemPosition, selectedId, sectionScope, null),
                    2
                )
            }
            Unit
        }
        4, 5 -> {
            var newConfiguration = p1 as ItemModel
            val currentConfiguration = p2 as ItemStyle
            // Only the receiver's type is checked; the result does not depend on it
            this.receiver as SectionItemsSource
            // StandardItemModel and CompactItemModel are copied with 383 and ExtendedItemModel
            // with 767, each taking currentConfiguration as its style; any other ItemModel is
            // returned unchanged.
            if (newConfiguration is StandardItemModel) {
                newConfiguration = StandardItemModel.copyWithStyle(newConfiguration, null, null, currentConfiguration, 383)
            } else if (newConfiguration is ExtendedItemModel) {
                newConfiguration = ExtendedItemModel.copyWithStyle(newConfiguration, null, null, currentConfiguration, 767)
            } else if (newConfiguration is CompactItemModel) {
                newConfiguration = CompactItemModel.copyWithStyle(newConfiguration, null, null, currentConfiguration, 383)
            }
            newConfiguration
        }
        6 -> {
            val videoId = p1 as String
            val callback = p2 as Function0<Unit>
            val receiver = this.receiver as TileTwoByThreeViewModel
            val url = receiver.urlsById[videoId]
            // An id that is absent from urlsById starts nothing and returns Unit.
            if (url != null) {
                coi.J(
                    receiver.coroutineScope,
                    receiver.dispatchers.io(),
                    TileLaunchBlock(receiver, url, callback, null, 2),
                    2
                )
            }
            Unit
        }
        7 -> {
            val id = p1 as String
            val callback = p2 as ResultCallback
            val receiver = this.receiver as TileTwoByThreeViewModel
            // Unlike kind 6, no URL lookup is done, and the block, built with 4 instead of 2, runs
            // on the main dispatcher.
            coi.J(
                receiver.coroutineScope,
                receiver.dispatchers.main(),
                TileLaunchBlock(receiver, id, callback, null, 4),
                2
            )
            Unit
        }
        8 -> {
            // bind receives the index from the second argument first and the nullable current
            // index second, and its result is returned as is.
            val currentContentIndex = p1 as Int?
            val index = (p2 as Number).toInt()
            (this.receiver as Binder2).bind(index, currentContentIndex)
        }
        // Kinds 9, 15 and 17 all call launchInfo, and kinds 10, 16 and 18 all call recordAction,
        // each with the same two strings.
        9 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).launchInfo(source, ctaItems)
            Unit
        }
        10 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).recordAction(source, ctaItems)
            Unit
        }
        // Kinds 11 and 12 return the view model's result directly instead of Unit.
        11 -> {
            val selectedId = p1 as String
            val contentId = p2 as ut5
            (this.receiver as TileTwoByThreeViewModel).resolveTitle(selectedId, contentId)
        }
        12 -> {
            val selectedId = p1 as String
            val contentId = p2 as ut5
            (this.receiver as TileTwoByThreeViewModel).findItemIndex(selectedId, contentId)
        }
        13 -> {
            val videoId = p1 as String
            val resumptionContext = p2 as ut5
            val receiver = this.receiver as TileTwoByThreeViewModel
            val url = receiver.urlsById[videoId]
            // When videoId has no URL, nothing is sent; otherwise a COROUTINE_SUSPENDED result
            // from send is passed back.
            val result = if (url == null) {
                Unit
            } else {
                receiver.actions.send(TileUrlAction(url), resumptionContext)
            }
            if (result === xy5.COROUTINE_SUSPENDED) result else Unit
        }
        // Kind 14 sends a TileProgressAction and passes suspension back the same way as kind 13.
        14 -> {
            val progress = p1 as TileProgress
            val progressCallback = p2 as ut5
            val result = (this.receiver as TileTwoByThreeViewModel).actions.send(TileProgressAction(progress), progressCallback)
            if (result === xy5.COROUTINE_SUSPENDED) result else Unit
        }
        15 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).launchInfo(source, ctaItems)
            Unit
        }
        16 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).recordAction(source, ctaItems)
            Unit
        }
        17 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).launchInfo(source, ctaItems)
            Unit
        }
        18 -> {
            val source = p1 as String
            val ctaItems = p2 as String
            (this.receiver as TileTwoByThreeViewModel).recordAction(source, ctaItems)
            Unit
        }
        19 -> {
            val streamUrl = p1 as String
            val mediaType = p2 as String
            (this.receiver as PlaybackHost2).load(streamUrl, mediaType)
            Unit
        }
        // Kind 20, kinds 21 and 22, and the fallback all cast the receiver to AuthClient and pass
        // tea.O(receiver) as the first argument to coi.J.
        20 -> {
            val value = p1 as String
            val currentIndex = (p2 as Number).toInt()
            val receiver = this.receiver as AuthClient
            coi.J(
                tea.O(receiver),
                receiver.dispatchers.io(),
                AuthSelectionTask(currentIndex, null, receiver, value),
                2
            )
            Unit
        }
        // Kinds 21 and 22 build an AuthIndexTask, while kind 20 and every kind above 22 or below 0
        // build an AuthSelectionTask from the same arguments.
        21, 22 -> {
            val value = p1 as String
            val authorization = (p2 as Number).toInt()
            val receiver = this.receiver as AuthClient
            coi.J(
                tea.O(receiver),
                receiver.dispatchers.io(),
                AuthIndexTask(authorization, null, receiver, value),
                2
            )
            Unit
        }
        else -> {
            val callback2 = p1 as String
            val previousIndex = (p2 as Number).toInt()
            val receiver = this.receiver as AuthClient
            coi.J(
                tea.O(receiver),
                receiver.dispatchers.io(),
                AuthSelectionTask(previousIndex, null, receiver, callback2),
                2
            )
            Unit
        }
    }
}
