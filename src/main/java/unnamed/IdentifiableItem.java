/*
 * Abstract, memberless base for Identifiable types; concrete subclasses supply the interface
 * methods.
 */
package unnamed;

public abstract class IdentifiableItem implements Identifiable {}
