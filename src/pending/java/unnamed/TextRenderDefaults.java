/*
 * Gathers shared drawing constants: boxed Float sizes, reusable PointF, Path and ColorFilter
 * objects, a bitmap, a default typeface, a text measurer and a tag string. Interface fields are
 * implicitly public static final and are created once, in textual order, when the interface
 * initializes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextRenderDefaults {
    /**
     * These PointF objects are mutable and shared by every user, so writing to one changes it for
     * all.
     */
    PointF FIRST_POINT = new PointF();
    PointF SECOND_POINT = new PointF();
    Float FIFTEEN = Float.valueOf(15.0f);
    Float SIXTEEN = Float.valueOf(16.0f);
    Float SEVENTEEN = Float.valueOf(17.0f);
    PointF THIRD_POINT = new PointF();
    PointF FOURTH_POINT = new PointF();
    Float ZERO = Float.valueOf(0.0f);
    PointF FIFTH_POINT = new PointF();
    TextMeasurer TEXT_MEASURER = new TextMeasurer();
    Float ONE = Float.valueOf(1.0f);
    // Aliases reuse the same boxed instance.
    Float ZERO_ALIAS = ZERO;
    Float ZERO_SECOND_ALIAS = ZERO_ALIAS;
    Float TWO = Float.valueOf(2.0f);
    Float THREE = Float.valueOf(3.0f);
    Float FOUR = Float.valueOf(4.0f);
    Float FIVE = Float.valueOf(5.0f);
    Float SIX = Float.valueOf(6.0f);
    Float SEVEN = Float.valueOf(7.0f);
    Float EIGHT = Float.valueOf(8.0f);
    Float NINE = Float.valueOf(9.0f);
    Float TEN = Float.valueOf(10.0f);
    Float ELEVEN = Float.valueOf(11.0f);
    Float TWELVE = Float.valueOf(12.0f);
    Float TWELVE_POINT_ONE = Float.valueOf(12.1f);
    Float THIRTEEN = Float.valueOf(13.0f);
    Float FOURTEEN = Float.valueOf(14.0f);
    Float FIFTEEN_ALIAS = FIFTEEN;
    Float SIXTEEN_ALIAS = SIXTEEN;
    Float SEVENTEEN_ALIAS = SEVENTEEN;
    Float EIGHTEEN = Float.valueOf(18.0f);
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] INTEGER_ARRAY = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * Allocates a 1 by 1 ALPHA_8 bitmap during interface initialization, on first access to any of
     * these fields.
     */
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String DYNAMIC_TEXT = createDynamicTextTag();

    static String createDynamicTextTag() {
        return "dynamic_text";
    }

    Path PATH = new Path();
}
