/*
 * Player action carrying a position in milliseconds; two actions are equal when their positions
 * match, and the hash comes from Long.hashCode of the same value, which keeps hashing consistent
 * with equality.
 */
package unnamed;

public final class SetCurrentPosition implements PlayerAction {
  public final long currentPositionMs;

  public SetCurrentPosition(long currentPositionMs) {
    this.currentPositionMs = currentPositionMs;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetCurrentPosition)) {
      return false;
    }
    return this.currentPositionMs == ((SetCurrentPosition) other).currentPositionMs;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.currentPositionMs);
  }

  @Override
  public final String toString() {
    return StringFormats.surround(this.currentPositionMs, "SetCurrentPosition(currentPositionMs=", ")");
  }
}
