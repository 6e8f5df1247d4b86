// Stands for Jetpack Compose UI's PointerInputEventHandler (added in Compose UI 1.8; this build uses 1.7.5): the
// pointer input block as a fun interface.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
