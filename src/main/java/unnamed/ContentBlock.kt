package unnamed

/**
 * The root of a content block on a detail page (editorial text, ...).
 */
abstract class ContentBlock
