/*
 * Implements Function2 by storing the arguments for one of many composable functions and calling
 * that function when invoked with a composer and a changed value. The kind byte chooses the
 * function, and first, second and flags are the stored arguments. The casts in invoke require
 * first and second to have the types that kind expects. Four constructors fill the same fields:
 * two fix kind at 20 or 21 with typed arguments, and two take kind from the caller.
 */
package unnamed;

import com.veltavo.gi.api.UserInterface;
import com.veltavo.gi.presentation.components.providers.ScreenInfo;
import com.veltavo.gi.presentation.components.providers.ScreenInfoKt;
import com.veltavo.gi.presentation.flows.signinmvpd.model.SignInMvpdLaunchOptions;
import com.veltavo.gi.presentation.flows.signinmvpd.view.SignInMvpdFlowKt;
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState;
import com.veltavo.gi.presentation.screens.signin.view.SignInBodyKt;
import com.veltavo.gi.presentation.screens.signinidfirst.state.SignInIdFirstContentState;
import com.veltavo.gi.presentation.screens.signinidfirst.view.SignInIdFirstBodyKt;
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState;
import com.veltavo.gi.presentation.screens.signinlookup.view.SignInLookupBodyKt;
import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState;
import com.veltavo.gi.presentation.screens.signinwifidialog.view.SignInWifiDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper
implements Function2 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Sets kind to 20 with a deg first and an x0q second. The last int is not stored.
     */
    public ComposableLambdaWrapper(deg first, x0q second, int flags, int ignored) {
        this.kind = 20;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Takes kind from the caller and requires first to be a deg.
     */
    public ComposableLambdaWrapper(byte kind, int flags, deg first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Sets kind to 21 with a fug second and a deg first. The last int is not stored.
     */
    public ComposableLambdaWrapper(fug second, deg first, int flags, int ignored) {
        this.kind = 21;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Takes second before first and kind last, and it accepts any object for both arguments.
     */
    public ComposableLambdaWrapper(Object second, Object first, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    // Each kind restarts a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Any kind that no case below matches calls a on second with first as its argument.
            default: {
                ((frr) this.second).a(this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Most kinds set bit 0 of the stored flags before calling ytg.v, so flags 4
                // becomes 5 and flags 5 stays 5.
                PlayerInfoComposables.y((deg) this.first, (imr) this.second, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                PlayerInfoComposables.z((deg) this.first, (kmr) this.second, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                UiComponents.b((deg) this.first, (oo8) this.second, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                TextSpec.m((n5r) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                // Casts first to AiringItem rather than deg, so this kind needs a constructor that
                // accepts any object.
                EventLogger2.b((MarketingContent) this.second, (AiringItem) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                ytg.f((lzp) this.second, (nzq) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineScopes.h((w8q) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // Kind 21 passes flags as an ordinary argument and uses a fixed ytg.v(9) instead
                // of a value taken from flags.
                eug.i((fug) this.second, (deg) this.first, this.flags, (pr4) composer, ytg.v(9));
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 also passes flags as a plain argument, with a fixed ytg.v(1).
                ytg.d((deg) this.first, (x0q) this.second, this.flags, (pr4) composer, ytg.v(1));
                return Unit.INSTANCE;
            }
            case 19: {
                e3i.h((deg) this.first, (ze2) this.second, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                FieldValue.u((ssp) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                DiagnosticsLogger.f((SnackbarRequester) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Kinds 16, 15, 14, 13, 12 and 1 return the callee's result instead of Unit, pass
                // flags as a plain argument and pass changed on unchanged. For these kinds,
                // changed must be an Integer or the cast fails.
                return SignInWifiDialogKt.e((UserInterface) this.second, (SignInWifiDialogState.SignIn) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 15: {
                return SignInMvpdFlowKt.c((wtg) this.second, (SignInMvpdLaunchOptions) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 14: {
                // Casts first to Function0 here and in kinds 13 and 12, so these kinds are built
                // through the constructor that accepts any object.
                return SignInLookupBodyKt.a((SignInLookupContentState) this.second, (Function0) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 13: {
                return SignInIdFirstBodyKt.a((SignInIdFirstContentState) this.second, (Function0) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 12: {
                return SignInBodyKt.a((SignInFormState) this.second, (Function0) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 11: {
                SerializationHelper.b((o6p) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                FieldSource.s((p6p) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                UpNextTextFormatter.l((n6p) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                o7p.d((u7p) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                e3i.g((m6p) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScopes.g((jeo) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                teh.b((byo) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                p1i.i((iio) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScopes.f((wdo) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                igh.f((Rank) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Casts first to Function2, which nests one content lambda inside another.
                return ScreenInfoKt.a((ScreenInfo) this.second, (Function2) this.first, this.flags, (pr4) composer, (Integer) changed);
            }
            case 0: {
                vms.a((g6o) this.second, (deg) this.first, (pr4) composer, ytg.v(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
