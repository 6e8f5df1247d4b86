/*
 * Immutable config whose speed is always SPEED_2_00 and whose enabled flag is reported as a
 * constant true.
 */
package unnamed;

public final class SpeedAdvanceConfig {
  public final SpeedOption speed;

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SpeedAdvanceConfig) {
        SpeedAdvanceConfig that = (SpeedAdvanceConfig) other;
        // Speeds are compared with ==, by reference.
        if (this.speed == that.speed) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    // Mixes in Boolean.hashCode(true), which is 1231, as if the enabled flag were a field: 1231 *
    // 31 + speed hash.
    return Boolean.hashCode(true) * 31 + this.speed.hashCode();
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SpeedAdvanceConfig(").append("isEnabled=").append(true).append(", ").append("speed=" + this.speed).append(")");
    return sb.toString();
  }

  public SpeedAdvanceConfig() {
    this.speed = SpeedOption.SPEED_2_00;
  }

}
