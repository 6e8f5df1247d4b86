/*
 * Runs one of four context-based startup steps chosen by a kind code. Two steps register module
 * definitions whose factory captures the given context, one wraps the context in a holder, and the
 * last rebuilds a state controller from a saved Bundle. Depending on the kind, the single argument
 * is a ModuleBuilder, a Bundle, or not read at all.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;

 public final class StartupAction extends ArityFunction implements Function1 {
     public final byte kind;
     public final Context context;

     public StartupAction(Context context, byte b) {
         super(1);
         this.kind = b;
         this.context = context;
     }

     @Override
     public final Object invoke(Object object) {
         byte kind = this.kind;
         Context context = this.context;
         switch (kind) {
             case 0: {
                 // Kind 0 builds a definition keyed on the Application class under the ROOT
                 // qualifier, with ContextFactory variant 0 and an empty item list.
                 ModuleBuilder moduleBuilder = (ModuleBuilder) object;
                 ContextFactory factory = new ContextFactory(context, (byte) 0);
                 EmptyItems emptyList = EmptyItems.INSTANCE;
                 ClassFactory classFactory = ClassRegistry.factory;
                 ClassHandle orCreateKotlinClass = classFactory.getOrCreateKotlinClass(Application.class);
                 ScopeQualifier qualifier = ContentCoordinator.ROOT;
                 ModuleDefinition definition = new ModuleDefinition(qualifier, orCreateKotlinClass, null, factory, 1, emptyList);
                 // Wrapping the definition in SingleInstanceFactory makes the factory run once and
                 // reuses that one object afterwards.
                 SingleInstanceFactory wrapper = new SingleInstanceFactory(definition);
                 moduleBuilder.register(wrapper);
                 // The builder and the registered factory are passed as a pair to Bindings.bind,
                 // along with the class handles for Context and Application.
                 Bindings.bind(
                         new Pair(moduleBuilder, wrapper),
                         new ClassHandle[]{
                                 classFactory.getOrCreateKotlinClass(Context.class),
                                 classFactory.getOrCreateKotlinClass(Application.class)
                         });
                 return Unit.INSTANCE;
             }
             case 1: {
                 // Kind 1 registers a similar definition keyed on Context with ContextFactory
                 // variant 1 and makes no Bindings.bind call.
                 ModuleBuilder moduleBuilder = (ModuleBuilder) object;
                 ContextFactory factory = new ContextFactory(context, (byte) 1);
                 EmptyItems emptyList = EmptyItems.INSTANCE;
                 ClassHandle orCreateKotlinClass = ClassRegistry.factory.getOrCreateKotlinClass(Context.class);
                 ScopeQualifier qualifier = ContentCoordinator.ROOT;
                 ModuleDefinition definition2 = new ModuleDefinition(qualifier, orCreateKotlinClass, null, factory, 1, emptyList);
                 moduleBuilder.register(new SingleInstanceFactory(definition2));
                 return Unit.INSTANCE;
             }
             case 2: {
                 // Kind 2 returns a new holder on each call.
                 return new ContextHolder(context, (byte) 0);
             }
            default: {
                // Any other kind expects a Bundle: the controller is created from the context
                // first, then restores its state from the bundle before it is returned.
                Bundle bundle = (Bundle) object;
                StateController result = ComposeChangedFlags.create(context);
                result.restoreState(bundle);
                return result;
            }
        }
    }
}
