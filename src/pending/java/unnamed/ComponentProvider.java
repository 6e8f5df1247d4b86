/*
 * Provider that assembles a new DownloadActionRunner on each get call. It pulls a context, a
 * config store, a store, an onboarding store, an executor and two further stores from its injected
 * providers. It also creates fresh PolymorphicHelper and MultiTypeHandler instances and hands
 * everything, with a fixed byte, to the runner's constructor. Nothing is cached, so every call
 * repeats these provider lookups and yields a distinct runner.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentProvider implements Provider2 {
   public final Provider2 contextProvider;
   public final Provider2 configProvider;
   public final Provider2 storeProvider;
   public final ClockProvider clockProvider;
   public final Provider2 executorProvider;
   public final Provider2 secondaryStoreProvider;
   public final Provider2 tertiaryStoreProvider;

   public ComponentProvider(Provider2 contextProvider, Provider2 configProvider, Provider2 storeProvider, ClockProvider clockProvider, Provider2 executorProvider, Provider2 secondaryStoreProvider, Provider2 tertiaryStoreProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
      this.clockProvider = clockProvider;
      this.executorProvider = executorProvider;
      this.secondaryStoreProvider = secondaryStoreProvider;
      this.tertiaryStoreProvider = tertiaryStoreProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      ConfigStore configStore = (ConfigStore)this.configProvider.get();
      StoreProvider store = (StoreProvider)this.storeProvider.get();
      // The object from clockProvider is cast to OnboardingStore, so that provider must supply one
      // or a ClassCastException follows.
      OnboardingStore onboardingStore = (OnboardingStore)this.clockProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      StoreProvider secondaryStore = (StoreProvider)this.secondaryStoreProvider.get();
      // These helpers are created per call rather than injected, and the byte arguments are passed
      // through unchanged.
      PolymorphicHelper polymorphicHelper = new PolymorphicHelper((byte)23);
      MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte)16);
      StoreProvider tertiaryStore = (StoreProvider)this.tertiaryStoreProvider.get();
      return new DownloadActionRunner(context, configStore, store, onboardingStore, executor, secondaryStore, polymorphicHelper, multiTypeHandler, tertiaryStore, (byte)14);
   }
}
