package unnamed

import androidx.compose.runtime.MutableState

/** Sets a state's value (kind 0 the screen overlay, 1 the screen title). */
class StateSetterLambda(val state: MutableState<Any?>, val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
