/*
 * Concrete feature wrapper that hands its FeatureData straight to the superclass.
 */
package unnamed;

public final class WrappedFeature extends FeatureWrapperBase {
  public WrappedFeature(FeatureData internalValue) {
    super(internalValue);
  }
}
