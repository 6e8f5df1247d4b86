// Stands in for Koin's parametersOf / emptyParametersHolder.
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.parametersOf

object Parameters {
    fun empty(): ParametersHolder = emptyParametersHolder()

    fun of(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
