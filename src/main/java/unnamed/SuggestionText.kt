package unnamed

/**
 * The text of a suggestion.
 */
interface SuggestionText
