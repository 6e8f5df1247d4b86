// Stands for the adapter Kotlin makes when a function reference is passed as RxJava's Consumer (SAM conversion).
package unnamed

import io.reactivex.functions.Consumer

class ErrorHandlerAdapter(private val function: (Throwable) -> Unit, kind: Byte, arity: Byte) : Consumer<Throwable> {
    override fun accept(t: Throwable) = function(t)
}
