/*
 * Abstract subtype of StreamBase that adds no members of its own.
 */
package unnamed;

public abstract class ObservableBase extends StreamBase {
}
