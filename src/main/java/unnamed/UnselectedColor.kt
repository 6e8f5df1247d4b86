package unnamed

/**
 * The colours of an unselected option indicator.
 */
interface UnselectedColor
