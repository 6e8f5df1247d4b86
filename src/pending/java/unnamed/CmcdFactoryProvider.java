/*
 * Koin definition function that resolves CmcdFactoryImpl from the held scope and returns it as a
 * CmcdConfiguration.Factory. The index chosen at construction selects which ParametersSupplier
 * variant wraps the incoming DefinitionArguments.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import kotlin.jvm.functions.Function1;
import org.koin.core.scope.Scope;

public final class CmcdFactoryProvider implements Function1 {

    public final Scope scope;

    public final byte index;

    public CmcdFactoryProvider(Scope dependencyScope, byte b) {
        index = b;
        scope = dependencyScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 uses supplier variant 0; every other index, not only 1, falls to the default
        // branch and uses variant 2.
        switch (index) {
            case 0:
                ((DefinitionArguments) obj).getClass();
                ParametersSupplier parametersSupplier =
                        new ParametersSupplier((DefinitionArguments) obj, (byte) 0);
                // A null qualifier asks the scope for the unqualified CmcdFactoryImpl definition.
                return (CmcdConfiguration.Factory) scope.get(
                        KotlinReflection.factory.getOrCreateKotlinClass(CmcdFactoryImpl.class), null,
                        parametersSupplier);
            default:
                ((DefinitionArguments) obj).getClass();
                ParametersSupplier parametersSupplier2 =
                        new ParametersSupplier((DefinitionArguments) obj, (byte) 2);
                return (CmcdConfiguration.Factory) scope.get(
                        KotlinReflection.factory.getOrCreateKotlinClass(CmcdFactoryImpl.class), null,
                        parametersSupplier2);
        }
    }
}
