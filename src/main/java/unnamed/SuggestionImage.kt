package unnamed

/**
 * The image of a suggestion.
 */
interface SuggestionImage
