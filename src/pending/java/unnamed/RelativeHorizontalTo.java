/*
 * Holds one horizontal offset, dx, and passes 3 to RelativeTo's constructor; equality, hash and
 * text all derive from dx alone.
 */
package unnamed;

/**
 * Subclass of {@link RelativeTo} representing relative horizontal lineTo commands.
 */
public final class RelativeHorizontalTo extends RelativeTo {
  public final float dx;

  public RelativeHorizontalTo(float dx) {
    super(3);
    this.dx = dx;
  }

  @Override
  public String toString() {
    return FloatFormatUtils.format(this.dx, "RelativeHorizontalTo(dx=", ")");
  }

  @Override
  public int hashCode() {
    return Float.hashCode(this.dx);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RelativeHorizontalTo) {
        RelativeHorizontalTo that = (RelativeHorizontalTo)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // Float.hashCode above.
        return Float.compare(this.dx, that.dx) == 0;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
}
