package unnamed;

/**
 * Marks the component that builds MainApplication's injected fields; MainApplication casts its generated component
 * to this before reading the providers.
 */
public interface MainApplicationInjector {
}
