// Stands in for the adapters that hand a Kotlin function to RxJava 3 as a Consumer or a Predicate
// (the compiler's SAM wrappers); the number was the wrapper's tag and selects nothing.
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class RxCallback(private val function: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") tag: Int) : Consumer<Any>, Predicate<Any> {
    override fun accept(t: Any) {
        function(t)
    }

    override fun test(t: Any): Boolean = function(t) as Boolean
}
