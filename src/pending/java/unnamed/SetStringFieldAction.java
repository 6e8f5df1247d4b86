/*
 * Callback that stores a received string into the target's pageId and returns Unit, whatever the
 * mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStringFieldAction implements Function1 {
    public final byte mode;
    public final SectionViewModel target;

    public SetStringFieldAction(SectionViewModel target,byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String str = (String) obj;

                // getClass() makes a null argument throw before pageId is written, so pageId is
                // never set to null here; a non-String argument fails at the cast.
                str.getClass();
                this.target.pageId = str;
                return Unit.INSTANCE;

            default:
                String string = (String) obj;
                string.getClass();
                this.target.pageId = string;
                return Unit.INSTANCE;
        }
    }
}
