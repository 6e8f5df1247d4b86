/*
 * Zero-argument function that looks up a service in the owner's Koin scope on every call, with no
 * qualifier and no parameters, reading the owner's Koin context afresh each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

public final class KoinServiceProvider extends FunctionBase implements Function0 {
    public final byte kind;
    public final ViewportState owner;

    public KoinServiceProvider(ViewportState viewportState, byte b) {
        super(0);
        this.kind = b;
        this.owner = viewportState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 resolves ConfigProvider, kind 1 resolves WindowProvider, and any other value
        // resolves AnalyticsTracker.
        switch (this.kind) {
            case 0:
                return ((Scope) this.owner.getKoinContext().koin.scope).get(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), null, null);
            case 1:
                return ((Scope) this.owner.getKoinContext().koin.scope).get(Reflection.factory.getOrCreateKotlinClass(WindowProvider.class), null, null);
            default:
                return ((Scope) this.owner.getKoinContext().koin.scope).get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        }
    }
}
