/*
 * Exposes one shared content type, built from "text" and "plain" with no parameters, created when
 * the class is first initialised.
 */
package unnamed;

public abstract class MediaTypes {
    /**
     * Final and set only in the static block, so every reader sees the same instance.
     */
    public static final ContentType2 PLAIN_TEXT;

    static {
        NoParameters emptyList = NoParameters.INSTANCE;
        new ContentType2("text", "*", emptyList);
        PLAIN_TEXT = new ContentType2("text", "plain", emptyList);
        new ContentType2("text", "css", emptyList);
        new ContentType2("text", "csv", emptyList);
        new ContentType2("text", "html", emptyList);
        new ContentType2("text", "javascript", emptyList);
        new ContentType2("text", "vcard", emptyList);
        new ContentType2("text", "xml", emptyList);
        new ContentType2("text", "event-stream", emptyList);
    }
}
