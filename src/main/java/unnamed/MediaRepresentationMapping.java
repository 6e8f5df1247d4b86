/*
 * Static lookup from MediaRepresentationType ordinals to switch case numbers: DASH maps to 1, HLS
 * maps to 2, and every other ordinal stays 0.
 */
package unnamed;

import com.veltavo.player.common.models.MediaRepresentationType;

public abstract class MediaRepresentationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaRepresentationType.values().length];
        try {
            // A NoSuchFieldError is swallowed here, so a missing constant only leaves its slot at
            // 0.
            mapping[MediaRepresentationType.DASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaRepresentationType.HLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
