/*
 * Runs once per animation step. It moves position.offset toward a target bounded by the scope's
 * velocity value, as far as state.constrain allows. It stops the animation when the constraint
 * alters the move, when the value passes threshold, or when index reaches limit. When
 * counter.count is at least 2, it jumps the state margin items toward index. The constraint and
 * limit stop paths clear running.active, and an index still out of range after the step throws
 * StepException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlingStepLambda implements Function1 {
   public final FlingState state;
   public final int index;
   public final float target;
   public final PlaybackRequest position;
   public final RunningFlag running;
   public final boolean reverse;
   public final float threshold;
   public final StepCounter counter;
   /**
    * Narrowed from the int argument, so values outside -128..127 wrap.
    */
   public final byte margin;
   public final int limit;
   public final AnnotatedText errorSource;

   public FlingStepLambda(FlingState state, int index, float target, PlaybackRequest position, RunningFlag running, boolean reverse, float threshold, StepCounter counter, int margin, int limit, AnnotatedText errorSource) {
      this.state = state;
      this.index = index;
      this.target = target;
      this.position = position;
      this.running = running;
      this.reverse = reverse;
      this.threshold = threshold;
      this.counter = counter;
      this.margin = (byte)margin;
      this.limit = limit;
      this.errorSource = errorSource;
   }

   @Override
   public final Object invoke(Object o) {
      AnimationStepScope scope = (AnimationStepScope)o;
      FlingState state = this.state;
      int index = this.index;
      boolean outOfRange = ContentMetadataMapper.isOutOfRange(state, index);
      RunningFlag running = this.running;
      boolean reverse = this.reverse;
      int limit = this.limit;
      if (!outOfRange) {
         float target = this.target;
         float velocity;
         // For a positive target the result is the smaller of target and the velocity value; for a
         // non-positive target it is the larger. For example, target 100 with value 60 gives 60,
         // and with value 150 gives 100.
         if (target > 0.0F) {
            velocity = ((Number)scope.velocity.getValue()).floatValue();
            if (!(velocity > target)) {
               target = velocity;
            }
         } else {
            velocity = ((Number)scope.velocity.getValue()).floatValue();
            if (!(velocity < target)) {
               target = velocity;
            }
         }

         PlaybackRequest position = this.position;
         float delta = target - position.offset;
         float constrained = state.constrain(delta);
         if (!ContentMetadataMapper.isOutOfRange(state, index) && !ContentMetadataMapper.hasReachedLimit(reverse, state, index, limit)) {
            // If the state would not accept the full delta, nothing is applied and the step ends
            // with the animation stopped.
            if (delta != constrained) {
               scope.stop();
               running.active = false;
               return Unit.INSTANCE;
            }

            position.offset += delta;
            float threshold = this.threshold;
            if (reverse) {
               if (((Number)scope.velocity.getValue()).floatValue() > threshold) {
                  scope.stop();
               }
            } else if (((Number)scope.velocity.getValue()).floatValue() < -threshold) {
               scope.stop();
            }

            int count = counter.count;
            byte margin = this.margin;
            if (reverse) {
               // Example: margin 2, index 10 and lowerBound 5 give 5 > 2, so the state scrolls to
               // item 8 at offset 0.
               if (count >= 2 && index - state.lowerBound() > margin) {
                  state.scrollTo(index - margin, 0);
               }
            } else if (count >= 2 && state.upperBound() - index > margin) {
               state.scrollTo(margin + index, 0);
            }
         }
      }

      // Checked even when the first range test failed, so reaching the limit ends with
      // scrollTo(index, limit), a cleared flag and a stop.
      if (ContentMetadataMapper.hasReachedLimit(reverse, state, index, limit)) {
         state.scrollTo(index, limit);
         running.active = false;
         scope.stop();
         return Unit.INSTANCE;
      }
      if (ContentMetadataMapper.isOutOfRange(state, index)) {
         int resolvedIndex = state.resolveIndex(index);
         throw new StepException(resolvedIndex, (ErrorDetails)errorSource.text);
      }
      return Unit.INSTANCE;
   }
}
