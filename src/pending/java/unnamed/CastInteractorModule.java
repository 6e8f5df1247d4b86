/*
 * Builds a Koin module once, at class load, that registers one definition producing CastInteractor
 * in the root scope.
 */
package unnamed;

import com.veltavo.player.cast.interactor.CastInteractor;
import org.koin.core.module.Module;

public abstract class CastInteractorModule {
   public static final Module module;

   static {
      Module partition = new Module();
      CastModuleDefinitions definition = new CastModuleDefinitions((byte)0);
      EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
      KotlinClassRef primaryType = ReflectionHolder.factory.getOrCreateKotlinClass(CastInteractor.class);
      ScopeQualifier scope = RootScope.qualifier;
      // No qualifier is given and the secondary type list is empty, so the definition is bound
      // under CastInteractor alone.
      InstanceDefinition instanceDefinition = new InstanceDefinition(scope, primaryType, null, definition, 1, secondaryTypes);
      partition.register(new DefinitionFactory(instanceDefinition));
      module = partition;
   }
}
