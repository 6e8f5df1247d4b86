/*
 * Declares an abstract BaseNode that also implements NodeContract and AdBreakEventSource, with no
 * members of its own.
 */
package unnamed;

public abstract class BaseSwitchableElement extends BaseNode implements NodeContract, AdBreakEventSource {
}
