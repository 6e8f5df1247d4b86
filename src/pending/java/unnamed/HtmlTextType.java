/*
 * Text type whose equality ignores state: equals compares each singleton kind only with itself, so
 * any two HtmlTextType objects are equal, and hashCode returns one fixed number for every
 * instance, keeping the two consistent. toString reports both singleton kinds and a link-focus
 * flag of true.
 */
package unnamed;

public final class HtmlTextType extends TextTypeSpec {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HtmlTextType) {
            HtmlTextKind textType = HtmlTextKind.INSTANCE;
            if (textType.equals(textType)) {
                HtmlAccessibilityKind accessibilityTextType = HtmlAccessibilityKind.INSTANCE;
                if (accessibilityTextType.equals(accessibilityTextType)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + 2038843382;
    }

    @Override
    public final String toString() {
        return "HtmlTextType(textType=" + HtmlTextKind.INSTANCE + ", accessibilityTextType=" + HtmlAccessibilityKind.INSTANCE + ", linkFocus=true)";
    }
}
