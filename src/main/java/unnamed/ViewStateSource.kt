/*
 * Contract for any type that exposes its current ViewState as a read-only property.
 */
package unnamed

interface ViewStateSource {
    val state: ViewState
}
