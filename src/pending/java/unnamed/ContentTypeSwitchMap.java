/*
 * Switch table indexed by ContentType ordinal, with Episode mapped to 1 and every other constant
 * left at 0. If Episode is absent at runtime, the catch keeps the whole table at 0.
 */
package unnamed;

import com.veltavo.player.common.models.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[ContentType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
