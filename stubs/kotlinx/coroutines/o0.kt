// Bridge: kotlinx.coroutines' CoroutineScope under the short name the first commit imports it by.
package kotlinx.coroutines

typealias o0 = CoroutineScope
