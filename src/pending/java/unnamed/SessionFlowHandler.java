/*
 * Single-argument callback that a SessionFlowController hands out in many roles, told apart by a
 * variant byte. Result variants cast the argument to a session-flow result type, then either
 * launch a coroutine job in the controller's scope or pass the result straight to the controller.
 * The other variants ignore the argument and return a new SessionFlowDisposable whose own variant
 * tells it apart. An argument of the wrong type for a result variant fails with
 * ClassCastException.
 */
package unnamed;

import com.veltavo.gi.api.UserInterface;
import com.veltavo.gi.api.ui.ElevatedSessionFlowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionFlowHandler implements Function1 {
   
   public final byte variant;
   public final SessionFlowController controller;
   
   public SessionFlowHandler(SessionFlowController controller, byte variant) {
      this.variant = variant;
      this.controller = controller;
   }

   // The variant selects which session flow result is handled or which disposable is created.
   @Override
   public final Object invoke(Object p1) {
      SessionFlowController controller = this.controller;
      switch (this.variant) {
         case 0: {
            // Variants 0 and 16 both launch ElevatedSessionResultJob with the cast result.
            ElevatedSessionFlowResult result = (ElevatedSessionFlowResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new ElevatedSessionResultJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 1:
            // Disposal variants 1, 3, 5, 9, 10, 12 and 14 map in order to disposable variants 0 to
            // 6, and the default maps to 7.
            return new SessionFlowDisposable(controller, (byte) 0);
         case 2: {
            // Variants 2 and 7 behave the same and launch SignInResultJob.
            UserInterface.SignInResult result = (UserInterface.SignInResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new SignInResultJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 3:
            return new SessionFlowDisposable(controller, (byte) 1);
         case 4: {
            UserInterface.RegistrationResult result = (UserInterface.RegistrationResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new RegistrationResultJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 5:
            return new SessionFlowDisposable(controller, (byte) 2);
         case 6: {
            UserInterface.AccountInfoResult result = (UserInterface.AccountInfoResult) p1;
            // AccountInfoResultJob takes the result before the controller, unlike the other jobs.
            CoroutineBuilders.launch(controller.scope, null, new AccountInfoResultJob(result, controller, null), 3);
            return Unit.INSTANCE;
         }
         case 7: {
            UserInterface.SignInResult result = (UserInterface.SignInResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new SignInResultJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 8: {
            UserInterface.SignInMvpdResult result = (UserInterface.SignInMvpdResult) p1;
            // Variants 8 and 11 call the controller directly and launch no coroutine.
            controller.handleSignInMvpdResult(result);
            return Unit.INSTANCE;
         }
         case 9:
            return new SessionFlowDisposable(controller, (byte) 3);
         case 10:
            return new SessionFlowDisposable(controller, (byte) 4);
         case 11: {
            UserInterface.SignInMvpdResult result = (UserInterface.SignInMvpdResult) p1;
            controller.handleSignInMvpdResult(result);
            return Unit.INSTANCE;
         }
         case 12:
            return new SessionFlowDisposable(controller, (byte) 5);
         case 13: {
            ElevatedSessionFlowResult result = (ElevatedSessionFlowResult) p1;
            // Variants 13, 15 and 17 launch three different elevated-session jobs for the same
            // result type.
            CoroutineBuilders.launch(controller.scope, null, new ElevatedSessionFlowJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 14:
            return new SessionFlowDisposable(controller, (byte) 6);
         case 15: {
            ElevatedSessionFlowResult result = (ElevatedSessionFlowResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new ElevatedSessionCallbackJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 16: {
            ElevatedSessionFlowResult result = (ElevatedSessionFlowResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new ElevatedSessionResultJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         case 17: {
            ElevatedSessionFlowResult result = (ElevatedSessionFlowResult) p1;
            CoroutineBuilders.launch(controller.scope, null, new ElevatedSessionOutcomeJob(controller, result, null), 3);
            return Unit.INSTANCE;
         }
         // Any variant above 17 ends here and returns the disposable with variant 7.
         default:
            return new SessionFlowDisposable(controller, (byte) 7);
      }
   }
}
