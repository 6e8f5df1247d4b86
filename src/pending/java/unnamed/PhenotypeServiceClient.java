/*
 * Connects to a phenotype service over Binder. It gives the base client the service descriptor,
 * the start action, the feature list and a minimum service version, and turns the returned binder
 * into a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends GmsServiceClient {

  public PhenotypeServiceClient(
      Context context,
      Looper looper,
      int clientSetting,
      ClientSettings clientSettings,
      ConnectionCallbacks clientCallback,
      ListenerRegistry listener) {
    super(context, looper, clientSetting, clientSettings, clientCallback, listener);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.phenotype.internal.IPhenotypeService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.phenotype.service.START";
  }

  /**
   * A null binder yields null. A same-process interface that is already a PhenotypeServiceProxy is
   * reused; anything else, including a local object of another type, is wrapped in a new proxy
   * with the same descriptor.
   */
  @Override
  public final IInterface asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
    if (queryLocalInterface instanceof PhenotypeServiceProxy) {
      return (PhenotypeServiceProxy) queryLocalInterface;
    }
    return new PhenotypeServiceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte) 6);
  }

  @Override
  public final FeatureModuleInfo[] getApiFeatures() {
    return ApiFeatures.PHENOTYPE_FEATURES;
  }

  @Override
  public final int getMinApkVersion() {
    return 9410000;
  }
}
