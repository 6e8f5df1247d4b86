/*
 * Finds line ranges in getText() around a position and skips runs of newlines. getLineRangeAfter
 * moves forward to the next non-empty line, and getLineRangeBefore moves back to the previous one.
 * Each passes the start and end offsets to getRange, or returns null when no such line exists;
 * out-of-range positions are clamped first.
 */
package unnamed;

public final class TextLineNavigator extends AnimationBase {
    public static TextLineNavigator instance;

    public TextLineNavigator(byte b) {
        super(b);
    }

    // True when position i ends a non-empty line.
    public final boolean isLineBoundary(int i) {
        return i > 0 && getText().charAt(i + (-1)) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }

    @Override
    public final int[] getLineRangeAfter(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i < length) {
            int i2 = i + 1;
            // For the text "ab\n\ncd" starting from 2, the newlines are skipped to 4, and this
            // scan stops at 6, the end of the text, giving getRange(4, 6).
            while (i2 < length && !isLineBoundary(i2)) {
                i2++;
            }
            return getRange(i, i2);
        }
        return null;
    }

    @Override
    public final int[] getLineRangeBefore(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineBoundary(i)) {
            i--;
        }
        if (i > 0) {
            int i2 = i - 1;
            // This scan stops at 0 or at a non-newline character preceded by a newline, which is
            // the line's first character. For "ab\n\ncd" and position 4, the end falls back to 2
            // and the start to 0.
            while (i2 > 0 && (getText().charAt(i2) == '\n' || (i2 != 0 && getText().charAt(i2 - 1) != '\n'))) {
                i2--;
            }
            return getRange(i2, i);
        }
        return null;
    }
}
