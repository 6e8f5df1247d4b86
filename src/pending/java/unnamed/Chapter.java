/*
 * Value type pairing a time offset with a duration; equality compares the two field objects, while
 * hashing reads each field's value member.
 */
package unnamed;

/**
 * A chapter given by its time offset and duration.
 */
public final class Chapter {
  public final AdBreakType timeOffset;
  public final DurationType duration;

  public Chapter(AdBreakType timeOffset, DurationType duration) {
    this.timeOffset = timeOffset;
    this.duration = duration;
  }

  @Override
  public final boolean equals(Object other) {
    boolean areEqual;
    if (this != other) {
      if (other instanceof Chapter) {
        Chapter that = (Chapter) other;
        areEqual = this.timeOffset.equals(that.timeOffset) && this.duration.equals(that.duration);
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
    // Computes timeOffset.value hash * 31 + duration.value hash, so value hashes 1 and 2 give 33;
    // a null field or value throws NullPointerException.
    int result = timeOffset.value.hashCode();
    result = result * 31;
    result = result + duration.value.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Chapter(timeOffset=");
    sb.append(timeOffset);
    sb.append(", duration=");
    sb.append(duration);
    sb.append(')');
    return sb.toString();
  }
}
