package unnamed;

public abstract class Dimensions {
    public static final float alpha;

    static {
        // Reads bh4.Error without using it.
        bh4 errorLevel = bh4.Error;
        // This value is fixed at 0.38 and never changes after class initialization.
        alpha = 0.38F;
    }
}
