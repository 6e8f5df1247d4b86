/*
 * Four-argument callback that routes each call to one flow function, picked by a byte fixed at
 * construction. invoke casts its untyped arguments to a TransitionScope, a RouteEntry, a
 * UiComposer and an int. It forwards them, with the stored NavigationHost placed first, to the
 * function for that byte. Whatever that function returns is passed back unchanged, so this class
 * adds no logic of its own beyond the choice.
 */
package unnamed;

import com.veltavo.gi.presentation.flows.account.AccountInfoFlowKt;
import com.veltavo.gi.presentation.flows.collectuserinfo.UserInfoCollectorFlowKt;
import com.veltavo.gi.presentation.flows.facebookrecovery.view.FacebookRecoveryFlowKt;
import com.veltavo.gi.presentation.flows.managedevices.ManageDevicesFlowKt;
import com.veltavo.gi.presentation.flows.multiversesettings.MultiverseSettingsFlowKt;
import com.veltavo.gi.presentation.flows.passwordsignin.view.PasswordSignInFlowKt;
import com.veltavo.gi.presentation.flows.passwordvalidation.PasswordValidationFlowKt;
import com.veltavo.gi.presentation.flows.setpassword.SetPasswordFlowKt;
import com.veltavo.gi.presentation.flows.signin.view.SignInFlowCredentialsFlowKt;

public final class FlowInvoker implements ActionRunnable
{
    /**
     * Selects the target: bytes 0 to 17 each map to one function, and any other value runs the
     * default branch, which calls a different function from case 17 in the same class.
     */
    public final byte switching_field;
    public final NavigationHost navigator;
    
    public FlowInvoker(final NavigationHost navigator, final byte switching_field) {
        this.switching_field = switching_field;
        this.navigator = navigator;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final byte switching_field = this.switching_field;
        final NavigationHost navigator = this.navigator;
        final TransitionScope scope = (TransitionScope)o;
        final RouteEntry entry = (RouteEntry)o2;
        final UiComposer composer = (UiComposer)o3;
        final int intValue = (Integer)o4;
        // Cases 0 to 7 go to AccountInfoFlowKt functions, and cases 8 to 17 go to the other flow
        // classes in alphabetical order of class name; every branch passes the same five values in
        // the same order.
        switch (switching_field) {
            // The default branch catches any byte outside 0 to 17, including negative ones, so an
            // unexpected selector still calls a flow function rather than throwing.
            default: {
                return UserInfoCollectorFlowKt.b(navigator, scope, entry, composer, intValue);
            }
            case 17: {
                return UserInfoCollectorFlowKt.c(navigator, scope, entry, composer, intValue);
            }
            case 16: {
                return SignInFlowCredentialsFlowKt.b(navigator, scope, entry, composer, intValue);
            }
            case 15: {
                return SetPasswordFlowKt.b(navigator, scope, entry, composer, intValue);
            }
            case 14: {
                // Neighbouring bytes can share a flow class yet reach different functions, as 13
                // and 14 do here and 11 and 12 do above.
                return PasswordValidationFlowKt.j(navigator, scope, entry, composer, intValue);
            }
            case 13: {
                return PasswordValidationFlowKt.k(navigator, scope, entry, composer, intValue);
            }
            case 12: {
                return PasswordSignInFlowKt.c(navigator, scope, entry, composer, intValue);
            }
            case 11: {
                return PasswordSignInFlowKt.o(navigator, scope, entry, composer, intValue);
            }
            case 10: {
                return MultiverseSettingsFlowKt.b(navigator, scope, entry, composer, intValue);
            }
            case 9: {
                return ManageDevicesFlowKt.b(navigator, scope, entry, composer, intValue);
            }
            case 8: {
                return FacebookRecoveryFlowKt.a(navigator, scope, entry, composer, intValue);
            }
            case 7: {
                return AccountInfoFlowKt.w(navigator, scope, entry, composer, intValue);
            }
            case 6: {
                return AccountInfoFlowKt.n(navigator, scope, entry, composer, intValue);
            }
            case 5: {
                return AccountInfoFlowKt.i(navigator, scope, entry, composer, intValue);
            }
            case 4: {
                return AccountInfoFlowKt.J(navigator, scope, entry, composer, intValue);
            }
            case 3: {
                return AccountInfoFlowKt.q(navigator, scope, entry, composer, intValue);
            }
            case 2: {
                return AccountInfoFlowKt.x(navigator, scope, entry, composer, intValue);
            }
            case 1: {
                return AccountInfoFlowKt.R(navigator, scope, entry, composer, intValue);
            }
            case 0: {
                return AccountInfoFlowKt.f(navigator, scope, entry, composer, intValue);
            }
        }
    }
}
