package unnamed

/**
 * A feature's internal value, as WrappedFeature wraps it.
 */
interface FeatureData
