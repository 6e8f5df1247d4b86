/*
 * Abstract base for StateHolder implementations; it declares no members of its own.
 */
package unnamed;

public abstract class AbstractStateHolder implements StateHolder {
}
