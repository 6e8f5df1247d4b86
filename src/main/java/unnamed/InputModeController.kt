package unnamed

import android.hardware.input.InputManager
import android.view.InputDevice
import kotlinx.coroutines.flow.MutableStateFlow

/** The kinds of input the user can drive the app with. */
sealed interface InputKind

object KeyInput : InputKind

object PointerInput : InputKind

object TouchInput : InputKind

/** The input mode: the kind of the user's latest input. */
class InputModeTracker(initial: InputKind = TouchInput) {
    val mode = MutableStateFlow(initial)

    fun onInput(kind: InputKind) {
        mode.value = kind
    }
}

/** A system service held while the activity is resumed. */
class InputServiceRef {
    var instance: Any? = null
}

/** Refreshes the connected input devices whenever one is added, removed or changed. */
class InputDeviceWatcher(private val controller: InputModeController) : InputManager.InputDeviceListener {
    override fun onInputDeviceAdded(deviceId: Int) = controller.refreshInputDevices()

    override fun onInputDeviceRemoved(deviceId: Int) = controller.refreshInputDevices()

    override fun onInputDeviceChanged(deviceId: Int) = controller.refreshInputDevices()
}

/**
 * Tracks the input mode and which kinds of input device are connected: a physical keyboard or D-pad, a mouse.
 */
class InputModeController(val tracker: InputModeTracker) {
    val serviceRef = InputServiceRef()

    val deviceListener = InputDeviceWatcher(this)

    val hasKeyDevice = MutableStateFlow(false)

    val hasPointerDevice = MutableStateFlow(false)

    fun refreshInputDevices() {
        val inputManager = serviceRef.instance as InputManager? ?: return
        val devices = inputManager.inputDeviceIds.toList().mapNotNull { id -> inputManager.getInputDevice(id) }
        hasKeyDevice.value = devices.any {
            !it.isVirtual && (it.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC ||
                it.supportsSource(InputDevice.SOURCE_DPAD))
        }
        hasPointerDevice.value = devices.any { !it.isVirtual && it.supportsSource(InputDevice.SOURCE_MOUSE) }
    }
}
