/*
 * Stores the arguments of one of two rendering calls so they can run later as a two-argument
 * function. The constructor used sets kind, and invoke uses kind to cast first and third back to
 * their types. It then calls SerialUtils.render or ComposeRenderer.render with the stored values,
 * the composer passed in and an updated flags value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final Object first;
    public final boolean fourth;
    public final float fourthThree;
    public final byte kind;
    public final int second;
    /**
     * Holds the Modifier2 when kind is 0 and the TextStyleHolder when kind is 1, so the casts in
     * invoke rely on kind matching the constructor used.
     */
    public final Object third;
    public final int threeFive;

    public ComposeLambdaWrapper(ComposeContent content, Modifier2 modifier, int second, boolean fourth, float fourthThree, int threeFive) {
        this.kind = 0;
        this.first = content;
        this.third = modifier;
        this.second = second;
        this.fourth = fourth;
        this.fourthThree = fourthThree;
        this.threeFive = threeFive;
    }

    public ComposeLambdaWrapper(String text, int second, TextStyleHolder style, boolean fourth, float fourthThree, int threeFive) {
        this.kind = 1;
        this.first = text;
        this.third = style;
        this.second = second;
        this.fourth = fourth;
        this.fourthThree = fourthThree;
        this.threeFive = threeFive;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        if (kind == 0) {
            Modifier2 modifier = (Modifier2) this.third;
            // The cast after this line requires p2 to be an Integer; its value is not used
            // further.
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            ComposeContent content = (ComposeContent) this.first;
            int second = this.second;
            boolean fourth = this.fourth;
            float fourthThree = this.fourthThree;
            // The lowest bit is forced on before ComposeChangedFlags.update; for example threeFive
            // 6 becomes 7.
            int changed = ComposeChangedFlags.update(this.threeFive | 1);
            SerialUtils.render(content, modifier, second, fourth, fourthThree, composer, changed);
        } else {
            TextStyleHolder style = (TextStyleHolder) this.third;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            String text = (String) this.first;
            int second = this.second;
            boolean fourth = this.fourth;
            float fourthThree = this.fourthThree;
            int changed = ComposeChangedFlags.update(this.threeFive | 1);
            ComposeRenderer.render(text, second, style, fourth, fourthThree, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
