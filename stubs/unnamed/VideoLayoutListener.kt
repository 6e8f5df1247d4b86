// Stands in for Android's View.OnLayoutChangeListener under the name the player code uses.
package unnamed

typealias VideoLayoutListener = android.view.View.OnLayoutChangeListener
