/*
 * Carries a service, a payload and two flags for one of two remote calls, and the constructor that
 * is used decides what service and payload hold. handle expects the SessionService form: it
 * submits a request through the service's delegate and attaches a listener that receives a
 * ResultParcel holding the service, the request and both flags. dispatch expects the CacheService
 * form: it sends the callback the given int, the service, both flags and the stored request's
 * code.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteInvoker implements PlaybackController, RecheckHelper {
    public final Object service;
    public final Object payload;
    public final boolean replayable;
    public final boolean notifyOnly;

    public RemoteInvoker(SessionService sessionService, SessionRequest sessionRequest, boolean replayable, boolean notifyOnly) {
        this.service = sessionService;
        this.payload = sessionRequest;
        this.replayable = replayable;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public void handle(CacheRequest cacheRequest) {
        SessionService sessionService = (SessionService) this.service;
        SessionRequest sessionRequest = (SessionRequest) this.payload;
        // The stored SessionRequest is converted by RequestFactory.of before submission. The
        // parcel records the CacheRequest passed in here, not the stored request.
        SessionFuture sessionFuture = sessionService.delegate.submit(cacheRequest, RequestFactory.of(sessionRequest), -1, -9223372036854775807L);
        ResultParcel resultParcel = new ResultParcel(0);
        resultParcel.service = sessionService;
        resultParcel.request = cacheRequest;
        resultParcel.replayable = this.replayable;
        resultParcel.notifyOnly = this.notifyOnly;
        // The adapter gets both the future and the filled parcel. It is registered with
        // NoopListener.INSTANCE as the second argument.
        sessionFuture.addListener(new FutureCallbackAdapter(sessionFuture, resultParcel, (byte) 0), NoopListener.INSTANCE);
    }

    @Override
    public void dispatch(RemoteCallback callback, int i) throws RemoteException {
        CacheService cacheService = (CacheService) this.service;
        int code = ((CacheRequest) this.payload).code;
        callback.send(i, cacheService, this.replayable, this.notifyOnly, code);
    }

    public RemoteInvoker(CacheService cacheService, boolean replayable, boolean notifyOnly, CacheRequest cacheRequest) {
        this.service = cacheService;
        this.replayable = replayable;
        this.notifyOnly = notifyOnly;
        this.payload = cacheRequest;
    }
}
