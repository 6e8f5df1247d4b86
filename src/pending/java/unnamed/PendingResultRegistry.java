/*
 * Holds two maps used in two ways: failPending walks both, handing a Status to pending results and
 * an ApiException to task sources, while toEnum and toProto use pendingClients and pendingResults
 * as lookup tables. The no-argument constructor builds synchronized weak-keyed maps; the other
 * keeps the maps it is given.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map pendingResults;

    public final Map pendingClients;

    public PendingResultRegistry() {
        // Weak keys let an entry vanish once nothing else references its key.
        pendingResults = Collections.synchronizedMap(new WeakHashMap());
        pendingClients = Collections.synchronizedMap(new WeakHashMap());
    }

    public PendingResultRegistry(Map map,
            Map map2) {
        pendingResults = map;
        pendingClients = map2;
    }

    public void failPending(boolean z, Status status) {
        Map<?, Boolean> map2;
        Map<TaskSource, Boolean> map3;
        // Each map is copied under its own lock and the loops run over the copies, so handlers run
        // without either lock held.
        synchronized (pendingResults) {
            map2 = new HashMap<>(pendingResults);
        }
        synchronized (pendingClients) {
            map3 = new HashMap<>(pendingClients);
        }
        for (Map.Entry _entry : map2.entrySet()) {
            // An entry is used when z is true or its own value is true.
            if (z || (boolean) (_entry.getValue())) {
                ((BasePendingResult) _entry.getKey()).d(status);
            }
        }

        for (Map.Entry<TaskSource, Boolean> _entry2 : map3.entrySet()) {
            if (z || _entry2.getValue()) {
                _entry2.getKey().setException(new ApiException(status));
            }
        }
    }

    public Enum toEnum(Object obj) throws GeneralSecurityException {
        Enum _enum = (Enum) pendingClients.get(obj);
        if (_enum != null) {
            return _enum;
        }
        // A missing key and a key mapped to null both end here.
        throw new GeneralSecurityException(
                "Unable to convert object enum: ".concat(String.valueOf(obj)));
    }

    public Object toProto(Enum _enum) throws GeneralSecurityException {
        Object obj = pendingResults.get(_enum);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException(
                "Unable to convert proto enum: ".concat(String.valueOf(_enum)));
    }
}
