/*
 * Holds two playback booleans and writes them to a Bundle under short base-36 keys, beside a type
 * marker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackFlags extends BaseBundleable {

  public static final String KEY_ENABLED;
  public static final String KEY_EXPLICIT;

  static {
    // Triggers initialization of MediaUtils.
    int sdkInt = MediaUtils.SDK_INT;
    // Radix 36 turns 1 and 2 into the keys "1" and "2".
    KEY_ENABLED = Integer.toString(1, 36);
    KEY_EXPLICIT = Integer.toString(2, 36);
  }

  public final boolean enabled;

  public final boolean explicit;

  public PlaybackFlags(boolean explicit) {
    // Only this constructor sets enabled. So new PlaybackFlags(false) is enabled but not explicit,
    // and it is not equal to new PlaybackFlags().
    this.enabled = true;
    this.explicit = explicit;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  public PlaybackFlags() {
    this.enabled = false;
    this.explicit = false;
  }

  @Override
  public Bundle toBundle()
  {
    Bundle bundle = new Bundle();
    // Type marker of this bundle.
    bundle.putInt(BaseBundleable.KEY_TYPE, 3);
    bundle.putBoolean(KEY_ENABLED, enabled);
    bundle.putBoolean(KEY_EXPLICIT, explicit);
    return bundle;
  }

  @Override
  public boolean equals(Object obj) {
    // Both fields are compared, which matches hashCode hashing the same two values.
    if (!(obj instanceof PlaybackFlags)) {
      return false;
    }

    return explicit == ((PlaybackFlags) obj).explicit && enabled == ((PlaybackFlags) obj).enabled;
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, explicit);
  }
}
