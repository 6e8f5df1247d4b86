/*
 * One Function2 class stands in for three composable calls. The constructor that is used sets kind
 * and fills first and second with that call's arguments. invoke casts them back and calls
 * BannerHelper.drawText, RowItemView.render or ElementSubtype.render. The first argument of invoke
 * is the Composer. The second is only cast to Integer and is not otherwise used. Each branch
 * passes flags with bit 0 set through ChangedFlags.update and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke; the constructors set 0, 1 or 2, and any other value would fall
     * to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Modifier2 callbackArg;
    public final long seed;
    public final Object second;
    public final int flags;

    @Override
    public final Object invoke(Object object4, Object object5) {
        byte byte10 = kind;
        final int flags2 = flags;
        Object composable = first;
        // Casting to the concrete type happens inside each branch, because each kind stores
        // different types in first and second.
        final Object constraints2 = second;
        switch (byte10) {
            case 0: {
                final String str = (String)composable;
                final TextStyle val4 = (TextStyle)constraints2;
                final Composer composer5 = (Composer)object4;
                ((Integer)object5).getClass();
                // flags2 | 1 forces the lowest bit on before the update, so for example flags 6
                // becomes 7 and flags 7 stays 7.
                BannerHelper.drawText(ChangedFlags.update(flags2 | 1), seed, composer5, callbackArg, val4, str);
                return Unit.INSTANCE;
            }
            case 1: {
                final RowItem item = (RowItem)composable;
                final RowItemActions val3 = (RowItemActions)constraints2;
                final Composer composer4 = (Composer)object4;
                ((Integer)object5).getClass();
                final int v3 = ChangedFlags.update(flags2 | 1);
                RowItemView.render(item, val3, seed, callbackArg, composer4, v3);
                return Unit.INSTANCE;
            }
            // Handles kind 2, where first holds the url string and second holds the ImageSource.
            default: {
                final ImageSource constraints3 = (ImageSource)constraints2;
                final String src = (String)composable;
                final Composer composer3 = (Composer)object4;
                ((Integer)object5).getClass();
                final int v2 = ChangedFlags.update(flags2 | 1);
                ElementSubtype.render(constraints3, callbackArg, seed, src, composer3, v2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, with the RowItem in first and its actions in second.
     */
    public ComposeLambda(RowItem rowItem, RowItemActions val2, long l2, Modifier2 modifier2, int n2) {
        super();
        kind = 1;
        first = rowItem;
        second = val2;
        seed = l2;
        callbackArg = modifier2;
        flags = n2;
    }

    /**
     * Sets kind 0, with the text in first and the TextStyle in second, although the parameter list
     * puts the text last.
     */
    public ComposeLambda(int n, long bl, Modifier2 constraints3, TextStyle val2, String str) {
        super();
        kind = 0;
        first = str;
        callbackArg = constraints3;
        seed = bl;
        second = val2;
        flags = n;
    }

    /**
     * Sets kind 2 and stores the url in first, even though the ImageSource comes first among the
     * parameters.
     */
    public ComposeLambda(ImageSource constraints3, Modifier2 modifier2, long l2, String url, int n2) {
        super();
        kind = 2;
        second = constraints3;
        callbackArg = modifier2;
        seed = l2;
        first = url;
        flags = n2;
    }
}
