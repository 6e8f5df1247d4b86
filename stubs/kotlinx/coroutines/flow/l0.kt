// Bridge: kotlinx.coroutines' StateFlow under the short name the first commit imports it by.
package kotlinx.coroutines.flow

typealias l0<T> = StateFlow<T>
