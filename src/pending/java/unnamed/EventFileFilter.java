/*
 * Filename filter whose rule is picked by mode: mode 0 defers to Braze.Companion.a, mode 3 keeps
 * names starting with event, and the other modes apply their own prefix checks.
 */
package unnamed;

import com.braze.Braze;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final byte mode;

    public EventFileFilter(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return Braze.Companion.a(file, str);
            case 1:
                return str.startsWith("");
            case 2:
                return str.startsWith("");
            case 3:
                return str.startsWith("event");
            default:
                // Modes above 3 also reject names ending in an underscore: event_7 passes, event_
                // does not.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
