/*
 * Applies a retrieved typeface to a TextView that is held only weakly. On API 28 and above, when a
 * weight is given, it first rebuilds the typeface with that weight and with italic taken from the
 * 2 bit (Typeface.ITALIC) of styleFlags. The result is stored on the request and applied only
 * while the request is still pending: it is posted if the view is attached and set directly
 * otherwise.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends SessionIdGenerator {
	public final mz0 request;
	
	public final WeakReference textViewRef;
	
	public final int weight;
	
	public final int styleFlags;
	
	public FontRetrievalCallback(mz0 request, int weight, int styleFlags, WeakReference textViewRef) {
		this.request = request;
		this.weight = weight;
		this.styleFlags = styleFlags;
		this.textViewRef = textViewRef;
	}
	
	@Override
	public final void onFontRetrieved(Typeface typeface) {
		// A weight of -1 means no weight was requested, so the typeface is used unchanged.
		if (Build.VERSION.SDK_INT >= 28 && weight != -1) {
			typeface = FontUtils.create(typeface, weight, (styleFlags & 2) != 0);
		}
		mz0 fontRequest = request;
		if (fontRequest.pending) {
			fontRequest.typeface = typeface;
			// The typeface is stored on the request even if the view has already been collected
			// and get() returns null.
			TextView textView = (TextView)textViewRef.get();
			if (textView != null) {
				boolean isAttachedToWindow = textView.isAttachedToWindow();
				int textStyle = fontRequest.textStyle;
				if (isAttachedToWindow) {
					// Posting defers the change to the view's message queue while it is attached;
					// a detached view is updated at once.
					textView.post(new FontApplyRunnable(textView, typeface, textStyle, (byte)0));
				} else {
					textView.setTypeface(typeface, textStyle);
				}
			}
		}
	}
}
