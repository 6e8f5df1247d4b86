/*
 * Looks up a child view of the held view by resource ID each time it is invoked, with kind
 * choosing which one: kinds 0 and 1 return TextViews and any other kind returns a ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.veltavo.adtech.sdk.brightline.view.BrightLineView;

import kotlin.jvm.functions.Function0;

public final class BrightLineViewFinder implements Function0 {
    public final byte kind;
    public final BrightLineView view;

    public BrightLineViewFinder(final BrightLineView view, final byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final BrightLineView condition1 = this.view;
                final int e = BrightLineView.e;
                // findViewById returns null when no such child exists, and the cast throws
                // ClassCastException if the found view has another type.
                return (TextView)condition1.findViewById(2131427424);
            }
            case 1: {
                final BrightLineView condition2 = this.view;
                final int e2 = BrightLineView.e;
                return (TextView)condition2.findViewById(2131427423);
            }
            default: {
                final BrightLineView condition3 = this.view;
                final int e3 = BrightLineView.e;
                return (ViewGroup)condition3.findViewById(2131427618);
            }
        }
    }
}
