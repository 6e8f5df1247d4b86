/*
 * Applies a string argument to a PropertyTarget through LayoutHelper, and a kind code fixed at
 * construction chooses which properties get set. Most kinds set only the label. Others also set a
 * type, a flag, a test tag or a float value, or set text in place of the label. Every kind returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowActionFunction implements Function1 {
    public final byte kind;
    public final String argument;

    public RowActionFunction(String argument, byte b) {
        this.kind = b;
        this.argument = argument;
    }

    /**
     * For every kind the argument must be a PropertyTarget; anything else fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        String argument = this.argument;
        // Within a case the calls run in the order written: kinds 2 and 5 set the type before the
        // label, while 8, 9 and 18 set it after.
        switch (kind) {

            // Kinds 8 and 9 do the same work: they set the label, then type 5.
            case 8: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                LayoutHelper.setType(scope, 5);
            }

            // This return completes kind 8, whose block has no return of its own.
            return Unit.INSTANCE;
            case 9: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                LayoutHelper.setType(scope, 5);
                return Unit.INSTANCE;
            }
            // Kind 0 also turns the flag on through setFlag(true).
            case 0: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                LayoutHelper.setFlag(scope, true);
                return Unit.INSTANCE;
            }
            // Label-only kinds are 1, 3, 7, 11 to 17, 19 to 22, 24 and 28, and the default handles
            // any other code the same way.
            case 1: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Type 0 is set before the label here, and again in kind 5.
            case 2: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setType(scope, 0);
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 3: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Kind 4 sets the label, then stores TRUE under Defaults.flagTag directly on the
            // target instead of calling setFlag.
            case 4: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                Tag tag = Defaults.flagTag;
                Property[] properties = LayoutHelper.properties;
                Property property = properties[4];
                Boolean value = Boolean.TRUE;
                scope.set(tag, value);
                return Unit.INSTANCE;
            }
            case 5: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setType(scope, 0);
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Kinds 6, 10 and 27 set text and leave the label untouched.
            case 6: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setText(argument, scope);
                return Unit.INSTANCE;
            }
            case 7: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 10: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setText(argument, scope);
                return Unit.INSTANCE;
            }
            case 11: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 12: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 13: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 14: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 15: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 16: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 17: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Sets the same values as kinds 2 and 5, but here the label comes before type 0.
            case 18: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                LayoutHelper.setType(scope, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 20: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 21: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            case 22: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Kind 23 also attaches the test tag GroupRow.
            case 23: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                String testTag = "GroupRow";
                LayoutHelper.setTag(testTag, scope);
                return Unit.INSTANCE;
            }
            case 24: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Kind 25 tags the row MetadataRow in the same way.
            case 25: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                String testTag = "MetadataRow";
                LayoutHelper.setTag(testTag, scope);
                return Unit.INSTANCE;
            }
            // Kind 26 sets text and then a float value of 0.
            case 26: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setText(argument, scope);
                LayoutHelper.setFloatValue(scope, 0.0F);
                return Unit.INSTANCE;
            }
            case 27: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setText(argument, scope);
                return Unit.INSTANCE;
            }
            case 28: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
            // Any code outside 0 to 28 lands here and acts like a label-only kind.
            default: {
                PropertyTarget scope = (PropertyTarget) object;
                LayoutHelper.setLabel(argument, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
