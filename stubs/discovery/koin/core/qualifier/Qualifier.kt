// Bridge: Koin's type qualifier under the relocated package discovery.koin.core.qualifier.
package discovery.koin.core.qualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier

inline fun <reified T> qualifier(): Qualifier = org.koin.core.qualifier.qualifier<T>()
