// Bridge: b6g is core's SoftwareKeyboardControllerCompat for a view.
package unnamed

typealias b6g = androidx.core.view.SoftwareKeyboardControllerCompat
