/*
 * A ViewDrawableProvider with no content: getDrawable returns null, and getView always throws
 * UnsupportedOperationException, so callers must not ask it for a view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class PlaceholderView implements ViewDrawableProvider {
    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }
}
