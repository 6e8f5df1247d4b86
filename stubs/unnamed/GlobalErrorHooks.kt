// Stands for RxJava 2's global hooks (io.reactivex.plugins.RxJavaPlugins): the handler for errors no subscriber takes.
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

object GlobalErrorHooks {
    var errorHandler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
