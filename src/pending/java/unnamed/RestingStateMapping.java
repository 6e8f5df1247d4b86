/*
 * Maps MotionState ordinals to small case numbers for switch statements.
 */
package unnamed;

public abstract class RestingStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Positions 1, 2 and 0 get 1, 2 and 3; each catch ignores a NoSuchFieldError and leaves
        // its entry at 0.
        int[] is = new int[MotionState.values().length];
        try {
            MotionState state = MotionState.RESTING;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MotionState state = MotionState.RESTING;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MotionState state = MotionState.RESTING;
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
