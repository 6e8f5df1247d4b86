// Stands in for the lambda Koin takes as a ParametersDefinition ({ parametersOf(...) }); the number
// was the compiler's lambda tag and selects nothing.
package unnamed

import org.koin.core.parameter.ParametersHolder

class ParametersFactory(private val parameters: ParametersHolder, @Suppress("UNUSED_PARAMETER") tag: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parameters
}
