package unnamed;

// Maps lifecycle events to the branch numbers of a when-expression.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to all constants. Events that are not mapped keep branch 0.
        int[] is = new int[LifecycleEvent.values().length];
        // A missing constant is ignored, which leaves its slot at 0.
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
