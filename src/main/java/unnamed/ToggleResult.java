/*
 * Holds an immutable enabled flag and a label, both fixed by the constructor.
 */
package unnamed;

public final class ToggleResult {
    public final boolean enabled;
    public final String label;

    public ToggleResult(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
