/*
 * Enumerates three mode constants; UX_BOOTSTRAP is its own value, not a flag combination.
 */
package unnamed;

public enum BootstrapMode {
    UX,
    BOOTSTRAP,
    UX_BOOTSTRAP
}
