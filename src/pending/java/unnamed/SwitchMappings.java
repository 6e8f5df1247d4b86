/*
 * Holds two lookup tables from enum ordinal to 1-based case number, one for StateKind and one for
 * FocusStatus, filled once when the class initializes.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length; each entry is set in its own try, so a NoSuchFieldError skips
        // only that entry and leaves it 0.
        int[] mapping0 = new int[StateKind.values().length];
        try {
            StateKind[] values = StateKind.$VALUES;
            mapping0[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StateKind[] values = StateKind.$VALUES;
            mapping0[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping0;
        int[] mapping1 = new int[FocusStatus.values().length];
        try {
            FocusStatus focused = FocusStatus.Focused;
            mapping1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FocusStatus focused = FocusStatus.Focused;
            mapping1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FocusStatus focused = FocusStatus.Focused;
            mapping1[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = mapping1;
    }
}
