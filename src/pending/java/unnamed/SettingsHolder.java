/*
 * Mutable holder for a start timestamp value and a settings snapshot.
 */
package unnamed;

public final class SettingsHolder extends SuspendYieldUtils {
    public long startedAt;
    public SettingsSnapshot settings;
}
