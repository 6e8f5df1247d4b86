/*
 * Turns a Boolean into a coroutine launch. invoke starts a ToggleBlock inside the owner's
 * coroutine scope on the owner's main dispatcher, passing along the value and the stored callback.
 * The kind only selects the block's final code, and the codes repeat in a cycle of three: kinds 0
 * and 3 pass 0, kinds 1 and 4 pass 1, and kind 2 and every other kind pass 2.
 */
package unnamed

/**
 * owner must expose a coroutineScope castable to CoroutineScope2 and dispatchers castable to
 * AppDispatchers; otherwise every invoke fails with ClassCastException.
 */
class BooleanHandler(val owner: ActionHandler, val callback: (Any?, Any?) -> Any?, val kind: Byte) : (Boolean) -> Unit {

    /**
     * The Boolean is passed unchanged to the block under the same argument name, whatever the
     * kind.
     */
    override fun invoke(isOpenTimberLoggingEnabled: Boolean) {
        when (kind.toInt()) {
            0 -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 0),
                    2
                )
            }

            1 -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 1),
                    2
                )
            }

            2 -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 2),
                    2
                )
            }

            3 -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 0),
                    2
                )
            }

            4 -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 1),
                    2
                )
            }

            else -> {
                val handler = owner
                AppRuntime.launch(
                    handler.coroutineScope as CoroutineScope2,
                    (handler.dispatchers as AppDispatchers).main(),
                    ToggleBlock(handler, isOpenTimberLoggingEnabled, callback, null, 2),
                    2
                )
            }
        }
    }
}
