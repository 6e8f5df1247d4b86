package unnamed

/**
 * The root of the marketing content a page shows (MarketingMessage).
 */
abstract class MarketingContent
