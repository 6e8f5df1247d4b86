/*
 * Abstract base that declares Operation and adds no members of its own.
 */
package unnamed;

public abstract class AbstractNoOp implements Operation {
}
