/*
 * Wraps a Context to read dimension pixel sizes and formatted strings from its resources.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ResourceHelper2 {
    public final Context context;

    public ResourceHelper2(Context context) {
        this.context = context;
    }

    public int getPixelSize(int resId) {
        return this.context.getResources().getDimensionPixelSize(resId);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        // The format arguments are passed on as a fresh copy of the varargs array.
        return this.context.getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Works like the one-argument constructor; the boolean is never read.
     */
    public ResourceHelper2(Context context, boolean ignored) {
        this.context = context;
    }
}
