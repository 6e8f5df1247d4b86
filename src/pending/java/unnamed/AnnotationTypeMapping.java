/*
 * Fills a table indexed by AnnotationType ordinal once at class load: SKIP maps to 1, END_CREDITS
 * to 2, and every other type stays 0.
 */
package unnamed;

import com.veltavo.player.common.models.AnnotationType;

// Maps annotation types to the branch numbers of a when-expression.
public abstract class AnnotationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AnnotationType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot 0.
        try {
            is[AnnotationType.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AnnotationType.END_CREDITS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
