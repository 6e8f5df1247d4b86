/*
 * Abstract base that adds nothing beyond the Identifiable contract it implements.
 */
package unnamed;

public abstract class IdentifiableEntry implements Identifiable {}
