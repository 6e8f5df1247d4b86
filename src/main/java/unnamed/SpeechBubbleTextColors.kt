package unnamed

/**
 * The text colours of a speech bubble's colour set.
 */
interface SpeechBubbleTextColors
