/*
 * Turns a velocity into a FlingResult holding the velocity, a value scaled by density times
 * friction, and a long equal to 1000 times an exponential; both exponentials share one logarithmic
 * term.
 */
package unnamed;

public final class FlingSpec {
    public float density;
    public float friction;

    public FlingSpec() {
    }

    public FlingSpec(int i) {
    }

    public final FlingResult computeFling(float f) {
        double computeLogDistance = computeLogDistance(f);
        double d = FlingConstants.DECELERATION_RATE;
        double d2 = d - 1.0d;
        float exp = (float) (Math.exp((d / d2) * computeLogDistance) * ((double) (this.density * this.friction)));
        return new FlingResult(f, exp, (long) (Math.exp(computeLogDistance / d2) * 1000.0d));
    }

    public final double computeLogDistance(float f) {
        float[] fArr = FlingTables.TABLE;
        // Both fields start at zero, so they must be set before use; otherwise the divisor here is
        // zero.
        return Math.log(((double) (Math.abs(f) * 0.35f)) / ((double) (this.density * this.friction)));
    }
}
