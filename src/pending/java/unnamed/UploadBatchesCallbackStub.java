/*
 * Binder callback that receives upload batches: dispatchTransaction decodes code 2 parcels and
 * hands them to onBatchesUploaded, which publishes them in a shared AtomicReference. Threads
 * waiting for batches must wait on that same reference object, because it is the monitor that gets
 * notified.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
  public final AtomicReference batchesReference;

  public final ServiceHolder service;

  public UploadBatchesCallbackStub(ServiceHolder service, AtomicReference batchesReference) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.batchesReference = batchesReference;
    this.service = service;
  }

  /**
   * Stores the received batches and wakes up the threads waiting on the reference.
   */
  @Override
  public final void onBatchesUploaded(UploadBatches batches) {
    AtomicReference atomicReference = this.batchesReference;
    // notifyAll needs the reference's monitor, otherwise it throws IllegalMonitorStateException;
    // holding the monitor also makes the set happen before any waiter wakes.
    synchronized (atomicReference) {
      ServiceRuntime serviceRuntime = (ServiceRuntime) this.service.runtime;
      ServiceLog serviceLog = serviceRuntime.log;
      ServiceRuntime.checkInit(serviceLog);
      serviceLog.verbose.logValue(batches.items.size(), "[sgtm] Got upload batches from service. count");
      atomicReference.set(batches);
      atomicReference.notifyAll();
    }
  }

  // Transaction code 2 carries the upload batches.
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    if (code != 2) {
      // false tells the caller that this stub did not handle the transaction.
      return false;
    } else {
      UploadBatches uploadBatches = (UploadBatches) ParcelReader.readTyped(data, UploadBatches.CREATOR);
      ParcelReader.finishRead(data);
      onBatchesUploaded(uploadBatches);
      return true;
    }
  }
}
