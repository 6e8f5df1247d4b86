// Bridge: my5 stands for kotlinx.coroutines' CoroutineDispatcher.
package unnamed

typealias my5 = kotlinx.coroutines.CoroutineDispatcher
