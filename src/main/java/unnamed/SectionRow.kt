package unnamed

/**
 * A row of a downloads section (downloading, expired, ...), keyed by its id.
 */
abstract class SectionRow {
    abstract val id: String
}
