/*
 * An EventListener whose onReleased callback does nothing when called.
 */
package unnamed;

public final class NoOpListener implements EventListener {
    @Override
    public final void onReleased() {
    }
}
