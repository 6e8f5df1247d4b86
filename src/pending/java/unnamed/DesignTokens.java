package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ralranex.fuse.designsystem.theme.base.TypographyCategory;
import androidx.compose.ui.text.TextStyle;

/**
 * Design tokens provided to the composition, chosen by window size class.
 */
public abstract class DesignTokens {
    /**
     * Every token except LocalThemeFlag gets its default through a TokenDefaultFactory selected by
     * its byte argument. LocalWindowSize and LocalFallbackTokens are the only descriptors
     * constructed with 0 as the second argument.
     */
    public static final ServiceDescriptor LocalShapeSet = new ServiceDescriptor(new TokenDefaultFactory((byte) 7), (byte) 1);
    /**
     * The TokenDefaultFactory bytes are 7 and 8 on the first two fields, then 10 through 26 in
     * declaration order, with 9 on LocalFallbackTokens at the end, so no byte repeats among these
     * fields. LocalThemeFlag is the one field built with a DefaultValueFactory, using byte 28.
     * ProvideDesignTokens binds LocalWindowSize to the windowSize it resolved, either the argument
     * or the one it builds from the Configuration.
     */
    public static final ServiceDescriptor LocalWindowSize = new ServiceDescriptor(new TokenDefaultFactory((byte) 8), (byte) 0);
    public static final ServiceDescriptor LocalColorScheme = new ServiceDescriptor(new TokenDefaultFactory((byte) 10), (byte) 1);
    /**
     * Nine descriptors are read back through impl.j for their own default: LocalColorScheme,
     * LocalElevation, LocalSpacing, LocalIconSet, LocalPadding, LocalInsets, LocalSurface,
     * LocalShapeSet and LocalRadius. LocalDimensions is not among them. Its default is
     * dimensionsFor(sizeClass), so a nested call that omits dimensions gets a new tree for its own
     * size class instead of the Dimensions bound by an outer call.
     */
    public static final ServiceDescriptor LocalDimensions = new ServiceDescriptor(new TokenDefaultFactory((byte) 11), (byte) 1);
    public static final ServiceDescriptor LocalElevation = new ServiceDescriptor(new TokenDefaultFactory((byte) 12), (byte) 1);
    /**
     * The contentColor default is ThemeDefaults.defaultContentColor() and never a read of this
     * descriptor, so a nested call that omits contentColor binds that fixed default again rather
     * than inheriting the outer value.
     */
    public static final ServiceDescriptor LocalContentColor = new ServiceDescriptor(new TokenDefaultFactory((byte) 13), (byte) 1);
    public static final ServiceDescriptor LocalSpacing = new ServiceDescriptor(new TokenDefaultFactory((byte) 14), (byte) 1);
    public static final ServiceDescriptor LocalShadowSet = new ServiceDescriptor(new TokenDefaultFactory((byte) 15), (byte) 1);
    public static final ServiceDescriptor LocalIconSet = new ServiceDescriptor(new TokenDefaultFactory((byte) 16), (byte) 1);
    /**
     * ProvideDesignTokens never binds LocalAdditionalTokens or LocalFallbackTokens. Its binder
     * array holds the other nineteen descriptors declared here plus ContentDefaultsLocals.LOCAL,
     * twenty binders in all.
     */
    public static final ServiceDescriptor LocalAdditionalTokens = new ServiceDescriptor(new TokenDefaultFactory((byte) 17), (byte) 1);
    public static final ServiceDescriptor LocalPadding = new ServiceDescriptor(new TokenDefaultFactory((byte) 18), (byte) 1);
    public static final ServiceDescriptor LocalInsets = new ServiceDescriptor(new TokenDefaultFactory((byte) 19), (byte) 1);
    /**
     * LocalStroke receives either the caller's Stroke, a scaled StrokeSpec chosen by size class,
     * or CompositionLocals.defaultStroke(), depending on the defaults bit and
     * windowSize.sizeClass.
     */
    public static final ServiceDescriptor LocalStroke = new ServiceDescriptor(new TokenDefaultFactory((byte) 20), (byte) 1);
    public static final ServiceDescriptor LocalShapes = new ServiceDescriptor(new TokenDefaultFactory((byte) 21), (byte) 1);
    /**
     * LocalTypography and LocalDisplayTypography carry separate objects: a defaulted typography
     * comes from bodyTypographyFor and a defaulted displayTypography from displayTypographyFor,
     * both given the same size class.
     */
    public static final ServiceDescriptor LocalTypography = new ServiceDescriptor(new TokenDefaultFactory((byte) 22), (byte) 1);
    public static final ServiceDescriptor LocalDisplayTypography = new ServiceDescriptor(new TokenDefaultFactory((byte) 23), (byte) 1);
    public static final ServiceDescriptor LocalRadius = new ServiceDescriptor(new TokenDefaultFactory((byte) 24), (byte) 1);
    /**
     * A defaulted opacity binds a DefaultOpacity here; like contentColor and the theme flag, its
     * default never reads this descriptor through impl.j.
     */
    public static final ServiceDescriptor LocalOpacity = new ServiceDescriptor(new TokenDefaultFactory((byte) 25), (byte) 1);
    public static final ServiceDescriptor LocalSurface = new ServiceDescriptor(new TokenDefaultFactory((byte) 26), (byte) 1);
    /**
     * LocalThemeFlag is the last binder in the array, bound to a Boolean made by Boolean.valueOf.
     * A defaulted flag therefore binds Boolean.FALSE, the cached instance that Boolean.valueOf
     * returns for false.
     */
    public static final ServiceDescriptor LocalThemeFlag = new ServiceDescriptor(new DefaultValueFactory((byte) 28), (byte) 1);
    public static final ServiceDescriptor LocalFallbackTokens = new ServiceDescriptor(new TokenDefaultFactory((byte) 9), (byte) 0);

