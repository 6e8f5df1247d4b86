/*
 * Builds two lookup tables once, when the class loads, that turn an enum constant's ordinal into a
 * branch number: one table for DrmLevel and one for TriggerSource. Each table is sized to its
 * enum's current value count. Any ordinal that is never written keeps the default value 0, which
 * matches no branch.
 */
package unnamed;

// Maps enum ordinals to the branch numbers used by when-expressions.
public abstract class DrmLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Ordinal 4 gets branch 4 and ordinal 3 gets branch 5, so branch numbers do not follow
        // ordinal order for the last two slots.
        int[] drmLevels = new int[DrmLevel.values().length];
        try {
            DrmLevel level = DrmLevel.WIDEVINE_L1;
            drmLevels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DrmLevel level = DrmLevel.WIDEVINE_L1;
            drmLevels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DrmLevel level = DrmLevel.WIDEVINE_L1;
            drmLevels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DrmLevel level = DrmLevel.WIDEVINE_L1;
            drmLevels[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DrmLevel level = DrmLevel.WIDEVINE_L1;
            drmLevels[3] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = drmLevels;
        // Eight slots are filled, and they are not in ordinal order: for example, ordinal 1 maps
        // to branch 1, ordinal 0 to branch 7 and ordinal 7 to branch 8.
        int[] sources = new int[TriggerSource.values().length];
        try {
            TriggerSource source = TriggerSource.USER;
            sources[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TriggerSource source = TriggerSource.USER;
            sources[7] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sources;
    }
}
