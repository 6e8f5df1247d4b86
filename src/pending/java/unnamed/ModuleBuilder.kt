/*
 * Builds a dependency module that registers five package-related definitions, all under
 * ContentCoordinator.ROOT. buildModule creates an empty Module and hands it to
 * registerDefinitions, which adds each definition through one of three paths: a DefinitionWrapper,
 * a SingleInstanceFactory, or the definition's own register call. Every definition points at a
 * private factory that receives the resolving scope and parameters. Only the PackageManager and
 * PackageInfoProvider factories read from the scope. PackageInfoProvider is built from the
 * PackageManager, PackageHelper and PackageFilter definitions.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.instance.SingleInstanceFactory

class ModuleBuilder {

    /**
     * Each call builds a new Module, so every returned module gets its own copy of these
     * definitions.
     */
    fun buildModule(): Module {
        return Module().apply {
            registerDefinitions(this)
        }
    }

    companion object {
        /**
         * Adds definitions in this order: PackageFilter, PackageHelper, PackageManager,
         * PackageKey, PackageInfoProvider. Each uses a null qualifier and an empty secondary-type
         * list.
         */
        private fun registerDefinitions(container: Module) {
            container.add(DefinitionWrapper(
                ModuleDefinition(
                    ContentCoordinator.ROOT,
                    PackageFilter::class,
                    null,
                    ::createPackageFilter,
                    2,
                    emptyList()
                )
            ))
            container.add(DefinitionWrapper(
                ModuleDefinition(
                    ContentCoordinator.ROOT,
                    PackageHelper::class,
                    null,
                    ::createPackageHelper,
                    2,
                    emptyList()
                )
            ))
            container.add(DefinitionWrapper(
                ModuleDefinition(
                    ContentCoordinator.ROOT,
                    PackageManager::class,
                    null,
                    ::createPackageManager,
                    2,
                    emptyList()
                )
            ))
            // The only definition registered with kind 1 rather than 2
            container.add(SingleInstanceFactory(
                ModuleDefinition(
                    ContentCoordinator.ROOT,
                    PackageKey::class,
                    null,
                    ::createPackageKey,
                    1,
                    emptyList()
                )
            ))
            // Unlike the definitions above, this one registers itself into the container instead
            // of being wrapped and passed to add.
            ModuleDefinition(
                ContentCoordinator.ROOT,
                PackageInfoProvider::class,
                null,
                ::createPackageInfoProvider,
                2,
                emptyList()
            ).register(container)
        }

            /**
             * Ignores scope and params and builds a new DefaultPackageHelper(0) on each call.
             */
            private fun createPackageHelper(scope: Scope, params: ParametersHolder): PackageHelper {
                return DefaultPackageHelper(0)
            }

            /**
             * Context is not defined in this module, so the resolving scope must be able to supply
             * it. Otherwise this factory cannot produce a PackageManager.
             */
            private fun createPackageManager(scope: Scope, params: ParametersHolder): PackageManager {
                return ContextWrapper(scope.resolve(Context::class, null, null)).packageManager
            }

            /**
             * Returns the shared DefaultPackageKey object, so every call yields the same instance.
             */
            private fun createPackageKey(scope: Scope, params: ParametersHolder): PackageKey {
                return DefaultPackageKey
            }

            /**
             * Resolves its three dependencies from the same scope. All three are registered by
             * registerDefinitions in this module.
             */
            private fun createPackageInfoProvider(scope: Scope, params: ParametersHolder): PackageInfoProvider {
                return DefaultPackageInfoProvider(
                    scope.resolve(PackageManager::class, null, null),
                    scope.resolve(PackageHelper::class, null, null),
                    scope.resolve(PackageFilter::class, null, null)
                )
            }
            /**
             * Like createPackageHelper, this ignores its arguments and builds a new
             * DefaultPackageFilter(0) each time.
             */
            private fun createPackageFilter(scope: Scope, params: ParametersHolder): PackageFilter {
                return DefaultPackageFilter(0)
            }
    }
}
