/*
 * Function1 that writes a duration and position into a range. Kinds 0 and 1 add a chapter with an
 * empty chapter list to a content builder. Any other kind sets duration and position on a
 * RangeState and resets its buffered position to zero.
 */
package unnamed;

import com.veltavo.player.common.models.timeline.RangeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeUpdateAction implements Function1 {
  public final byte kind;
  public final long $duration;
  public final long $position;

  /**
   * This constructor always uses kind 1, so invoke takes the content-builder branch.
   */
  public RangeUpdateAction(final RangeContext context, final long duration, final long position) {
    this.kind = 1;
    $duration = duration;
    $position = position;
  }

  @Override
  public Object invoke(final Object p1) {
      switch(this.kind) {
        case 0 -> {
          RangeBuilder.ContentBuilder builder = (RangeBuilder.ContentBuilder) p1;
          EmptyList chapters = EmptyList.INSTANCE;
          builder.chapter_9Kvw5yg($duration, $position, chapters);
          return Unit.INSTANCE;
        }
        case 1 -> {
          RangeBuilder.ContentBuilder builder = (RangeBuilder.ContentBuilder) p1;
          EmptyList chapters = EmptyList.INSTANCE;
          builder.chapter_9Kvw5yg($duration, $position, chapters);
          return Unit.INSTANCE;
        }
        default -> {
          RangeState state = (RangeState) p1;
          state.setDuration($duration);
          state.setPosition($position);
          // The buffered position is set to 0 on each call, whatever it was before.
          state.setBufferedPosition(0L);
          return Unit.INSTANCE;
        }
      }
  }

  public RangeUpdateAction(final byte kind, final long duration, final long position) {
    this.kind = kind;
    $duration = duration;
    $position = position;
  }
}
