/*
 * Carries a failed timeline's error and its actions; toString labels it as Error.
 */
package unnamed

data class ErrorState3(
    val error: Throwable,
    val timelineId: String,
    val callToActions: CallToActionList
) : BaseState() {
    override fun toString(): String =
        "Error(error=$error, timelineId=$timelineId, callToActions=$callToActions)"
}
