// Bridge: EmptyModifier stands for Jetpack Compose's empty Modifier (the Modifier companion).
package unnamed

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = androidx.compose.ui.Modifier
}
