// Stands in for Dagger's Provider, which the generated factories implement under the name Provider2.
package unnamed;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
