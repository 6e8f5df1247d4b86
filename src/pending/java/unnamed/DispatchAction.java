/*
 * Two-argument callback that, when invoked with a UiComposer, forwards its stored modifier and tag
 * to one of five logging or checking routines. The routine is chosen by the kind byte fixed at
 * construction: the first constructor always selects kind 0, and the second takes kind from its
 * last argument. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
   public final byte kind;
   public final Modifier2 target;
   public final String tag;

   public DispatchAction(Modifier2 decoratormodule, String s, int i) {
      this.kind = 0;
      this.target = decoratormodule;
      this.tag = s;
   }

   public DispatchAction(String s, Modifier2 decoratormodule, int i, byte b) {
      this.kind = b;
      this.tag = s;
      this.target = decoratormodule;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      Modifier2 target = this.target;
      String tag = this.tag;
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changed).getClass();
      switch (kind) {
         case 0:
            int flag = ComposableActor.tagOf(1);
            ScreenLogger.logScreen(flag, composer, target, tag);
            break;
         case 1:
            AnalyticsLogger.logEvent(ComposableActor.tagOf(49), composer, target, tag);
            break;
         case 2:
            AnalyticsLogger.logEventDebug(ComposableActor.tagOf(1), composer, target, tag);
            break;
         case 3:
            Preconditions2.checkEvent(ComposableActor.tagOf(49), composer, target, tag);
            break;
         // Every kind outside 0 to 3 ends up here.
         default:
            DiagnosticsLogger.logDiagnostic(ComposableActor.tagOf(49), composer, target, tag);
      }

      return Unit.a;
   }
}
