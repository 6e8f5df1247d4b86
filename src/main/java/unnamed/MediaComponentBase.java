/*
 * Abstract base that joins ComponentLifecycle and ComponentCallbacks and adds no members of its
 * own.
 */
package unnamed;

public abstract class MediaComponentBase implements ComponentLifecycle, ComponentCallbacks {
}
