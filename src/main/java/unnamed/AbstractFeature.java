/*
 * Empty abstract base that implements FeatureComponent and adds no members of its own.
 */
package unnamed;

public abstract class AbstractFeature implements FeatureComponent {
}
