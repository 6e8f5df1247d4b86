package unnamed

/**
 * A content rating's metadata as shown: in words (Textual) or as a picture with its description
 * (Pictorial2).
 */
interface RatingsMetadata
