/*
 * Two kinds of bright line, each carrying a lowercase string value.
 */
package unnamed;

public enum BrightLineType {
    BRIGHT_LINE("brightline"),
    BRIGHT_LINE_SELECTOR("brightline_selector");

    public final String value;

    BrightLineType(String value) {
        this.value = value;
    }
}
