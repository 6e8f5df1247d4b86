/*
 * Holds three static defaults for a component, set once when the class loads: an elevation of 3, a
 * minimum size of 48 and the TitleSmall typography token.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final float ELEVATION;
    public static final float MIN_SIZE;
    public static final TypographyKeyTokens TITLE_TYPOGRAPHY;

    static {
        ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
        ELEVATION = 3.0f;
        kun level = mun.a;
        ColorSchemeKeyTokens surface = ColorSchemeKeyTokens.Surface;
        MIN_SIZE = 48.0f;
        ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraLarge;
        TITLE_TYPOGRAPHY = TypographyKeyTokens.TitleSmall;
    }
}
