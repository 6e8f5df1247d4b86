/*
 * A three-argument callback whose kind byte picks one of 29 listed branches or a default. Most
 * kinds only cast their arguments, null-check or unbox them and return Unit. Kind 8 builds a
 * LegalTermFieldState from a term, an option and a Boolean. Kinds 15, 16, 18, 19, 28 and every
 * unlisted kind pass three strings to EventTracker.track.
 */
package unnamed;

import com.veltavo.gi.domain.consents.model.LegalTerm;
import com.veltavo.gi.presentation.components.state.LegalTermFieldState;

import java.util.Map;

import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class ValidatorFunction3 implements ContentLauncher {
    /**
     * Selects the branch in invoke; 0 to 28 are listed, and every other value takes the default
     * tracking branch.
     */
    public final byte kind;

    public ValidatorFunction3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kinds 0, 6, 10, 17, 21, 22 and 27 take a string, a Boolean and a string. A wrong
            // type throws ClassCastException, getClass() throws on a null string, and unboxing
            // throws on a null Boolean.
            case 0:
                String str = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str2 = (String) obj3;
                str.getClass();
                str2.getClass();
                return Unit.INSTANCE;
            // Kinds 1, 4, 14 and 24 run the same checks as kind 0, with the Boolean last.
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                ((Boolean) obj3).booleanValue();
                str3.getClass();
                str4.getClass();
                return Unit.INSTANCE;
            // Kinds 2, 5, 7, 9, 11 and 20 take two strings and a ConsentEvent, null-check all
            // three and do nothing else.
            case 2:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                ConsentEvent consentEvent = (ConsentEvent) obj3;
                str5.getClass();
                str6.getClass();
                consentEvent.getClass();
                return Unit.INSTANCE;
            // Kinds 3, 13 and 23 take two strings and a map. The raw map cast checks only that the
            // value is a Map, not its key or value types.
            case 3:
                String str7 = (String) obj;
                String str8 = (String) obj2;
                Map<String, ? extends Object> map = (Map) obj3;
                str7.getClass();
                str8.getClass();
                map.getClass();
                return Unit.INSTANCE;
            case 4:
                String str9 = (String) obj;
                String str10 = (String) obj2;
                ((Boolean) obj3).booleanValue();
                str9.getClass();
                str10.getClass();
                return Unit.INSTANCE;
            case 5:
                String str11 = (String) obj;
                String str12 = (String) obj2;
                ConsentEvent consentEvent2 = (ConsentEvent) obj3;
                str11.getClass();
                str12.getClass();
                consentEvent2.getClass();
                return Unit.INSTANCE;
            case 6:
                String str13 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str14 = (String) obj3;
                str13.getClass();
                str14.getClass();
                return Unit.INSTANCE;
            case 7:
                String str15 = (String) obj;
                String str16 = (String) obj2;
                ConsentEvent consentEvent3 = (ConsentEvent) obj3;
                str15.getClass();
                str16.getClass();
                consentEvent3.getClass();
                return Unit.INSTANCE;
            // Kind 8 is the only branch that returns something other than Unit; the Boolean stays
            // boxed, so a null reaches create unchanged.
            case 8:
                return LegalTermFieldState.create((LegalTerm) obj, (LegalTerm.Option) obj2, (Boolean) obj3);
            case 9:
                String str17 = (String) obj;
                String str18 = (String) obj2;
                ConsentEvent consentEvent4 = (ConsentEvent) obj3;
                str17.getClass();
                str18.getClass();
                consentEvent4.getClass();
                return Unit.INSTANCE;
            case 10:
                String str19 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str20 = (String) obj3;
                str19.getClass();
                str20.getClass();
                return Unit.INSTANCE;
            case 11:
                String str21 = (String) obj;
                String str22 = (String) obj2;
                ConsentEvent consentEvent5 = (ConsentEvent) obj3;
                str21.getClass();
                str22.getClass();
                consentEvent5.getClass();
                return Unit.INSTANCE;
            // Kinds 12 and 26 null-check the range and unbox the Integer and Boolean, so a null in
            // any of the three throws.
            case 12:
                IntRange intRange = (IntRange) obj;
                ((Integer) obj2).intValue();
                ((Boolean) obj3).booleanValue();
                intRange.getClass();
                return Unit.INSTANCE;
            case 13:
                String str23 = (String) obj;
                String str24 = (String) obj2;
                Map<String, ? extends Object> map2 = (Map) obj3;
                str23.getClass();
                str24.getClass();
                map2.getClass();
                return Unit.INSTANCE;
            case 14:
                String str25 = (String) obj;
                String str26 = (String) obj2;
                ((Boolean) obj3).booleanValue();
                str25.getClass();
                str26.getClass();
                return Unit.INSTANCE;
            // Kinds 15, 16, 18, 19, 28 and the default pass the strings straight to track with no
            // null check, though the casts still reject non-String values.
            case 15:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            case 16:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            case 17:
                String str30 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str31 = (String) obj3;
                str30.getClass();
                str31.getClass();
                return Unit.INSTANCE;
            case 18:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            case 19:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            case 20:
                String str38 = (String) obj;
                String str39 = (String) obj2;
                ConsentEvent consentEvent6 = (ConsentEvent) obj3;
                str38.getClass();
                str39.getClass();
                consentEvent6.getClass();
                return Unit.INSTANCE;
            case 21:
                String str40 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str41 = (String) obj3;
                str40.getClass();
                str41.getClass();
                return Unit.INSTANCE;
            case 22:
                String str42 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str43 = (String) obj3;
                str42.getClass();
                str43.getClass();
                return Unit.INSTANCE;
            case 23:
                String str44 = (String) obj;
                String str45 = (String) obj2;
                Map<String, ? extends Object> map3 = (Map) obj3;
                str44.getClass();
                str45.getClass();
                map3.getClass();
                return Unit.INSTANCE;
            case 24:
                String str46 = (String) obj;
                String str47 = (String) obj2;
                ((Boolean) obj3).booleanValue();
                str46.getClass();
                str47.getClass();
                return Unit.INSTANCE;
            // Kind 25 takes an ActionSource, a string and an ActionMetadata, null-checks each and
            // returns Unit.
            case 25:
                ActionSource actionSource = (ActionSource) obj;
                String str48 = (String) obj2;
                ActionMetadata actionMetadata = (ActionMetadata) obj3;
                actionSource.getClass();
                str48.getClass();
                actionMetadata.getClass();
                return Unit.INSTANCE;
            case 26:
                IntRange intRange2 = (IntRange) obj;
                ((Integer) obj2).intValue();
                ((Boolean) obj3).booleanValue();
                intRange2.getClass();
                return Unit.INSTANCE;
            case 27:
                String str49 = (String) obj;
                ((Boolean) obj2).booleanValue();
                String str50 = (String) obj3;
                str49.getClass();
                str50.getClass();
                return Unit.INSTANCE;
            case 28:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            default:
                EventTracker.track((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
        }
    }
}
