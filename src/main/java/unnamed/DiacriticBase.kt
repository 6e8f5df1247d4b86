package unnamed

/**
 * The root of a keyboard key's diacritic variants.
 */
abstract class DiacriticBase
