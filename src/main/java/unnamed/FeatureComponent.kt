package unnamed

/**
 * A feature component; AbstractFeature leaves all of it to its subclasses.
 */
interface FeatureComponent
