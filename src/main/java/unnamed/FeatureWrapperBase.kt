package unnamed

/**
 * Base of the feature wrappers, holding the wrapped value.
 */
abstract class FeatureWrapperBase(@JvmField val internalValue: FeatureData)
