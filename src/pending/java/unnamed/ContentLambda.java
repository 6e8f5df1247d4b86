/*
 * Packs two captured objects and a float into one two-argument callback whose behaviour depends on
 * which constructor ran. The FilterResult constructor sets tk 0, and invoke then renders the
 * filter's fields with the captured text style. The MarketingContent constructor sets tk 1, and
 * invoke forwards both contents, the weight and the first argument to AnalyticsLogger.log. In
 * every branch the first argument is cast to pr4; in branch 0 the second is unboxed as an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda implements Function2 {
    public final byte tk;
    public final float weight;
    public final Object first;
    public final Object second;

    public ContentLambda(FilterResult filterResult, TextStyle textStyle2, float f) {
        this.tk = 0;
        this.first = filterResult;
        this.second = textStyle2;
        this.weight = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tk) {
            case 0:
                FilterResult filterResult = (FilterResult) first;
                TextStyle textStyle2 = (TextStyle) second;
                pr4 composer = (pr4) obj;
                int intValue = (Integer) obj2;
                // Two values are read from the int argument: 2 gives changed false and skipBit 0,
                // while 3 gives changed true and skipBit 1. Both go to composerImpl.O, whose
                // result chooses between rendering and composerImpl.R.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                h2a composerImpl = (h2a) composer;
                if (composerImpl.O(skipBit, changed)) {
                    ItemResult fieldItemStates = filterResult.fieldItemStates;
                    DelayUtils errorState = filterResult.errorState;
                    Function0 onClickFocus = filterResult.onClickFocus;
                    // Passes null in the fourth slot and 64 as the last argument, with the weight
                    // captured at construction.
                    Renderer.render(fieldItemStates, errorState, textStyle2, null, weight, onClickFocus, composerImpl, 64);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            default:
                MarketingContent marketingContent = (MarketingContent) first;
                AnalyticsLogger.log(marketingContent, (MarketingContent) second, weight, (pr4) obj, ytg.v(1));
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(MarketingContent marketingContent, MarketingContent marketingContent2, float f, int i) {
        this.tk = 1;
        this.first = marketingContent;
        this.second = marketingContent2;
        this.weight = f;
    }
}
