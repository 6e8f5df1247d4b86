/*
 * Declares the descriptor for a content-alpha value and resolves the alpha to use: a ContentAlpha
 * found through the composer wins, otherwise the theme's alpha token.
 */
package unnamed;

public abstract class ContentAlphaKt {
    public static final ServiceDescriptor LocalContentAlpha;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 20);

        LocalContentAlpha = new ServiceDescriptor(valueFactory, (byte) 1);
    }

    public static final float resolveContentAlpha( pr4 dirCS) {
        h2a composer = (h2a) dirCS;
        ContentAlpha contentAlpha = (ContentAlpha) composer.j(LocalContentAlpha);
        // Each branch calls X with its own key and then p(false) before returning, so both paths
        // make the same pair of calls.
        if (contentAlpha == null) {
            composer.X(-1352041850);
            // falls back to the theme's value when no alpha is provided
            float alpha = ((ThemeValues) composer.j(DesignTokens.cornerLocal)).tokens.alpha.value;
            composer.p(false);
            return alpha;
        }
        composer.X(-1352043121);
        composer.p(false);
        return contentAlpha.value;
    }
}
