package unnamed

import io.reactivex.rxjava3.functions.Consumer

/** Hands each item to a function. */
class SessionConsumer(private val function: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") tag: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
