/*
 * Creates the single shared FlagsService once, during class initialisation. StrictMode disk reads
 * are allowed for the duration, and the previous thread policy is restored on every path.
 * Candidates come from an iterator over a fixed array, at most one is expected, and a new
 * FlagsService is created when none is present.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {

    public static final FlagsService flagsService;

    static {
        FlagsService service;
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            Iterator<FlagsService> iterator;
            try {
                iterator = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            if (iterator.hasNext()) {
                service = iterator.next();
                // o2h.x receives the message and whether no second candidate exists; the thread
                // policy is restored only after this check.
                o2h.x("Expected at most one FlagsService", !iterator.hasNext());
                StrictMode.setThreadPolicy(threadPolicy);
            } else {
                StrictMode.setThreadPolicy(threadPolicy);
                // no registered implementation: fall back to the default one
                service = new FlagsService();
            }
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(threadPolicy);
            // Rethrows the original throwable after the policy is restored, so the failure
            // propagates out of class initialisation and flagsService is never assigned.
            throw th;
        }
        flagsService = service;
    }
}
