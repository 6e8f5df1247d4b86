/*
 * Holds one DependencyProvider in a final field.
 */
package unnamed;

public final class ProviderWrapper {
    public final DependencyProvider delegate;

    public ProviderWrapper(DependencyProvider provider) {
        super();
        delegate = provider;
    }
}
