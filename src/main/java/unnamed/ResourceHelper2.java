package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ResourceHelper2 {
    public final Context context;

    public ResourceHelper2(Context context) {
        this.context = context;
    }

    public int getPixelSize(int i) {
        return this.context.getResources().getDimensionPixelSize(i);
    }

    public String getFormattedString(int i, Object... objArr) {
        // The varargs are copied into a new array before formatting.
        String string = this.context.getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }

    /**
     * The boolean is ignored; this behaves like the one-argument constructor.
     */
    public ResourceHelper2(Context context, boolean z) {
        this.context = context;
    }
}
