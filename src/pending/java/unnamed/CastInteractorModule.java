package unnamed;

import com.veltavo.player.cast.interactor.CastInteractor;

public abstract class CastInteractorModule {
   public static final ContentPartition module;

   static {
      // Built once at class load: a single definition that supplies CastInteractor in the root
      // scope, with no secondary types.
      ContentPartition partition = new ContentPartition();
      CastModuleDefinitions definition = new CastModuleDefinitions((byte)0);
      EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
      KotlinClassRef primaryType = ReflectionHolder.factory.getOrCreateKotlinClass(CastInteractor.class);
      ScopeQualifier scope = RootScope.qualifier;
      InstanceDefinition instanceDefinition = new InstanceDefinition(scope, primaryType, null, definition, 1, secondaryTypes);
      partition.register(new DefinitionFactory(instanceDefinition));
      module = partition;
   }
}
