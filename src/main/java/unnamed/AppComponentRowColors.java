/*
 * Immutable value holding a row component's border, fill and indicator colors, with equality,
 * hashing and text form all built from those three fields. equals and hashCode call into each
 * field, so a null field in this object makes them throw NullPointerException.
 */
package unnamed;

/**
 * Border, fill and indicator colors of a row component.
 */
public final class AppComponentRowColors {
  public final RowBorderColors border;
  public final RowFillColors fill;
  public final RowIndicatorColors indicator;

  public AppComponentRowColors(RowBorderColors border, RowFillColors fill, RowIndicatorColors indicator) {
    this.border = border;
    this.fill = fill;
    this.indicator = indicator;
  }

  @Override
  public final boolean equals(Object other) {
    boolean areEqual;
    if (this != other) {
      if (other instanceof AppComponentRowColors) {
        AppComponentRowColors that = (AppComponentRowColors) other;
        areEqual = this.border.equals(that.border) &&
                this.fill.equals(that.fill) &&
                this.indicator.equals(that.indicator);
      } else {
        areEqual = false;
      }
    } else {
      areEqual = true;
    }
    return areEqual;
  }

  @Override
  public final int hashCode() {
    // Folds the fields as ((border * 31) + fill) * 31 + indicator; with field hashes 1, 2 and 3
    // this gives (31 + 2) * 31 + 3 = 1026.
    int result = border.hashCode();
    result = result * 31;
    result = (result + fill.hashCode()) * 31;
    result += indicator.hashCode();
    return result;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AppComponentRowInputNeutralColorsSlate3(border=");
    builder.append(border);
    builder.append(", fill=");
    builder.append(fill);
    builder.append(", indicator=");
    builder.append(indicator);
    builder.append(')');
    return builder.toString();
  }
}
