/*
 * Abstract base class implementing BaseContract that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase implements BaseContract {}
