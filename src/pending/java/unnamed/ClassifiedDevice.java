/*
 * A value type for a device classification result: a performance class, a composite score and a
 * capabilities object. Equality, hashing and text are built from all three.
 */
package unnamed;

public final class ClassifiedDevice extends DeviceClassification {
    public final DeviceCapabilities capabilities;
    public final int compositeScore;
    public final PerformanceClass performanceClass;

    public ClassifiedDevice(PerformanceClass performanceClass, int compositeScore, DeviceCapabilities capabilities) {
        this.performanceClass = performanceClass;
        this.compositeScore = compositeScore;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassifiedDevice) {
                ClassifiedDevice classifiedDevice = (ClassifiedDevice) obj;
                // The performance class is compared by identity, the score by value and the
                // capabilities by equals.
                return this.performanceClass == classifiedDevice.performanceClass && this.compositeScore == classifiedDevice.compositeScore && this.capabilities.equals(classifiedDevice.capabilities);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Score and class hash are folded through HashCodes.combine with multiplier 31, then the
        // capabilities hash is added. Every input is one that equals compares.
        return this.capabilities.hashCode() + HashCodes.combine(this.compositeScore, this.performanceClass.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text labels the type Classified, not ClassifiedDevice.
        return "Classified(performanceClass=" + this.performanceClass + ", compositeScore=" + this.compositeScore + ", capabilities=" + this.capabilities + ")";
    }
}