    /**
     * Provides every design token to content. Bit n of defaults asks for the default of the n-th
     * parameter, in parameter order: bit 0 (0x1) is windowSize, bit 10 (0x400) is stroke and bit
     * 18 (0x40000) is themeFlag. content has no default bit. windowSize defaults from the screen
     * configuration. dimensions, shadowSet, stroke, shapes, typography and displayTypography
     * default from windowSize.sizeClass. contentColor, opacity and themeFlag get fixed defaults.
     * The remaining parameters default to the value looked up for their own descriptor.
     */
    public static final void ProvideDesignTokens(WindowSize windowSize, ColorScheme colorScheme, Dimensions dimensions, Elevation elevation, ContentColor contentColor, Spacing spacing, ShadowSet shadowSet, IconSet iconSet, Padding padding, Insets insets, Stroke stroke, Shapes shapes, Typography typography, DisplayTypography displayTypography, Surface surface, ShapeSet shapeSet, Radius radius, Opacity opacity, boolean themeFlag, qp4 content, pr4 composer, int changed, int changed1, int defaults) {
        // The cast throws ClassCastException when composer is not an h2a. Every later composer
        // call goes through this impl, including the impl handed to EnumSerializerFactory2.I and
        // CompositionLocals.provide.
        h2a impl = (h2a) composer;
        // Both branches of the skip test below fall through to impl.s() near the end, with no
        // return in between. In the flag expressions that follow, colorScheme, dimensions, spacing
        // and shadowSet call impl.h instead of impl.f when the top bit of their own group in
        // changed is set: 0x40 (bit 6), 0x200 (bit 9), 0x40000 (bit 18) and 0x200000 (bit 21). The
        // other object parameters except content use impl.f when they are not defaulted.
        impl.Z(-668382553);
        // Change flags, three bits per parameter; a set bit in "defaults" means the parameter takes its default
        int dirty = ((defaults & 1) == 0 && impl.f(windowSize) ? 4 : 2) | changed
                | ((defaults & 2) == 0 && ((changed & 0x40) == 0 ? impl.f(colorScheme) : impl.h(colorScheme)) ? 32 : 16)
                | ((defaults & 4) == 0 && ((changed & 0x200) == 0 ? impl.f(dimensions) : impl.h(dimensions)) ? 256 : 128)
                | ((defaults & 8) == 0 && impl.f(elevation) ? 2048 : 1024)
                | ((defaults & 0x10) == 0 && impl.f(contentColor) ? 16384 : 8192)
                | ((defaults & 0x20) == 0 && ((changed & 0x40000) == 0 ? impl.f(spacing) : impl.h(spacing)) ? 131072 : 65536)
                | ((defaults & 0x40) == 0 && ((changed & 0x200000) == 0 ? impl.f(shadowSet) : impl.h(shadowSet)) ? 1048576 : 524288)
                | ((defaults & 0x80) == 0 && impl.f(iconSet) ? 8388608 : 4194304)
                | ((defaults & 0x100) == 0 && impl.f(padding) ? 67108864 : 33554432)
                | ((defaults & 0x200) == 0 && impl.f(insets) ? 536870912 : 268435456);
        // dirty1 continues the three-bit groups for the parameters after insets, starting again at
        // bit 1. stroke uses 2 or 4 and shapes 16 or 32, rising in the same way up to content at
        // 268435456 or 536870912 (bits 28 and 29). Bits already present in changed1 are kept as
        // they are.
        int dirty1 = changed1 | ((defaults & 0x400) == 0 && impl.f(stroke) ? 4 : 2)
                | ((defaults & 0x800) == 0 && impl.f(shapes) ? 32 : 16)
                | ((defaults & 0x1000) == 0 && impl.f(typography) ? 256 : 128)
                | ((defaults & 0x2000) == 0 && impl.f(displayTypography) ? 2048 : 1024)
                | ((defaults & 0x4000) == 0 && impl.f(surface) ? 16384 : 8192)
                | ((defaults & 0x8000) == 0 && impl.f(shapeSet) ? 131072 : 65536);
        // Radius, themeFlag and content are examined only when the caller left their group in
        // changed1 at zero (0x180000 is bits 19 and 20, the radius group). A non-zero group is
        // taken as given. The other parameters in dirty1 are always examined.
        if ((changed1 & 0x180000) == 0) {
            // As in every flag expression here, && stops at the defaults test, so impl.f is not
            // called at all for a defaulted parameter and the group takes its low value. For
            // radius that low value is 524288, bit 19; a non-defaulted radius for which impl.f
            // returns true adds 1048576, bit 20.
            dirty1 |= (defaults & 0x10000) == 0 && impl.f(radius) ? 1048576 : 524288;
        }
        // Opacity's group, bits 22 and 23, is evaluated even when changed1 already holds bits
        // there, because the result is ORed onto them rather than replacing them. A defaulted
        // opacity adds 4194304, bit 22.
        dirty1 |= (defaults & 0x20000) == 0 && impl.f(opacity) ? 8388608 : 4194304;
        // This is kept in a local because the same bit decides both the flag bits here and the
        // assignment of false after the other defaults.
        int themeFlagDefault = defaults & 0x40000;
        if (themeFlagDefault != 0) {
            // A defaulted themeFlag gets both flag bits, 0x6000000 = bits 25 and 26. Its low bit
            // is therefore set, so it can never make the skip test fail on its own.
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            // themeFlag is the only parameter passed to impl.g; it is a primitive boolean, while
            // the object parameters go through impl.f or impl.h. A true result adds 67108864 (bit
            // 26), a false one 33554432 (bit 25).
            dirty1 |= impl.g(themeFlag) ? 67108864 : 33554432;
        }
        // content has no defaults bit, so unlike radius and themeFlag nothing but its group in
        // changed1, 0x30000000, can keep impl.h(content) from being called.
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= impl.h(content) ? 536870912 : 268435456;
        }
        // The second argument is false only when every three-bit group in both dirty and dirty1
        // has its low bit set and bit 0 of dirty is clear. 0x12492493 keeps bit 0 plus the lowest
        // bit of each group, and 306783378 is 0x12492492, the same pattern without bit 0. For
        // example, a dirty built only from the low values (2, 16, 128, 1024, …) matches exactly. A
        // single group at 4, 32, 256 … instead of its low value clears one masked bit, so the
        // comparison differs and the body runs. Both words are tested, so any one of the twenty
        // parameters can force the body on its own.
        if (impl.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            // Reached when impl.O returns true. changed and changed1 are ORed into dirty and
            // dirty1, so a low group bit set by the caller stays set: if changed holds 2 for
            // windowSize and impl.f yields 4, the group reads 6 and still matches the mask. Bit 0
            // of changed1 also lands in dirty1 and survives the mask, and since 0x12492492 has bit
            // 0 clear, that bit alone makes the second comparison differ.
            impl.T();
            // When bit 0 of changed is set and impl.y() is false, none of the defaults below is
            // computed and every parameter is used exactly as passed in. windowSize must then be
            // non-null, because its sizeClass is read right after this block.
            if ((changed & 1) != 0 && !impl.y()) {
                impl.R();
            } else {
                // windowSize has to be resolved before any other default. dimensions, shadowSet,
                // stroke, shapes, typography and displayTypography all read windowSize.sizeClass,
                // whether the caller passed windowSize or it was built here.
                if ((defaults & 1) != 0) {
                    // Only the windowSize default reads this descriptor. The impl.j result is cast
                    // to android.content.res.Configuration on each of the four reads below, so the
                    // descriptor must yield a Configuration or the cast throws.
                    ServiceDescriptor localConfiguration = AndroidCompositionLocals_androidKt.a;
                    // Width, height and size class all come from the same screenWidthDp and
                    // screenHeightDp, so the three fields of the default WindowSize agree. The two
                    // dp values are ints widened to float.
                    float width = ((Configuration) impl.j(localConfiguration)).screenWidthDp;
                    // height comes from its own impl.j call rather than from the Configuration
                    // already fetched for width; both reads use the same descriptor.
                    float height = ((Configuration) impl.j(localConfiguration)).screenHeightDp;
                    // sizeClassOf receives the raw int screenWidthDp and screenHeightDp, not the
                    // float copies above, and its result passes through IntegerValue.toSizeClass
                    // before being stored. The class can therefore depend on height as well as
                    // width. A caller who passes windowSize skips this computation entirely, so
                    // that object's sizeClass is used as given even if it disagrees with its own
                    // width and height.
                    int sizeClassValue = IntegerValue.toSizeClass(ThemeDefaults.sizeClassOf(((Configuration) impl.j(localConfiguration)).screenWidthDp, ((Configuration) impl.j(localConfiguration)).screenHeightDp));
                    // From here on windowSize names this new object; the later defaults, the
                    // sizeClass local, the LocalWindowSize binder and the restart block all use it
                    // instead of the argument that was passed.
                    windowSize = new WindowSize(width, height, sizeClassValue);
                }
                if ((defaults & 2) != 0) {
                    // colorScheme and the other defaults taken through impl.j (elevation, spacing,
                    // iconSet, padding, insets, surface, shapeSet, radius) use the value looked up
                    // for the same descriptor that this method provides further down. An omitted
                    // argument therefore passes the current value through.
                    colorScheme = (ColorScheme) impl.j(LocalColorScheme);
                }
                if ((defaults & 4) != 0) {
                    // Dimensions depend only on the size class, not on the width or height.
                    dimensions = dimensionsFor(windowSize.sizeClass);
                }
                if ((defaults & 8) != 0) {
                    elevation = (Elevation) impl.j(LocalElevation);
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ThemeDefaults.defaultContentColor();
                }
                if ((defaults & 0x20) != 0) {
                    spacing = (Spacing) impl.j(LocalSpacing);
                }
                if ((defaults & 0x40) != 0) {
                    // Size classes 6, 5 and 4 build identical shadow sets. Classes 3, 2 and 1
                    // differ from them only in the halo spec, which is (-6, 0, 10, 4) instead of
                    // (-12, 0, 12, 4). Any other class, including a value outside 1 to 6, falls
                    // back to UiHelpers.defaultTheme(). A change meant for every size has to be
                    // repeated in each case.
                    switch (windowSize.sizeClass) {
                        case 6:
                            // Each shadow set nests ten ShadowSpec objects in fixed positions:
                            // three in ShadowKey, one in AmbientShadow, four in ShadowGroup, one
                            // in ShadowOverlay and one in ShadowHalo. Colors built from
                            // 2566914048L go through ColorFactory.fromLong because that number
                            // exceeds Integer.MAX_VALUE, 2147483647; the other color numbers fit
                            // in an int and use fromInt.
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-12.0f, 0.0f, 12.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            // Each break keeps a class from falling into the next case. Without
                            // this one, class 6 would run every case below in turn and end with
                            // UiHelpers.defaultTheme() as its shadow set.
                            break;
                        case 5:
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-12.0f, 0.0f, 12.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            break;
                        case 4:
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-12.0f, 0.0f, 12.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            break;
                        case 3:
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-6.0f, 0.0f, 10.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            break;
                        case 2:
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-6.0f, 0.0f, 10.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            break;
                        case 1:
                            // Class 1 matches classes 2 and 3 value for value here, so the shadow
                            // default treats class 1 like its neighbours, while the stroke and
                            // shape defaults give class 1 values of its own.
                            shadowSet = new ShadowSet(new ShadowKey(new ShadowSpec(1.0f, 2.0f, 12.0f, 4.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 2.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 0.0f, 8.0f, 1.0f, ColorFactory.fromInt(1493172224))), new AmbientShadow(new ShadowSpec(10.0f, 20.0f, 40.0f, 0.0f, ColorFactory.fromLong(2566914048L))), new ShadowGroup(new ShadowSpec(0.0f, 2.0f, 16.0f, 0.0f, ColorFactory.fromInt(1076123135)), new ShadowSpec(0.0f, 8.0f, 32.0f, 1.0f, ColorFactory.fromInt(1291845632)), new ShadowSpec(0.0f, 2.0f, 8.0f, 0.0f, ColorFactory.fromInt(1493172224)), new ShadowSpec(0.0f, 4.0f, 16.0f, 1.0f, ColorFactory.fromInt(1409286144))), new ShadowOverlay(new ShadowSpec(0.0f, -1.0f, 12.0f, 0.0f, ColorFactory.fromInt(1023410176))), new ShadowHalo(new ShadowSpec(-6.0f, 0.0f, 10.0f, 4.0f, ColorFactory.fromLong(2566914048L))));
                            break;
                        default:
                            // A sizeClass of 0, 7 or any other value outside the listed cases ends
                            // here, and UiHelpers.defaultTheme() must return a ShadowSet for this
                            // assignment to compile.
                            shadowSet = UiHelpers.defaultTheme();
                            break;
                    }
                }
                if ((defaults & 0x80) != 0) {
                    iconSet = (IconSet) impl.j(LocalIconSet);
                }
                if ((defaults & 0x100) != 0) {
                    padding = (Padding) impl.j(LocalPadding);
                }
                if ((defaults & 0x200) != 0) {
                    insets = (Insets) impl.j(LocalInsets);
                }
                if ((defaults & 0x400) != 0) {
                    // Stroke values scale from class 2. Class 3 is 1.5 times class 2 (6 → 9, 48 →
                    // 72), class 4 is twice it (6 → 12, 48 → 96), and classes 5 and 6 are 2.5
                    // times it (6 → 15, 48 → 120). Class 1 and any unlisted class use
                    // CompositionLocals.defaultStroke() rather than a scaled set.
                    int strokeSizeClass = windowSize.sizeClass;
                    // Classes 6 and 5 share one condition and so one StrokeSpec. Each branch also
                    // builds its own StrokeStyle with no arguments, so the classes differ only in
                    // the six StrokeSpec numbers.
                    if (strokeSizeClass == 6 || strokeSizeClass == 5) {
                        stroke = new Stroke(new StrokeSpec(15.0f, 20.0f, 30.0f, 60.0f, 120.0f, 20.0f), new StrokeStyle());
                    } else if (strokeSizeClass == 4) {
                        stroke = new Stroke(new StrokeSpec(12.0f, 16.0f, 24.0f, 48.0f, 96.0f, 16.0f), new StrokeStyle());
                    } else if (strokeSizeClass == 3) {
                        stroke = new Stroke(new StrokeSpec(9.0f, 12.0f, 18.0f, 36.0f, 72.0f, 12.0f), new StrokeStyle());
                    } else if (strokeSizeClass == 2) {
                        // Class 2 holds the base values the other classes scale from. For example,
                        // the 24 in the fourth position becomes 36 for class 3, 48 for class 4 and
                        // 60 for classes 5 and 6.
                        stroke = new Stroke(new StrokeSpec(6.0f, 8.0f, 12.0f, 24.0f, 48.0f, 8.0f), new StrokeStyle());
                    } else {
                        stroke = CompositionLocals.defaultStroke();
                    }
                }
                if ((defaults & 0x800) != 0) {
                    // shapes, typography and displayTypography read windowSize.sizeClass directly;
                    // the sizeClass local used for the size checks is only declared after this
                    // block, but both read the same resolved windowSize.
                    shapes = shapesFor(windowSize.sizeClass);
                }
                if ((defaults & 0x1000) != 0) {
                    // With the category fixed to ENGLISH_LIKE, bodyTypographyFor returns
                    // HelpState.create for classes 4 to 6 and its inline set for every other
                    // value, so the typography default here is never the null from that method's
                    // default branches.
                    typography = bodyTypographyFor(windowSize.sizeClass);
                }
                if ((defaults & 0x2000) != 0) {
                    // For class 6, displayTypographyFor chooses by the category's ordinal; for
                    // classes 1 to 5 and for values outside 1 to 6 it returns the ENGLISH_LIKE
                    // factory for that class.
                    displayTypography = displayTypographyFor(windowSize.sizeClass);
                }
                if ((defaults & 0x4000) != 0) {
                    surface = (Surface) impl.j(LocalSurface);
                }
                if ((defaults & 0x8000) != 0) {
                    shapeSet = (ShapeSet) impl.j(LocalShapeSet);
                }
                if ((defaults & 0x10000) != 0) {
                    radius = (Radius) impl.j(LocalRadius);
                }
                if ((defaults & 0x20000) != 0) {
                    // A new DefaultOpacity is created on each pass that computes defaults, but it
                    // is stored only while the opacity slot below still reads EMPTY.
                    opacity = new DefaultOpacity();
                }
                if (themeFlagDefault != 0) {
                    // The local becomes false, so the Boolean bound below and the restart block
                    // both carry false for a defaulted flag, whatever the caller passed.
                    themeFlag = false;
                }
            }
            // The branch that skips the defaults and the branch that computes them meet again
            // here, so impl.q() runs once per entered body, before the first impl.L() read.
            impl.q();
            // windowSize is provided directly, without a stored slot, so a new WindowSize reaches
            // readers on every pass. From the next step to the theme flag, each token reads its
            // stored slot in a fixed sequence. Inserting, removing or reordering a token moves
            // every later read onto another token's stored value.
            PlaybackEventBinder provides = LocalWindowSize.a(windowSize);
            // This is the size class of the resolved windowSize: the caller's class when one was
            // passed, and the configuration-derived class otherwise. Every size check below
            // compares this one value.
            int sizeClass = windowSize.sizeClass;
            // Size-dependent tokens are remembered again whenever the size class changes
            boolean sizeChanged = impl.d(sizeClass);
            // colorScheme is held like the size-dependent tokens even though its default does not
            // depend on size. A different colorScheme passed on a later pass replaces the stored
            // one only when the size class has changed or the slot still reads
            // ComposeEmptyHolder.EMPTY; otherwise the previously stored scheme is provided.
            Object rememberedValue = impl.L();
            // composeEmpty is fetched once, and every check below compares it with == by
            // reference, not with equals.
            ComposeEmpty composeEmpty = ComposeEmptyHolder.EMPTY;
            if (sizeChanged || rememberedValue == composeEmpty) {
                // impl.h0 receives colorScheme, and the local is then set to the same object, so
                // the binder carries what was just stored rather than the earlier impl.L() result.
                // The same two steps follow for each later token except the theme flag, where the
                // order is reversed.
                impl.h0(colorScheme);
                rememberedValue = colorScheme;
            }
            PlaybackEventBinder provides2 = LocalColorScheme.a(rememberedValue);
            // impl.d(sizeClass) is called again before each size-checked token, eight times per
            // entered body: colorScheme, dimensions, spacing, shadowSet, stroke, shapes,
            // typography and displayTypography. Each result is used only for the token right after
            // it, so these calls cannot be merged into one without changing the sequence.
            boolean sizeChanged2 = impl.d(sizeClass);
            Object rememberedValue2 = impl.L();
            if (sizeChanged2 || rememberedValue2 == composeEmpty) {
                // For example, when impl.d(sizeClass) returns false and the impl.L() read is not
                // EMPTY, the tree dimensionsFor built on this pass is dropped and the held one is
                // bound. When impl.d returns true, the new tree goes to impl.h0 and replaces it.
                impl.h0(dimensions);
                rememberedValue2 = dimensions;
            }
            PlaybackEventBinder provides3 = LocalDimensions.a(rememberedValue2);
            // There is no size check for elevation. The slot is written only while it reads EMPTY,
            // so the elevation stored on the first pass stays in place even when later passes
            // supply another one. The same rule holds for contentColor, iconSet, padding, insets,
            // surface, shapeSet, radius, opacity and the theme flag below.
            Object rememberedValue3 = impl.L();
            if (rememberedValue3 == composeEmpty) {
                impl.h0(elevation);
                rememberedValue3 = elevation;
            }
            PlaybackEventBinder provides4 = LocalElevation.a(rememberedValue3);
            Object rememberedValue4 = impl.L();
            if (rememberedValue4 == composeEmpty) {
                impl.h0(contentColor);
                rememberedValue4 = contentColor;
            }
            PlaybackEventBinder provides5 = LocalContentColor.a(rememberedValue4);
            // spacing gets a size check here although its default comes from impl.j(LocalSpacing)
            // and not from the size class. When impl.d returns true, spacing is passed to impl.h0
            // again even if it is the same object as before.
            boolean sizeChanged3 = impl.d(sizeClass);
            Object rememberedValue5 = impl.L();
            if (sizeChanged3 || rememberedValue5 == composeEmpty) {
                impl.h0(spacing);
                rememberedValue5 = spacing;
            }
            PlaybackEventBinder provides6 = LocalSpacing.a(rememberedValue5);
            // This check pairs with the size-class switch that built the shadowSet default. When
            // impl.d returns true after a class moves from 3 to 4, the set with the (-6, 0, 10, 4)
            // halo can be replaced by the one with (-12, 0, 12, 4).
            boolean sizeChanged4 = impl.d(sizeClass);
            Object rememberedValue6 = impl.L();
            if (sizeChanged4 || rememberedValue6 == composeEmpty) {
                impl.h0(shadowSet);
                rememberedValue6 = shadowSet;
            }
            PlaybackEventBinder provides7 = LocalShadowSet.a(rememberedValue6);
            Object rememberedValue7 = impl.L();
            if (rememberedValue7 == composeEmpty) {
                impl.h0(iconSet);
                rememberedValue7 = iconSet;
            }
            PlaybackEventBinder provides8 = LocalIconSet.a(rememberedValue7);
            Object rememberedValue8 = impl.L();
            if (rememberedValue8 == composeEmpty) {
                impl.h0(padding);
                rememberedValue8 = padding;
            }
            PlaybackEventBinder provides9 = LocalPadding.a(rememberedValue8);
            Object rememberedValue9 = impl.L();
            if (rememberedValue9 == composeEmpty) {
                impl.h0(insets);
                rememberedValue9 = insets;
            }
            PlaybackEventBinder provides10 = LocalInsets.a(rememberedValue9);
            // stroke, shapes, typography and displayTypography follow in a row, each with its own
            // size check, matching the remaining defaults that were built from
            // windowSize.sizeClass.
            boolean sizeChanged5 = impl.d(sizeClass);
            Object rememberedValue10 = impl.L();
            if (sizeChanged5 || rememberedValue10 == composeEmpty) {
                impl.h0(stroke);
                rememberedValue10 = stroke;
            }
            PlaybackEventBinder provides11 = LocalStroke.a(rememberedValue10);
            boolean sizeChanged6 = impl.d(sizeClass);
            Object rememberedValue11 = impl.L();
            if (sizeChanged6 || rememberedValue11 == composeEmpty) {
                impl.h0(shapes);
                rememberedValue11 = shapes;
            }
            PlaybackEventBinder provides12 = LocalShapes.a(rememberedValue11);
            boolean sizeChanged7 = impl.d(sizeClass);
            Object rememberedValue12 = impl.L();
            if (sizeChanged7 || rememberedValue12 == composeEmpty) {
                impl.h0(typography);
                rememberedValue12 = typography;
            }
            PlaybackEventBinder provides13 = LocalTypography.a(rememberedValue12);
            boolean sizeChanged8 = impl.d(sizeClass);
            Object rememberedValue13 = impl.L();
            if (sizeChanged8 || rememberedValue13 == composeEmpty) {
                impl.h0(displayTypography);
                rememberedValue13 = displayTypography;
            }
            PlaybackEventBinder provides14 = LocalDisplayTypography.a(rememberedValue13);
            // surface has no size check. The ContentDefaults binder that follows takes no impl.L()
            // read, so the next read after surface belongs to shapeSet.
            Object rememberedValue14 = impl.L();
            if (rememberedValue14 == composeEmpty) {
                impl.h0(surface);
                rememberedValue14 = surface;
            }
            PlaybackEventBinder provides15 = LocalSurface.a(rememberedValue14);
            // ContentDefaults is built fresh on each pass and is not stored like the tokens around
            // it. None of this method's arguments affect it.
            PlaybackEventBinder provides16 = ContentDefaultsLocals.LOCAL.a(ContentDefaults.create$default(0.0F, 7, 0L, false));
            // shapeSet, radius, opacity and the theme flag close the sequence. An entered body
            // makes eighteen impl.L() reads, one per token from colorScheme to the flag, and each
            // depends on every earlier read keeping its place.
            Object rememberedValue15 = impl.L();
            if (rememberedValue15 == composeEmpty) {
                impl.h0(shapeSet);
                rememberedValue15 = shapeSet;
            }
            PlaybackEventBinder provides17 = LocalShapeSet.a(rememberedValue15);
            Object rememberedValue16 = impl.L();
            if (rememberedValue16 == composeEmpty) {
                impl.h0(radius);
                rememberedValue16 = radius;
            }
            PlaybackEventBinder provides18 = LocalRadius.a(rememberedValue16);
            Object rememberedValue17 = impl.L();
            if (rememberedValue17 == composeEmpty) {
                impl.h0(opacity);
                rememberedValue17 = opacity;
            }
            PlaybackEventBinder provides19 = LocalOpacity.a(rememberedValue17);
            Object rememberedValue18 = impl.L();
            // For example, a first pass with themeFlag false stores Boolean.FALSE. A later pass
            // with true finds this read not EMPTY and binds the stored FALSE, because no size
            // check or other condition can rewrite this slot.
            if (rememberedValue18 == composeEmpty) {
                // The flag is boxed once, and that same Boolean object is both stored in the slot
                // and provided.
                rememberedValue18 = Boolean.valueOf(themeFlag);
                impl.h0(rememberedValue18);
            }
            // The binders go in the order they were built, with the theme flag last. content runs
            // inside the provided values through ContentWrapper.
            CompositionLocals.provide(new PlaybackEventBinder[]{provides, provides2, provides3, provides4, provides5, provides6, provides7, provides8, provides9, provides10, provides11, provides12, provides13, provides14, provides15, provides16, provides17, provides18, provides19, LocalThemeFlag.a(rememberedValue18)}, EnumSerializerFactory2.I(1229176679, new ContentWrapper(content, (byte) 1), impl), impl, 48);
        } else {
            // In this branch no impl.L() read, no impl.h0 call and no binder is made, so content
            // is not invoked through ContentWrapper on this pass.
            impl.R();
        }
        // The restart block receives the parameters after defaulting, but with the original
        // changed, changed1 and defaults. The defaults bits are therefore still set, and a restart
        // computes those defaults again instead of reusing the values resolved on this pass.
        // Nothing is scheduled when no restart scope is returned.
        can endRestartGroup = impl.s();
        if (endRestartGroup != null) {
            // The block receives twenty-three values: the twenty parameters from windowSize to
            // content, then the three masks. composer is not among them.
            endRestartGroup.d = new ProvideDesignTokensBlock(windowSize, colorScheme, dimensions, elevation, contentColor, spacing, shadowSet, iconSet, padding, insets, stroke, shapes, typography, displayTypography, surface, shapeSet, radius, opacity, themeFlag, content, changed, changed1, defaults);
        }
    }

    /**
     * Classes 1 to 6 all return identical Dimensions, and only a value outside that range gets
     * ComposeSupportDefaults.defaultDimensions(). A value meant for every size must be edited in
     * all six branches. Each call builds a new object tree.
     */
    public static final Dimensions dimensionsFor(int sizeClass) {
        // The branches are tested from 6 down and the test for 1 is negated, so class 1's tree is
        // built in the final else only after every value outside 1 to 6, such as 0 or 7, has been
        // sent to ComposeSupportDefaults.defaultDimensions().
        if (sizeClass == 6) {
            // Numbers appear only as CornerRadii of four equal floats in the ComponentDimensions
            // part, plus the single IconSize(5.0f) inside the ComponentSet part; the other
            // ComponentSet members take no arguments.
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        } else if (sizeClass == 5) {
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        } else if (sizeClass == 4) {
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        } else if (sizeClass == 3) {
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        } else if (sizeClass == 2) {
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        } else if (sizeClass != 1) {
            return ComposeSupportDefaults.defaultDimensions();
        } else {
            return new Dimensions(new ComponentDimensions(new AppCornerActionBorders(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ComponentSpacing(new ButtonSpacing(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new ChipSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new IconSpacing(new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new SwitchSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new SliderSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new ProgressSpacing(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new ProgressInset(new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f)), new TooltipSpacing(new CornerRadii(1.0f, 1.0f, 1.0f, 1.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f)), new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f)), new CardSpacing(new CornerRadii(999.0f, 999.0f, 999.0f, 999.0f), new CornerRadii(8.0f, 8.0f, 8.0f, 8.0f), new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f), new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f), new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new DividerSpacing(new CornerRadii(2.0f, 2.0f, 2.0f, 2.0f)), new AppCornerInputBorders(new CornerRadii(4.0f, 4.0f, 4.0f, 4.0f))), new ComponentSet(new ButtonComponent(), new CardComponent(new CardImage(new CardImageSpec()), new CardTitle(), new CardBody(), new CardIcon(new IconSize(5.0f), new IconTint()), new CardFooter()), new ChipComponent(), new BadgeComponent(), new TooltipComponent(), new SwitchComponent(), new SliderComponent()));
        }
    }

    /**
     * Classes 6 and 5 are identical. Class 4 differs from them only in ChipShapes (16, 16, 48
     * instead of 20, 20, 60) and the last two ModalShapes values (104, 24 instead of 110, 30).
     * Classes 3 and 2 share a smaller set and differ only in ChipShapes (12, 12, 36 against 8, 8,
     * 24) and ModalShapes (116, 36 against 104, 24). Class 1 follows class 2 except for
     * TileSpacing (18, 15, 18), the second corner pair (20, 20), ChipShapes (10, 10, 20) and
     * ModalShapes (100, 20). For classes 2 to 6 the third chip value is three times the first (8 →
     * 24, 20 → 60); for class 1 it is twice (10 → 20). Any other value uses
     * ShapeTokenDefaults.defaultShapes().
     */
    public static final Shapes shapesFor(int sizeClass) {
        if (sizeClass == 6) {
            // The ComponentShapeSet part is the same for classes 4 to 6, for example
            // BadgeSpacing(25, BadgeIcon(21)) and SizeSet(20, 72, 52, 44, 36). Classes 2 and 3 use
            // BadgeSpacing(20, BadgeIcon(16)) and SizeSet(16, 64, 48, 40, 32).
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(25.0f, new BadgeIcon(21.0f))), new TileSpacers(new TileSpacing(25.0f, new TileIcon(21.0f), 25.0f))), new MessageSpacers(new LabelPadding(28.0f, 24.0f, 20.0f, 14.0f), 12.0f, new ShapeWrapper(new CornerPairs(new CornerPair(28.0f, 28.0f), new CornerPairAlt(28.0f, 28.0f))), 20.0f, new IconMessageSpacers(32.0f, 24.0f), new SpacingPair(23.0f, 21.0f)), new SizeSet(20.0f, 72.0f, 52.0f, 44.0f, 36.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(20.0f, 20.0f, 60.0f), new ActionShapes(new ButtonShapes(30.0f, 24.0f, 10.0f, 60.0f), new FabShapes(24.0f, 14.0f, 30.0f)), new SurfaceShapes(new DialogShapes(60.0f, 24.0f, 30.0f, 40.0f), new MenuShapes(10.0f, 14.0f, 18.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(60.0f, 30.0f, 18.0f, 14.0f, 40.0f), new SnackbarShapes(14.0f, 10.0f, 18.0f), 24.0f, 110.0f, 30.0f)));
        } else if (sizeClass == 5) {
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(25.0f, new BadgeIcon(21.0f))), new TileSpacers(new TileSpacing(25.0f, new TileIcon(21.0f), 25.0f))), new MessageSpacers(new LabelPadding(28.0f, 24.0f, 20.0f, 14.0f), 12.0f, new ShapeWrapper(new CornerPairs(new CornerPair(28.0f, 28.0f), new CornerPairAlt(28.0f, 28.0f))), 20.0f, new IconMessageSpacers(32.0f, 24.0f), new SpacingPair(23.0f, 21.0f)), new SizeSet(20.0f, 72.0f, 52.0f, 44.0f, 36.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(20.0f, 20.0f, 60.0f), new ActionShapes(new ButtonShapes(30.0f, 24.0f, 10.0f, 60.0f), new FabShapes(24.0f, 14.0f, 30.0f)), new SurfaceShapes(new DialogShapes(60.0f, 24.0f, 30.0f, 40.0f), new MenuShapes(10.0f, 14.0f, 18.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(60.0f, 30.0f, 18.0f, 14.0f, 40.0f), new SnackbarShapes(14.0f, 10.0f, 18.0f), 24.0f, 110.0f, 30.0f)));
        } else if (sizeClass == 4) {
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(25.0f, new BadgeIcon(21.0f))), new TileSpacers(new TileSpacing(25.0f, new TileIcon(21.0f), 25.0f))), new MessageSpacers(new LabelPadding(28.0f, 24.0f, 20.0f, 14.0f), 12.0f, new ShapeWrapper(new CornerPairs(new CornerPair(28.0f, 28.0f), new CornerPairAlt(28.0f, 28.0f))), 20.0f, new IconMessageSpacers(32.0f, 24.0f), new SpacingPair(23.0f, 21.0f)), new SizeSet(20.0f, 72.0f, 52.0f, 44.0f, 36.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(16.0f, 16.0f, 48.0f), new ActionShapes(new ButtonShapes(30.0f, 24.0f, 10.0f, 60.0f), new FabShapes(24.0f, 14.0f, 30.0f)), new SurfaceShapes(new DialogShapes(60.0f, 24.0f, 30.0f, 40.0f), new MenuShapes(10.0f, 14.0f, 18.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(60.0f, 30.0f, 18.0f, 14.0f, 40.0f), new SnackbarShapes(14.0f, 10.0f, 18.0f), 24.0f, 104.0f, 24.0f)));
        } else if (sizeClass == 3) {
            // The larger classes are not one multiple of these values: ButtonShapes goes from (24,
            // 20, 8, 48) here to (30, 24, 10, 60) for classes 4 to 6, so 48 becomes 60, a factor
            // of 1.25, while 20 becomes 24, a factor of 1.2. Each value has to be edited on its
            // own.
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(20.0f, new BadgeIcon(16.0f))), new TileSpacers(new TileSpacing(20.0f, new TileIcon(16.0f), 20.0f))), new MessageSpacers(new LabelPadding(24.0f, 20.0f, 16.0f, 12.0f), 10.0f, new ShapeWrapper(new CornerPairs(new CornerPair(20.0f, 20.0f), new CornerPairAlt(24.0f, 24.0f))), 16.0f, new IconMessageSpacers(24.0f, 20.0f), new SpacingPair(19.0f, 15.0f)), new SizeSet(16.0f, 64.0f, 48.0f, 40.0f, 32.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(12.0f, 12.0f, 36.0f), new ActionShapes(new ButtonShapes(24.0f, 20.0f, 8.0f, 48.0f), new FabShapes(20.0f, 12.0f, 24.0f)), new SurfaceShapes(new DialogShapes(48.0f, 20.0f, 24.0f, 32.0f), new MenuShapes(8.0f, 12.0f, 16.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(48.0f, 24.0f, 16.0f, 12.0f, 32.0f), new SnackbarShapes(12.0f, 8.0f, 16.0f), 20.0f, 116.0f, 36.0f)));
        } else if (sizeClass == 2) {
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(20.0f, new BadgeIcon(16.0f))), new TileSpacers(new TileSpacing(20.0f, new TileIcon(16.0f), 20.0f))), new MessageSpacers(new LabelPadding(24.0f, 20.0f, 16.0f, 12.0f), 10.0f, new ShapeWrapper(new CornerPairs(new CornerPair(20.0f, 20.0f), new CornerPairAlt(24.0f, 24.0f))), 16.0f, new IconMessageSpacers(24.0f, 20.0f), new SpacingPair(19.0f, 15.0f)), new SizeSet(16.0f, 64.0f, 48.0f, 40.0f, 32.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(8.0f, 8.0f, 24.0f), new ActionShapes(new ButtonShapes(24.0f, 20.0f, 8.0f, 48.0f), new FabShapes(20.0f, 12.0f, 24.0f)), new SurfaceShapes(new DialogShapes(48.0f, 20.0f, 24.0f, 32.0f), new MenuShapes(8.0f, 12.0f, 16.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(48.0f, 24.0f, 16.0f, 12.0f, 32.0f), new SnackbarShapes(12.0f, 8.0f, 16.0f), 20.0f, 104.0f, 24.0f)));
        } else if (sizeClass == 1) {
            // Class 1 keeps BadgeSpacing at (20, BadgeIcon(16)) while its TileSpacing drops to
            // (18, TileIcon(15), 18). It is the one class where the badge and tile values differ;
            // classes 2 to 6 use the same numbers for both.
            return new Shapes(new ComponentShapeSet(new AppSizeComponentSpacers(new BadgeSpacers(new BadgeSpacing(20.0f, new BadgeIcon(16.0f))), new TileSpacers(new TileSpacing(18.0f, new TileIcon(15.0f), 18.0f))), new MessageSpacers(new LabelPadding(24.0f, 20.0f, 16.0f, 12.0f), 10.0f, new ShapeWrapper(new CornerPairs(new CornerPair(20.0f, 20.0f), new CornerPairAlt(20.0f, 20.0f))), 16.0f, new IconMessageSpacers(24.0f, 20.0f), new SpacingPair(19.0f, 15.0f)), new SizeSet(16.0f, 64.0f, 48.0f, 40.0f, 32.0f)), new ShapeCollection(new ShapeRoot(new ShapeHolder(new NoneShapeWrapper(new NoneShape()))), new ChipShapes(10.0f, 10.0f, 20.0f), new ActionShapes(new ButtonShapes(24.0f, 20.0f, 8.0f, 48.0f), new FabShapes(20.0f, 12.0f, 24.0f)), new SurfaceShapes(new DialogShapes(48.0f, 20.0f, 24.0f, 32.0f), new MenuShapes(8.0f, 12.0f, 16.0f), new EmptyShapes()), new ModalShapes(new BottomSheetShapes(48.0f, 24.0f, 16.0f, 12.0f, 32.0f), new SnackbarShapes(12.0f, 8.0f, 16.0f), 20.0f, 100.0f, 20.0f)));
        } else {
            // Classes are matched exactly, so 7 does not fall back to class 6 and 0 does not fall
            // back to class 1; both get ShapeTokenDefaults.defaultShapes().
            return ShapeTokenDefaults.defaultShapes();
        }
    }

    /**
     * The category and font family are fixed locals, so the result depends only on sizeClass. Each
     * call builds new style objects.
     */
    public static Typography bodyTypographyFor(int sizeClass) {
        // FontFamilies.PRIMARY is passed to every TextStyle built inline and to each factory call,
        // so changing this local changes the family for every size class.
        FontFamilyType fontFamilyType = FontFamilies.PRIMARY;
        // Because this local is fixed, each switch takes its ENGLISH_LIKE case: classes 4 to 6
        // return HelpState.create(fontFamilyType), and every other value returns the inline set
        // built in the second switch.
        TypographyCategory typographyCategory = TypographyCategory.ENGLISH_LIKE;
        // The same textDecoration object goes into every inline TextStyle in both switches.
        zsq textDecoration = zsq.b;
        // Classes 4, 5 and 6 share one typography with no variation between them. Every other
        // value, including one outside 1 to 6, goes to the second switch.
        if (sizeClass == 6 || sizeClass == 5 || sizeClass == 4) {
            switch (typographyCategory) {
                case DENSE:
                    return DenseLargeTypography.create(fontFamilyType);
                case TALL:
                    // The inline set holds 29 TextStyle objects: 8 display, 5 headline and 16
                    // body. DisplayStyles comes in pairs of one size, tq9(400) then tq9(700), at
                    // 19, 17, 14 and 23 sp, and all five HeadlineStyles use tq9(700). The sp value
                    // after the font family and the string is 0 in those two groups and 0, 0.5 or
                    // 1.5 in BodyStyles.
                    dgj platformStyle = PlatformStyles.DEFAULT;
                    // Each TextStyle takes a font size and a line height, both in sp, and the
                    // line height is the size times a fixed factor. That factor is 1.45 for the
                    // display group and part of the body group (19 → 27.55, 17 → 24.65) and 1.35
                    // for headlines and the rest (40 → 54, 14 → 18.9). Change both numbers
                    // together when resizing a style.
                    return new Typography(new DisplayStyles(new TextStyle(0L, SerializationHelper.sp(19), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(27.55d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(19), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(27.55d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.65d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.65d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(20.3d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(20.3d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(23), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(33.35d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(23), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(33.35d), platformStyle, 16117521)), new HeadlineStyles(new TextStyle(0L, SerializationHelper.sp(40), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(54), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(32), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(43.2d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(23), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(31.05d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(54), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(72.9d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(19), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(25.65d), platformStyle, 16117521)), new BodyStyles(new TextStyle(0L, SerializationHelper.sp(14), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(18.9d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(12), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(16.2d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(18.9d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(18.9d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(15), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(1.5d), textDecoration, 0, 0, SerializationHelper.sp(21.75d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.65d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.65d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(15), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(20.25d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(15), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(20.25d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(19), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(27.55d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(19), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(27.55d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(15), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(21.75d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(15), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(21.75d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(12), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(16.2d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(12), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(16.2d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.65d), platformStyle, 16117521)));
                case ENGLISH_LIKE:
                    // For classes 4 to 6 the ENGLISH_LIKE typography comes from HelpState.create
                    // instead of an inline list like the TALL case above.
                    return HelpState.create(fontFamilyType);
                // A category outside the three named cases logs through Logger5.unreachable() and
                // returns null instead of a Typography.
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        switch (typographyCategory) {
            case DENSE:
                // Below class 4, DENSE and TALL use the DenseTypography and FieldValue factories,
                // separate from DenseLargeTypography and the inline TALL set used for classes 4 to
                // 6.
                return DenseTypography.create(fontFamilyType);
            case TALL:
                return FieldValue.create(fontFamilyType);
            case ENGLISH_LIKE:
                // This set has the same 29 styles in the same positions as the inline TALL set
                // above. Its headlines are 34, 27, 20, 40 and 16 sp, all tq9(700), with line
                // heights 42.5, 33.75, 25, 50 and 20.
                dgj platformStyle2 = PlatformStyles.DEFAULT;
                // In this set, display styles use 1.35 (16 → 21.6, 18 → 24.3) and headlines use
                // 1.25 (34 → 42.5, 40 → 50). Body styles mix the two factors (11 → 13.75, 12 →
                // 16.2). The sizes sit below the set for classes 4 to 6 at the same positions; for
                // example, the first headline is 34 here against 40 there.
                return new Typography(new DisplayStyles(new TextStyle(0L, SerializationHelper.sp(16), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(17.55d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(17.55d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(14.85d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(14.85d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(18), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.3d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(18), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(24.3d), platformStyle2, 16117521)), new HeadlineStyles(new TextStyle(0L, SerializationHelper.sp(34), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(42.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(27), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(33.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(25), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(40), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(50), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(20), platformStyle2, 16117521)), new BodyStyles(new TextStyle(0L, SerializationHelper.sp(11), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(13.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(10), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(12.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(13.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(13.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(12), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(1), textDecoration, 0, 0, SerializationHelper.sp(16.2d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(17.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(17.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(21.6d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(14.85d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(11), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(14.85d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(10), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(12.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(10), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0.5d), textDecoration, 0, 0, SerializationHelper.sp(12.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(14), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(18.9d), platformStyle2, 16117521)));
            default:
                Logger5.unreachable();
                return null;
        }
    }

    /**
     * Only class 6 builds styles inline here; classes 1 to 5 and every other value delegate to one
     * factory per class and category. The category and font family are fixed locals, so the result
     * depends only on sizeClass.
     */
    public static DisplayTypography displayTypographyFor(int sizeClass) {
        // These locals hold the same constants as in bodyTypographyFor, so the body and display
        // typographies use the same family and category.
        FontFamilyType fontFamilyType = FontFamilies.PRIMARY;
        TypographyCategory typographyCategory = TypographyCategory.ENGLISH_LIKE;
        // Class 6 is handled first and every path inside it returns, so the later class checks
        // only see other values.
        if (sizeClass == 6) {
            // Class 6 branches on the category's ordinal rather than on the constant itself.
            // Reordering the TypographyCategory constants therefore changes which set class 6
            // returns, while the switches for the other classes are unaffected.
            int ordinal = typographyCategory.ordinal();
            // Ordinal 0 delegates to DenseLargeDisplayTypography, ordinals 1 and 2 each build an
            // inline set, and any other ordinal logs through Logger5.unreachable() and returns
            // null.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Each inline set has six groups in a fixed order: 6 large, 8 medium, 5 small,
                    // 4 tiny, 6 caption and 2 overline styles, 31 in all. LargeTextStyles lists
                    // each size as tq9(700) then tq9(400), while MediumTextStyles lists tq9(400)
                    // first, so a new pair has to follow its group's order.
                    zsq textDecoration = zsq.b;
                    dgj platformStyle = PlatformStyles.DEFAULT;
                    // The sizes here are 14.889, 17.667, 21, 25, 28.8 and 34.56. Line heights are
                    // 1.34 times the size in the large, small and overline groups (21 → 28.14,
                    // 14.889 → 19.951). They are 1.45 times the size in the medium and caption
                    // groups (25 → 36.25, 21 → 30.45), and the tiny group uses both factors.
                    return new DisplayTypography(new LargeTextStyles(new TextStyle(0L, SerializationHelper.sp(21), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(28.14d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(28.14d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(23.673d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(23.673d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(19.951d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(19.951d), platformStyle, 16117521)), new MediumTextStyles(new TextStyle(0L, SerializationHelper.sp(25), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(36.25d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(25), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(36.25d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(25.617d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(25.617d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.589d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.589d), platformStyle, 16117521)), new SmallTextStyles(new TextStyle(0L, SerializationHelper.sp(28.8d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(38.592d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(25), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(33.5d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(28.14d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(34.56d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(46.31d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(23.673d), platformStyle, 16117521)), new TinyTextStyles(new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(23.673d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.589d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.589d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(21.589d), platformStyle, 16117521)), new CaptionStyles(new TextStyle(0L, SerializationHelper.sp(21), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(17.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(25.617d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(25), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(36.25d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(21), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(30.45d), platformStyle, 16117521)), new OverlineStyles(new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(19.951d), platformStyle, 16117521), new TextStyle(0L, SerializationHelper.sp(14.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration, 0, 0, SerializationHelper.sp(19.951d), platformStyle, 16117521)));
                } else if (ordinal == 2) {
                    // The small group's 28.8 and 34.56 are the same sizes as in the ordinal 1 set;
                    // only their line heights differ, 36 and 43.2 here against 38.592 and 46.31
                    // there.
                    zsq textDecoration2 = zsq.b;
                    dgj platformStyle2 = PlatformStyles.DEFAULT;
                    // The sizes form a 1.2 step scale: 13.889 × 1.2 = 16.667, then 20, 24, 28.8
                    // and 34.56. Line heights are 1.25 times the size in the large, small and
                    // overline groups (20 → 25, 34.56 → 43.2) and 1.35 times in the medium and
                    // caption groups (24 → 32.4, 16.667 → 22.5). The tiny group mixes the two
                    // factors.
                    return new DisplayTypography(new LargeTextStyles(new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(25), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(25), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(20.833d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(20.833d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(17.361d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(17.361d), platformStyle2, 16117521)), new MediumTextStyles(new TextStyle(0L, SerializationHelper.sp(24), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(32.4d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(24), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(32.4d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(22.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(22.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(18.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(18.75d), platformStyle2, 16117521)), new SmallTextStyles(new TextStyle(0L, SerializationHelper.sp(28.8d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(36), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(24), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(30), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(25), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(34.56d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(43.2d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(20.833d), platformStyle2, 16117521)), new TinyTextStyles(new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(20.833d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(18.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(18.75d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(18.75d), platformStyle2, 16117521)), new CaptionStyles(new TextStyle(0L, SerializationHelper.sp(20), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(16.667d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(22.5d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(24), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(32.4d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(20), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(27), platformStyle2, 16117521)), new OverlineStyles(new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(400), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(17.361d), platformStyle2, 16117521), new TextStyle(0L, SerializationHelper.sp(13.889d), new tq9(700), new pq9(0), fontFamilyType, "pwid", SerializationHelper.sp(0), textDecoration2, 0, 0, SerializationHelper.sp(17.361d), platformStyle2, 16117521)));
                } else {
                    Logger5.unreachable();
                    return null;
                }
            } else {
                return DenseLargeDisplayTypography.create(fontFamilyType);
            }
        }
        // Classes 5 down to 1 and the final fallback each switch on the constant itself and map
        // DENSE, TALL and ENGLISH_LIKE to one factory apiece. With the category fixed, class 5
        // returns EnglishSmallTypography.create(fontFamilyType).
        if (sizeClass == 5) {
            switch (typographyCategory) {
                case DENSE:
                    return DenseSmallDisplayTypography.create(fontFamilyType);
                case TALL:
                    return TallSmallDisplayTypography.create(fontFamilyType);
                case ENGLISH_LIKE:
                    return EnglishSmallTypography.create(fontFamilyType);
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        // With the fixed category, class 4 returns
        // EnglishCompactDisplayTypography.create(fontFamilyType).
        if (sizeClass == 4) {
            switch (typographyCategory) {
                case DENSE:
                    return DenseCompactDisplayTypography.create(fontFamilyType);
                case TALL:
                    return TallCompactDisplayTypography.create(fontFamilyType);
                case ENGLISH_LIKE:
                    return EnglishCompactDisplayTypography.create(fontFamilyType);
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        // With the fixed category, class 3 returns
        // EnglishDisplayTypography.create(fontFamilyType).
        if (sizeClass == 3) {
            switch (typographyCategory) {
                case DENSE:
                    return DenseDisplayTypography.create(fontFamilyType);
                case TALL:
                    return TallDisplayTypography.create(fontFamilyType);
                case ENGLISH_LIKE:
                    return EnglishDisplayTypography.create(fontFamilyType);
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        // With the fixed category, class 2 returns
        // EnglishMinorDisplayTypography.create(fontFamilyType).
        if (sizeClass == 2) {
            switch (typographyCategory) {
                case DENSE:
                    return PlayEvent.create(fontFamilyType);
                case TALL:
                    return SnapshotCollector.create(fontFamilyType);
                case ENGLISH_LIKE:
                    return EnglishMinorDisplayTypography.create(fontFamilyType);
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        // With the fixed category, class 1 returns
        // EnglishTinyDisplayTypography.create(fontFamilyType).
        if (sizeClass == 1) {
            switch (typographyCategory) {
                case DENSE:
                    return ComposeHelpers.create(fontFamilyType);
                case TALL:
                    return EmptyArrays.create(fontFamilyType);
                case ENGLISH_LIKE:
                    return EnglishTinyDisplayTypography.create(fontFamilyType);
                default:
                    Logger5.unreachable();
                    return null;
            }
        }
        // Only values outside 1 to 6 reach this switch, for example 0 or 7, and with the fixed
        // category they get EnglishDefaultDisplayTypography.create(fontFamilyType).
        switch (typographyCategory) {
            case DENSE:
                return ComposeSupport.create(fontFamilyType);
            case TALL:
                return BaseItem.create(fontFamilyType);
            case ENGLISH_LIKE:
                return EnglishDefaultDisplayTypography.create(fontFamilyType);
            default:
                Logger5.unreachable();
                return null;
        }
    }
}
