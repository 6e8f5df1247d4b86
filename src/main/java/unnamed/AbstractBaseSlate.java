/*
 * Abstract StandardText subclass that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseSlate extends StandardText {
}
