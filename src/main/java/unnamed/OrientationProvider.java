/*
 * A UI element that also reports a gesture orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface OrientationProvider extends UiElement {
	Orientation getOrientation();
}
