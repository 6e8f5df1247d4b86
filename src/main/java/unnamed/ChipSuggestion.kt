package unnamed

/**
 * A chip suggestion's design values (ChipSuggestionWrapper holds one).
 */
interface ChipSuggestion
