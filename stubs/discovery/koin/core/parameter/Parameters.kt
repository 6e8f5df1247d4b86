// Bridge: Koin's parametersOf under the relocated package discovery.koin.core.parameter.
package discovery.koin.core.parameter

import org.koin.core.parameter.ParametersHolder

fun parametersOf(vararg parameters: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*parameters)
