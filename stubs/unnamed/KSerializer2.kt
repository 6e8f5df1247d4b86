// Stands in for kotlinx.serialization's KSerializer, which the code names KSerializer2.
package unnamed

typealias KSerializer2<T> = kotlinx.serialization.KSerializer<T>
