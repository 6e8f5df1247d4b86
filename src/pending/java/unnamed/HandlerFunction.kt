/*
 * A single Function1 that runs one of seven callbacks, chosen by kind, on three captured values
 * plus the call argument. Kind 0 fills a timeline builder from segments and kind 1 passes its
 * values to c. Kinds 2 and 3 remap a list item and apply it to a list snapshot. Kind 4 swaps
 * painter states for replacement painters, kind 5 routes painter states to callbacks, and any
 * other kind toggles a session report. Each branch casts first, second, third and p1 to its own
 * types, so the captured values must match the kind.
 */
package unnamed

import android.content.Context
import coil3.request.NullRequestDataException
import com.veltavo.gi.presentation.components.state.TrustedWebPageState
import com.veltavo.gi.presentation.components.ui.shared.c
import com.veltavo.player.common.models.timeline.RangeBuilder

internal class HandlerFunction(
    val first : Any?,
    val second : Any?,
    val third : Any?,
    val kind : Byte,
) : Function1<Any?, Any?> {

    override fun invoke(p1 : Any?) : Any? {
        // kind is a Byte widened to Int, so negative values and values above 5 take the else
        // branch.
        when (kind.toInt()) {
            0 -> {
                val markerPlacements : List<TimelineSegment> = first as List<TimelineSegment>
                val timestamps : ArrayList<Any?> = second as ArrayList<Any?>
                val adBreakIndex : IntHolder = third as IntHolder
                val timelineBuilder : RangeBuilder.TimelineBuilder = p1 as RangeBuilder.TimelineBuilder

                // Segments are visited in list order, so the builder receives them in the order of
                // markerPlacements.
                for (marker in markerPlacements) {
                    if (marker is AdSegment) {
                        val ad : AdSegment = marker
                        // Promo ads become promo breaks with no index or break type; other ads get
                        // both.
                        if (ad.info.isPromo) {
                            timelineBuilder.promoBreak(
                                ad.start.position.toDuration(),
                                ad.end.position.toDuration(),
                                AdBreakCallback(ad, null, 0),
                                DispatchFunction(ad, 0x10),
                            )
                        } else {
                            // The index is the marker's position in timestamps, found by equality;
                            // a marker missing from timestamps gives -1.
                            timelineBuilder.adBreak(
                                ad.start.position.toDuration(),
                                ad.end.position.toDuration(),
                                timestamps.indexOf(marker),
                                AdBreakMapper.toBreakType(ad.info.kind),
                                AdBreakCallback(ad, null, 1),
                                convertTimeline = AdBreakProgressHandler(ad, adBreakIndex, 0x0E),
                            )
                        }
                    } else if (marker is ContentSegment) {
                        val ad : ContentSegment = marker
                        timelineBuilder.content(ad.start.position.toDuration(), ad.end.position.toDuration(),
                            DispatchFunction(ad, 0x11)
                        )
                    } else {
                        // A segment that is neither ad nor content stops the loop and returns null
                        // instead of Unit, and segments already added stay in the builder.
                        Logger.unreachable()
                        return null
                    }

                    // Resets adBreakIndex after each handled segment; the same holder is shared by
                    // every AdBreakProgressHandler created in this loop.
                    adBreakIndex.value = 0
                }

                return Unit
            }

            1 -> {
                val context : Context = first as Context
                val webState : TrustedWebPageState = second as TrustedWebPageState
                val onHomeClick : BooleanState = third as BooleanState
                return c(
                    context,
                    webState,
                    onHomeClick,
                    p1 as PageModifier
                )
            }

            2 -> {
                val dataSource : ListSource = first as ListSource
                val badgeCriteria : FilteredItemUpdate = second as FilteredItemUpdate
                val targetData : TargetData = third as TargetData
                val snapshot : ListSnapshot = p1 as ListSnapshot
                val listId : String = badgeCriteria.listId
                val group : String = badgeCriteria.group
                val filterContext : String = badgeCriteria.filter
                val processor : FilteredUpdateListener = badgeCriteria.onUpdate
                val baseSource : ItemMapper = dataSource.itemMapper
                val dynamicQuery : ItemData = targetData.item
                val lookup : LookupTable = targetData.lookup
                // Maps the current item within the update's group, and the result replaces
                // targetData.item.
                var adaptedData : ItemData = baseSource.map(ItemQuery(dynamicQuery, group)) as ItemData
                val subSource : PagedContent? = adaptedData.content as? PagedContent
                // Only paged content is remapped again with the update's filter; any other content
                // is kept as first mapped.
                if (subSource != null) {
                    val config : EnumSerializerFactory2 = dataSource.contentMapper.map(
                        Param3(subSource, filterContext)
                    ) as EnumSerializerFactory2
                    adaptedData = adaptedData.copy(content = config)
                }
                val newTargetData : TargetData = TargetData(adaptedData, lookup)
                // The listener is told of the new item before the snapshot update is built.
                processor.invoke(listId, adaptedData, lookup)
                // Returns the result of applyUpdate for the snapshot, the update's state and id,
                // and new target data that keeps the original lookup.
                return ListSource.applyUpdate(
                    snapshot,
                    badgeCriteria.state,
                    badgeCriteria.id,
                    newTargetData
                )
            }

            // Same steps as kind 2 without the filter step, so content is never remapped.
            3 -> {
                val dataSource : ListSource = first as ListSource
                val processData : ItemUpdate = second as ItemUpdate
                val targetData : TargetData = third as TargetData
                val snapshot : ListSnapshot = p1 as ListSnapshot
                val listId : String = processData.listId
                val group : String = processData.group
                val processor : UpdateListener = processData.onUpdate
                val baseSource : ItemMapper = dataSource.itemMapper
                val dynamicQuery : ItemData = targetData.item
                val adaptedData : ItemData = baseSource.map(ItemQuery(dynamicQuery, group)) as ItemData
                val lookup : LookupTable = targetData.lookup
                val newTargetData : TargetData = TargetData(adaptedData, lookup)
                processor.invoke(listId, adaptedData, lookup)
                return ListSource.applyUpdate(
                    snapshot,
                    processData.state,
                    processData.id,
                    newTargetData
                )
            }

            4 -> {
                val backupHandler : Painter2? = first as Painter2?
                val fallbackBackupHandler : Painter2? = second as Painter2?
                val primaryHandler : Painter2? = third as Painter2?
                val p : PainterState = p1 as PainterState
                // Loading and error states are rebuilt around a replacement painter when one was
                // given; otherwise, and for every other state, p is returned unchanged.
                return if (p is LoadingPainterState) {
                    backupHandler?.let { LoadingPainterState(it) } ?: p
                } else if (p is ErrorPainterState) {
                    val c : ImageError = p.error
                    // Example: an error whose cause is NullRequestDataException is rebuilt with
                    // second's painter, while any other cause uses third's painter.
                    if (c.cause is NullRequestDataException) {
                        fallbackBackupHandler?.let { ErrorPainterState(it, c) } ?: p
                    } else {
                        primaryHandler?.let { ErrorPainterState(it, c) } ?: p
                    }
                } else {
                    p
                }
            }

            5 -> {
                val onSuccessInternal : Function1<Any?, Any?>? = first as Function1<Any?, Any?>?
                val onCancel : Function1<Any?, Any?>? = second as Function1<Any?, Any?>?
                val onCancelSignIn : Function1<Any?, Any?>? = third as Function1<Any?, Any?>?
                val p : PainterState = p1 as PainterState

                // Loading, success and error each go to their own optional callback; the empty
                // state does nothing, and any other state returns null.
                if (p is LoadingPainterState) {
                    onSuccessInternal?.invoke(p)
                } else if (p is SuccessPainterState) {
                    onCancel?.invoke(p)
                } else if (p is ErrorPainterState) {
                    onCancelSignIn?.invoke(p)
                } else if (p !is EmptyPainterState) {
                    Logger.unreachable()
                    return null
                }

                return Unit
            }

            else -> {
                val companion : SessionTracker = first as SessionTracker
                val sessionId : String = second as String
                val externalSignInManager : SessionSource = third as SessionSource
                val id : Long = p1 as Long

                // Reports on every second call only.
                if (companion.isArmed) {
                    // With no current session nothing is reported, but the tracker is still
                    // disarmed and its ticker stopped.
                    companion.currentSession?.let { savedState ->
                        companion.report(
                            SessionReport(
                                savedState.sessionKey,
                                sessionId,
                                externalSignInManager.sourceId,
                            ),
                        )
                    }
                    // Example: starting disarmed, call 1 arms, call 2 reports and stops the
                    // ticker, and call 3 arms again.
                    companion.isArmed = false
                    companion.ticker.stop()
                } else {
                    companion.isArmed = true
                }

                return Unit
            }
        }
    }
}
