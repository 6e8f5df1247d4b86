// Stands for Compose UI tooling's @Preview (ui-tooling-preview, not served here): marks a composable that an IDE
// renders as a preview; it has no effect at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
