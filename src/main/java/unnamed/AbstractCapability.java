/*
 * Empty abstract base that implements Capability without adding members.
 */
package unnamed;

public abstract class AbstractCapability implements Capability {
}
