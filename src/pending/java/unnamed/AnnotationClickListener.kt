/*
 * Turns a click on a link annotation into a call to onLinkClick with the link's url and the text
 * that link covers.
 */
package unnamed

internal class AnnotationClickListener(
    private val onLinkClick: OnLinkClick,
    private val annotated: AnnotatedText,
) : ClickListener {
    override fun onClick(event: ClickEvent) {
        // Events that are not a LinkAnnotation end here with no callback.
        val url = (event as? LinkAnnotation)?.url ?: return

        // The holder is filled in later; reading it before that is an error.
        val annotatedString = (annotated.value
            ?: throw UninitializedPropertyAccessException("lateinit property annotated has not been initialized")) as AnnotatedContent
        val text = annotatedString.text

        // Scans ranges over the whole text and takes the first whose link url equals the clicked
        // one, so with duplicate urls the earliest range wins.
        val linkAnnotationSpan =
            (annotatedString.annotationRanges(text.length) as Iterable<*>)
                .firstOrNull { ((it as AnnotationRange).item as? LinkAnnotation)?.url == url } as AnnotationRange?

        val label = linkAnnotationSpan?.let { it ->
            text.substring(startIndex = it.start, endIndex = it.end)
        } ?: ""

        // With no matching range, the label passed is empty.
        onLinkClick(url, label)
    }
}
