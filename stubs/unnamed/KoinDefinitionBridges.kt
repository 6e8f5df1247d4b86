// Bridges from the short names of Koin's definition internals, as compiled module code uses them, to Koin 3.5:
// a bean definition with its kind as an ordinal counted from 1 (ModuleDefinition), a module's addFactory and the
// root scope's qualifier, "_root_" (ContentCoordinator.ROOT).
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import kotlin.reflect.KClass


/** kind: 1 single, 2 factory, 3 scoped. */
fun <T> ModuleDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<T>,
    kind: Int,
    secondaryTypes: List<KClass<*>>,
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1], secondaryTypes)

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun Module.addFactory(factory: InstanceFactory<*>) {
    indexPrimaryType(factory)
}

object ContentCoordinator {
    @JvmField
    val ROOT: Qualifier = StringQualifier("_root_")
}
