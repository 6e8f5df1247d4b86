/*
 * Describes a sized, timed drawable that can draw itself onto a canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface FrameDrawer {
	int getWidth();

	long getDurationNanos();

	int getHeight();

	boolean isAnimating();

	void draw(Canvas canvas);
}
