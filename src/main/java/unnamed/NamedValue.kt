package unnamed

/**
 * A value known by its name, such as the NEXT page.
 */
abstract class NamedValue(@JvmField val name: String)
