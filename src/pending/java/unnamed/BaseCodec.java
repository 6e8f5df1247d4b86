/*
 * An empty abstract class that implements Action and adds no members of its own.
 */
package unnamed;

public abstract class BaseCodec implements Action {
}
