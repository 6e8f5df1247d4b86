/*
 * Reads Firebase sessions settings from the application's manifest meta-data bundle, which is
 * loaded once in the constructor. sessionEnabled, sessionRestartTimeout and samplingRate each
 * return null when their key is absent, and a typed value otherwise. refresh returns at once,
 * because the bundle never changes after construction.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;

public final class FirebaseSessionsMetadata implements SessionConfigSource {
    public final Bundle metaData;

    public FirebaseSessionsMetadata(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in; a
            // null bundle becomes Bundle.EMPTY, so later lookups need no null checks.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            // Any failure, including a package-not-found lookup, propagates unchanged out of the
            // constructor.
            throw rethrow(th);
        }
    }

    @Override // unnamed.SessionConfigSource
    public final Boolean sessionEnabled() {
        BaseBundle bundle = this.metaData;
        // containsKey is needed to tell an absent key from false, since getBoolean returns false
        // for a missing key.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // unnamed.SessionConfigSource
    public final Object refresh(ContinuationFrame continuation) {
        // Nothing to reload, so it completes immediately with Unit and never suspends.
        return Unit.INSTANCE;
    }

    @Override // unnamed.SessionConfigSource
    public final DurationFormatter sessionRestartTimeout() {
        BaseBundle bundle = this.metaData;
        if (!bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return null;
        }
        // The stored int is read as whole seconds; for example, 1800 becomes a 30-minute duration.
        return new DurationFormatter(FlowUtils.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitKind.SECONDS));
    }

    @Override // unnamed.SessionConfigSource
    public final Double samplingRate() {
        BaseBundle bundle = this.metaData;
        // As with the other settings, a missing key yields null rather than getDouble's default of
        // 0.0.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
