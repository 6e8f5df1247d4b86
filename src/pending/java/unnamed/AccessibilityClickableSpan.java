/*
 * A clickable text span that, when tapped, puts its span id into a Bundle under a fixed key and
 * calls performAction with its stored action on the host's info object, so the receiver can tell
 * which span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int action;
    public final NodeInfoHolder accessibilityHost;

    public AccessibilityClickableSpan(int spanId, NodeInfoHolder accessibilityHost, int action) {
        this.spanId = spanId;
        this.accessibilityHost = accessibilityHost;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle actionArgs = new Bundle();
        actionArgs.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);

        accessibilityHost
                .info
                .performAction(action, actionArgs);
    }
}
