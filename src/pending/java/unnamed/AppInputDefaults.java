/*
 * Fixed styling constants for app input controls: container and variant color tokens, a disabled
 * alpha of 0.38, a corner radius of 6 and a border width of 1.
 */
package unnamed;

public abstract class AppInputDefaults {
    public static final ColorToken containerColor = ColorToken.SurfaceContainerHighest;
    public static final ColorToken variantColor;
    public static final float disabledAlpha;
    public static final float cornerRadius;
    public static final float borderWidth;

    static {
        ShapeToken shape = ShapeToken.CornerMedium;
        variantColor = ColorToken.SurfaceVariant;
        disabledAlpha = 0.38F;
        cornerRadius = 6.0F;
        borderWidth = 1.0F;
    }
}
