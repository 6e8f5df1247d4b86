// Stands in for kotlinx.serialization's KSerializer, which the code names mfd.
package unnamed

typealias mfd<T> = kotlinx.serialization.KSerializer<T>
