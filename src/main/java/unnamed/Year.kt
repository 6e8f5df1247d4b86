/*
 * Display date pairing a year text with its accessibility form.
 */
package unnamed

data class Year(
    val date: String,
    val accessibilityDate: String,
) : DisplayDate()
