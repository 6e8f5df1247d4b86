/*
 * Builds a Compose TextStyle from a StylingResult and a color, remembered in the composition and
 * rebuilt only when either input changes or nothing is remembered yet. The font size is divided by
 * the display's font scale, so the text keeps a fixed size whatever the user's text-size setting.
 * An optional line height becomes extra leading in pixels, which is added to the measured font
 * height and converted back to sp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyleDefaults {
    public static final int DefaultFlags = 65794;
    public static final LineSpacingStyle DefaultSpanStyle;

    static {
        Object defaultStyle = LineSpacingStyle.DEFAULT;
        float unspecifiedAlignment = LineSpacingAlignment.UNSPECIFIED;
        DefaultSpanStyle = new LineSpacingStyle(16, 0.0f, 0);
    }

    public static final TextStyle resolveTextStyle(StylingResult stylingResult, long color, Composer composer) {
        ServiceDescriptor localContext = AndroidCompositionLocals_androidKt.b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(localContext);
        // The non-short-circuit | makes both changed calls run every time, which keeps the
        // composer's recorded inputs in step.
        boolean changed = composerImpl.changed(stylingResult) | composerImpl.changed(color);
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == ComposeEmpty.INSTANCE) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float density = displayMetrics.density;
            // Font scale is scaled density over plain density, e.g. 3.3 over 2.75 gives 1.2.
            float fontScale = displayMetrics.scaledDensity / density;
            TextStyle baseStyle = SnapshotStateFactory.toTextStyle(stylingResult);
            int fontSize = stylingResult.fontSize;
            if (fontScale > 0.0f) {
                // Dividing by the scale cancels it: size 18 at scale 1.2 becomes 15 sp, which
                // renders back at 18.
                cached = TextStyle.copy(baseStyle, color, SerializationHelper.pack(fontSize / fontScale, 4294967296L), null, null, 0L, null, 0, 0L, null, null, DefaultFlags, 14680060);
            } else {
                // A zero or negative scale can't be divided by, so the size is used as sp
                // unchanged.
                cached = TextStyle.copy(baseStyle, color, SerializationHelper.sp(fontSize), null, null, 0L, null, 0, 0L, null, null, DefaultFlags, 14680060);
            }
            Number lineHeight = stylingResult.lineHeight;
            // Text size in pixels uses plain density, so font scale plays no part; e.g. 16 at
            // density 2 is 32 px.
            float textSizePx = fontSize * density;
            Integer extraLeading;
            if (lineHeight != null) {
                // Extra leading in pixels, rounded half away from zero.
                float extra = lineHeight.floatValue() * density - textSizePx;
                // E.g. line height 20 at density 2 gives 40 - 32 = 8 px, and an extra of -2.6
                // rounds to -3.
                extraLeading = extra >= 0.0f ? (int) (extra + 0.5f) : -(int) (-extra + 0.5f);
            } else {
                extraLeading = null;
            }
            if (extraLeading != null) {
                Paint textPaint = new TextPaint();
                textPaint.setTypeface(Typeface.create(stylingResult.fontFamily, stylingResult.fontWeight == TextWeight.BOLD ? 1 : 0));
                textPaint.setTextSize(textSizePx);
                textPaint.setFontFeatureSettings(stylingResult.fontFeatureSettings);
                Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                // ascent is negative, so this is the full glyph height in pixels.
                int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
                // E.g. 8 px of leading plus a 38 px font height at density 2 gives 23 dp.
                float lineHeightDp = (extraLeading.intValue() + fontHeight) / density;
                float[] commonSizes = FontScaleTables.COMMON_SIZES;
                long lineHeightSp;
                // From scale 1.03 up, a FontScaleTables converter for that scale is used when one
                // exists; otherwise the value is divided by the scale.
                if (fontScale >= 1.03f) {
                    ScaleConverter converter = FontScaleTables.forScale(fontScale);
                    lineHeightSp = SerializationHelper.pack(converter != null ? converter.toSp(lineHeightDp) : lineHeightDp / fontScale, 4294967296L);
                } else {
                    lineHeightSp = SerializationHelper.pack(lineHeightDp / fontScale, 4294967296L);
                }
                cached = TextStyle.copy((TextStyle) cached, 0L, 0L, null, null, 0L, null, 0, lineHeightSp, null, DefaultSpanStyle, 0, 15597567);
            }
            // Caching the built style lets later compositions with the same inputs skip all of
            // this work.
            composerImpl.updateRememberedValue(cached);
        }
        return (TextStyle) cached;
    }
}
