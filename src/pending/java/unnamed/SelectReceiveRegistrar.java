/*
 * Function reference that registers a select clause for receiving from a segmented channel buffer.
 * Each attempt claims the next receive index atomically, finds the segment and cell for that
 * index, and asks the channel to update the cell for the select. Depending on the outcome, it then
 * records a result on the select, hands cleanup details to a suspended waiter, or retries with a
 * fresh index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class SelectReceiveRegistrar extends FunctionReferenceImpl implements ContentLauncher {
   /**
    * Arity 3 matches invoke's three parameters, and the third argument is never read.
    */
   public static final SelectReceiveRegistrar INSTANCE = new SelectReceiveRegistrar(3, ChannelBuffer.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object channelArg, Object selectArg, Object ignored) {
      ChannelBuffer channel = (ChannelBuffer)channelArg;
      SelectionAttempt select = (SelectionAttempt)selectArg;
      AtomicLongFieldUpdater stateUpdater = ChannelBuffer.SEND_STATE_UPDATER;
      // Starts from the channel's current receive segment, read with a volatile load so that a
      // segment published by another thread is seen.
      BufferSegment segment = (BufferSegment)UnsafeHolder.UNSAFE.getObjectVolatile(channel, ChannelBuffer.RECEIVE_SEGMENT_OFFSET);

      while(true) {
         // A closed channel stores the closed marker as the select's result and claims no index.
         if (channel.isClosedForReceive()) {
            select.result = ChannelConstants.RESULT_CLOSED;
         } else {
            // getAndIncrement gives every attempt its own index, so concurrent receivers never
            // claim the same cell.
            long index = ChannelBuffer.RECEIVE_INDEX_UPDATER.getAndIncrement(channel);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // Splits the index into a segment id and a cell offset. If the segment size were 32,
            // index 70 would be segment 2, cell 6.
            long segmentId = index / segmentSize;
            int cell = (int)(index % segmentSize);
            BufferSegment target = segment;
            if (segment.id != segmentId) {
               BufferSegment found = channel.findReceiveSegment(segmentId, segment);
               if (found == null) {
                  // No segment exists for that id, so the loop goes round again and claims a new
                  // index.
                  continue;
               }

               target = found;
            }

            Object outcome = channel.updateReceiveCell(target, cell, index, select);
            MarkerSymbol suspended = ChannelConstants.RESULT_SUSPEND;
            CancellableWaiter waiter = null;
            // On suspension, a select that is also a cancellable waiter is handed the segment and
            // cell, so cancellation can find its slot.
            if (outcome == suspended) {
               if (select instanceof CancellableWaiter) {
                  waiter = (CancellableWaiter)select;
               }

               if (waiter != null) {
                  waiter.onCancelled(target, cell);
               }
            } else {
               // On a failed cell, earlier cells are cleaned only when this index is below the
               // sender count. The loop then retries from this segment with a new index.
               if (outcome == ChannelConstants.RESULT_FAILED) {
                  if (index < channel.sendersCount()) {
                     target.cleanPrevious();
                  }

                  // retry with the next cell
                  segment = target;
                  continue;
               }

               // This outcome is not expected for a select receive. It is logged, and null is
               // returned instead of Unit.
               if (outcome == ChannelConstants.RESULT_SUSPEND_NO_WAITER) {
                  Logger5.error("unexpected");
                  return null;
               }

               // On success, earlier cells are cleaned and the outcome becomes the select's
               // result.
               target.cleanPrevious();
               select.result = outcome;
            }
         }

         // Every exit from the loop returns Unit, except the unexpected-outcome path above.
         return Unit.INSTANCE;
      }
   }

   public SelectReceiveRegistrar(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
