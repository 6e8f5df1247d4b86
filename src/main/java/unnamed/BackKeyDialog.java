/*
 * Dialog that routes keys through a shared callbacks object. Releasing Back or Escape becomes a
 * back press, which runs onBack before the platform dismissal. Any other key event, including the
 * Back press-down, goes first to onKeyEvent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public final class BackKeyDialog extends Dialog {
    public final DialogCallbacks callbacks;

    public BackKeyDialog(Context context, DialogCallbacks callbacks, int themeResId) {
        super(context, themeResId);
        this.callbacks = callbacks;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // A null event fails here with NullPointerException, before any handling.
        keyEvent.getClass();
        // Releasing Back or Escape is handled as a back press.
        if ((keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            return true;
        }
        boolean handled = this.callbacks.onKeyEvent.invoke(keyEvent).booleanValue();
        // The platform dispatch runs only when onKeyEvent returns false.
        return !handled ? super.dispatchKeyEvent(keyEvent) : handled;
    }

    @Override
    public final void onBackPressed() {
        this.callbacks.onBack.invoke();
        super.onBackPressed();
    }
}
