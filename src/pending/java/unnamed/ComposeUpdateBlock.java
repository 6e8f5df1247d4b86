/*
 * Captures every argument of a BaseItem.render call so that the call can be replayed later as a
 * two-argument function. invoke takes the Composer as its first argument, checks that the second
 * is a non-null Integer, and renders again with the stored arguments and with the stored flags
 * after setting their lowest bit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that renders the item again with updated changed flags.
 */
public final class ComposeUpdateBlock implements Function2 {
  public final Modifier2 params;
  public final ComposeStyle style;
  public final int index;
  public final boolean enabled;
  public final ShapeSpec shape;
  public final float elevation;
  public final int changedFlags;
  public final byte kind;

  public ComposeUpdateBlock(Modifier2 params, ComposeStyle style, int index,
                     boolean enabled, ShapeSpec shape, float elevation,
                     int changedFlags, byte kind) {
    this.params = params;
    this.style = style;
    this.index = index;
    this.enabled = enabled;
    this.shape = shape;
    this.elevation = elevation;
    this.changedFlags = changedFlags;
    this.kind = kind;
  }

  @Override public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The lowest bit is set before ComposeChangedFlags.updateChangedFlags; for example, stored
    // flags of 6 (binary 110) enter it as 7.
    int updatedFlags = ComposeChangedFlags.updateChangedFlags(changedFlags | 1);
    if (kind == 0) {
      BaseItem.render(params, style, index, enabled, shape, elevation, composer, updatedFlags);
    } else {
      BaseItem.render(params, style, index, enabled, shape, elevation, composer, updatedFlags);
    }
    return Unit.INSTANCE;
  }

}
