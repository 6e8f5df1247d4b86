/*
 * Captures the arguments of a list render call so that recomposition can replay it as a
 * two-argument function. invoke takes the Composer first, checks that the second argument is a
 * non-null Integer, and renders again with the stored values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that renders the list again with updated changed flags.
 */
public final class ListUpdateBlock implements Function2 {
  public final List items;
  public final int index;
  public final Modifier2 config;
  public final boolean enabled;
  public final ContentFilter state;
  public final boolean visible;
  public final int changedFlags;
  public final byte kind;

  public ListUpdateBlock(List items, int index, Modifier2 config,
                  boolean enabled, ContentFilter state, boolean visible,
                  int changedFlags, byte kind) {
    this.items = items;
    this.index = index;
    this.config = config;
    this.enabled = enabled;
    this.state = state;
    this.visible = visible;
    this.changedFlags = changedFlags;
    this.kind = kind;
  }

  @Override public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The stored flags get their lowest bit set before ComposeChangedFlags.updateChangedFlags; for
    // example, 4 becomes 5.
    int updatedFlags = ComposeChangedFlags.updateChangedFlags(changedFlags | 1);
    // kind chooses the path: 0 calls renderList and any other value calls renderListFallback, both
    // with identical arguments.
    if (kind == 0) {
      SnapshotStateFactory.renderList(items, index, config, enabled, state, visible, composer, updatedFlags);
    } else {
      SnapshotStateFactory.renderListFallback(items, index, config, enabled, state, visible, composer, updatedFlags);
    }
    return Unit.INSTANCE;
  }

}
