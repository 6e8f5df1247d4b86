/*
 * Listens for telephony display-info changes and forwards one of two network type values to the
 * notification builder, depending on whether the override network type is an NR one.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback$DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback$DisplayInfoListener {
    public final NotificationBuilder listener;

    public NetworkTypeCallback(final NotificationBuilder listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(final TelephonyDisplayInfo telephonyDisplayInfo) {
        final int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 are the NR (5G) variants.
        final boolean isNr = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        // For example, override type 4 reports 10, while type 0 or any other value outside 3 to 5
        // reports 5.
        final int networkType = isNr ? 10 : 5;
        this.listener.updateNetworkType(networkType);
    }
}
