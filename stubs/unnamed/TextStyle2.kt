// Bridge: the short name TextStyle2 stands for Compose UI's TextStyle.
package unnamed

typealias TextStyle2 = androidx.compose.ui.text.TextStyle
