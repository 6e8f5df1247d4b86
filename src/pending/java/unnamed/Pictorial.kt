/*
 * Carries an image state with its message and accessibility text as Content.
 */
package unnamed

data class Pictorial(
    val imageState: ImageState,
    val message: String,
    val messageAccessibility: String
) : Content
