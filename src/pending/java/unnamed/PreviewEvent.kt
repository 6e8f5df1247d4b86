/*
 * Holds a scroll event, its scroll reset callback and a fast vertical move flag as a ResultState;
 * toString labels it Preview.
 */
package unnamed

data class PreviewEvent(val event: ScrollEvent, val resetScrollTo: LambdaAdapter2, val isFastVerticalMove: Boolean):
    ResultState() {
    override fun toString(): String {
        return "Preview(event=$event, resetScrollTo=$resetScrollTo, isFastVerticalMove=$isFastVerticalMove)"
    }

}
