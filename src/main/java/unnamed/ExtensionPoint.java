/*
 * Declares no members beyond ExtensionBase, so it exists only as a distinct type.
 */
package unnamed;

public interface ExtensionPoint extends ExtensionBase {
}
