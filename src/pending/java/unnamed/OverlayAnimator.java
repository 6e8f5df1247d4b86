/*
 * Runnable that animates the layout's d view vertically, either back to translationY 0 or up by
 * its own height, depending on mode.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final byte mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimator(ActionBarOverlayLayout parent, byte mode) {
        this.mode = mode;
        this.layout = parent;
    }

    /**
     * Both paths call b() first, then store the new animator in w with x as its listener.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout l = this.layout;
                l.b();
                l.w = l.d.animate().translationY(0.0f).setListener(l.x);
                return;
            // Any mode other than 0 uses the height read at run time, so a view 120 pixels high
            // moves to -120.
            default:
                ActionBarOverlayLayout l2 = this.layout;
                l2.b();
                l2.w = l2.d.animate().translationY(-l2.d.getHeight()).setListener(l2.x);
        }
    }
}
