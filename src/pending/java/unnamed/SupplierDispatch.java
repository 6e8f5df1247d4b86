/*
 * Zero-argument supplier whose byte index picks what invoke returns. Indices 0 to 11 fetch
 * services from DI, and several indices yield serializer holders. Others return Unit, a new map, a
 * lazy value or a registered network monitor. Any index without its own case, such as 29 or a
 * negative byte, behaves like 26 to 28 and returns a ParcelableFactory holder. Cases that use new
 * build a fresh object on each call.
 */
package unnamed;

import com.veltavo.gi.di.DI;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierDispatch implements Function0 {
    public final byte index;

    public SupplierDispatch(final byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 28: {
                return new SerializerHolder(ParcelableFactory.INSTANCE, (byte)0);
            }
            case 27: {
                return new SerializerHolder(ParcelableFactory.INSTANCE, (byte)0);
            }
            case 26: {
                return new SerializerHolder(ParcelableFactory.INSTANCE, (byte)0);
            }
            case 25: {
                return new SerializerHolder(ScreenStateSerializer.INSTANCE, (byte)0);
            }
            case 24: {
                return new SerializerHolder(NavigationStateSerializer.INSTANCE, (byte)0);
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 20: {
                // Each call returns a new, empty map, so separate callers never share it.
                return new LinkedHashMap();
            }
            case 19: {
                final PlayerConfigRegistry registry = PlayerConfigRegistry.INSTANCE;
                // The fallback NetworkStatusMonitor is constructed on every call, even when the
                // registry already holds a monitor under this key.
                return (NetworkStatusMonitor)PlayerConfigRegistry.get("player_config_default_network_status_monitor", new NetworkStatusMonitor(), null);
            }
            case 18: {
                return ApiFeatures.lazyOf(new DeferredSupplier((byte)11));
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 14: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 12: {
                // The other serializer holders pass byte 0, but this one passes 2, together with
                // the navigation state serializer from its companion.
                return new SerializerHolder(beam.common.navigation.global.presentation.viewmodel.stateserializable.models.NavigationStateModel.Companion.serializer(), (byte)2);
            }
            case 11: {
                return DI.provideTokenProvider();
            }
            case 10: {
                return DI.provideLocalization();
            }
            case 9: {
                return DI.provideDeviceInfo();
            }
            case 8: {
                return DI.provideFeatureFlags();
            }
            case 7: {
                return DI.provideApiService();
            }
            case 6: {
                return DI.provideErrorMapper();
            }
            case 5: {
                return DI.provideUserStore();
            }
            case 4: {
                return DI.provideNavigator();
            }
            case 3: {
                return DI.provideAnalytics();
            }
            case 2: {
                return DI.provideSessionStore();
            }
            case 1: {
                return DI.provideRepository();
            }
            case 0: {
                return DI.provideConfiguration();
            }
            default: {
                return new SerializerHolder(ParcelableFactory.INSTANCE, (byte)0);
            }
        }
    }
}
