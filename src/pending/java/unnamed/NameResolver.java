/*
 * Single-method contract that looks up a ResolvedEntry for a given name.
 */
package unnamed;

public interface NameResolver {
    ResolvedEntry resolve(String name);
}
