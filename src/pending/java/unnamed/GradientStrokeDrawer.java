/*
 * Draw callback that turns a GradientStop layout into (position, color) stops and passes them with
 * a size to r28.T0. It unpacks two floats from the long returned by i(), skips the call when
 * either is not positive, widens the first to at least minValue, and pairs each color with the
 * position at the same index. When reversed, positions are mirrored and sorted and an offset is
 * applied around the draw call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GradientStrokeDrawer implements Function1
{
    public final float minValue;
    public final boolean reversed;
    public final GradientStop layout;
    
    public GradientStrokeDrawer(final float minValue, final boolean reversed, final GradientStop layout) {
        this.minValue = minValue;
        this.reversed = reversed;
        this.layout = layout;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final r28 $this$drawWithContent = (r28)o;
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
        // The high 32 bits hold the first float and the low 32 bits the second, each as raw float
        // bits.
        final long i = $this$drawWithContent.i();
        final int n = (int)(i >> 32);
        final float intBitsToFloat = Float.intBitsToFloat(n);
        final int n2 = (int)(i & 0xFFFFFFFFL);
        final float intBitsToFloat2 = Float.intBitsToFloat(n2);
        // A zero or negative value in either float returns before any drawing call is made.
        if (intBitsToFloat <= 0.0f || intBitsToFloat2 <= 0.0f) {
            return Unit.INSTANCE;
        }
        final float max = Math.max(intBitsToFloat, this.minValue);
        float n3;
        if (this.reversed) {
            // Example: a first float of 40 with minValue 100 gives max 100 and, when reversed, n3
            // of -60; a first float of 120 gives max 120 and n3 of 0.
            n3 = intBitsToFloat - max;
        }
        else {
            n3 = 0.0f;
        }
        final GradientStop condition = this.layout;
        final Iterable colors = (Iterable)condition.colors;
        final ArrayList list = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(colors, 10));
        final Iterator iterator = colors.iterator();
        int n4 = 0;
        while (iterator.hasNext()) {
            final lg4 color = (lg4)iterator.next();
            final int n5 = n4 + 1;
            // n4 turns negative only after int overflow, which is reported through
            // throwIndexOverflow.
            if (n4 < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final long a = color.a;
            // positions is read at each color's index, so it must hold at least as many entries as
            // there are colors.
            final Object value = condition.positions.get(n4);
            // Each color is rebuilt through lg4.c from lg4.d of its value multiplied by the
            // layout's alpha field.
            list.add(new Pair(value, new lg4(lg4.c(lg4.d(a) * condition.alpha, a))));
            n4 = n5;
        }
        Pair[] array;
        if (this.reversed) {
            final ArrayList list2 = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
            for (final Object element : list) {
                final Pair pair = (Pair)element;
                final float floatValue = ((Number)pair.getFirst()).floatValue();
                final lg4 color = (lg4)pair.getSecond();
                final long a2 = color.a;
                // Example: a stop at 0.25 moves to 0.75; the new list is then sorted with the
                // ComparatorLambdas kind-26 comparator.
                list2.add(new Pair(1.0f - floatValue, color));
            }
            array = (Pair[])((Collection)CollectionsKt.sortedWith(list2, new ComparatorLambdas((byte) 26))).toArray(new Pair[0]);
        }
        else {
            array = (Pair[])list.toArray(new Pair[0]);
        }
        ((c6t)$this$drawWithContent.H0().b).A(n3, 0.0f);
        // The A call with (n3, 0) just above is paired with (-n3, -0) in the finally block, so it
        // is reversed even when drawing throws.
        try {
            final Pair[] array2 = Arrays.copyOf(array, array.length);
            // end packs max as the high float and 0 as the low float, the same layout as the long
            // read from i().
            final long end = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
            final int length = array2.length;
            final ArrayList gradientColors = new ArrayList(length);
            for (int k = 0; k < length; k++) {
                final lg4 color = (lg4)array2[k].getSecond();
                final long a3 = color.a;
                gradientColors.add(color);
            }
            final int length2 = array2.length;
            final ArrayList stops = new ArrayList(length2);
            for (int k = 0; k < length2; k++) {
                stops.add(Float.valueOf(((Number)array2[k].getFirst()).floatValue()));
            }
            final cde gradient = new cde(0L, end, gradientColors, stops);
            final long width = Float.floatToRawIntBits(max);
            // The size argument packs max in the high bits and the second float in the low bits,
            // so it uses the widened value rather than the first float.
            r28.T0($this$drawWithContent, gradient, 0L, (Float.floatToRawIntBits(intBitsToFloat2) & 0xFFFFFFFFL) | width << 32, 0.0f, null, null, 0, 120);
        }
        finally {
            ((c6t)$this$drawWithContent.H0().b).A(-n3, -0.0f);
        }
        return Unit.INSTANCE;
    }
}
