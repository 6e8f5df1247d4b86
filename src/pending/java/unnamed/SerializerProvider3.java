/*
 * Gives back one of many values through a single no-argument Function0, and the byte fixed at
 * construction decides which one. invoke switches on that byte and returns Unit, a new state
 * holder, serializers for page routes, stream tags, route arguments and screen names, a
 * provideDefault result, or a wrapped PathMeasure. The kind field is final and is the only state,
 * so a given instance takes the same branch on every call. Nothing must be called first, and each
 * invoke stands alone apart from the static members it reads.
 */
package unnamed;

import android.graphics.PathMeasure;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.ArgumentPageRoute;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.DataPageRoute;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$AvatarPicker;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$Downloads;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$Home;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$KidsAccountCreation;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$NonCms;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable$SearchLanding;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.StreamTagInfo;

import com.veltavo.gi.data.auth.model.PartnerInfoDto;
import com.veltavo.gi.presentation.components.ui.mobile.PasswordTextFieldKt;
import com.veltavo.gi.presentation.components.ui.television.PasswordTextFieldTVKt;
import com.veltavo.gi.presentation.flows.passwordresetcodeflow.view.PasswordResetCodeFlowKt;
import com.veltavo.gi.presentation.screens.passwordsignin.view.PasswordSignInScreenKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * kind selects what invoke returns. Kinds 0-4, 15-18, 21 and 22 only return Unit.INSTANCE. Any
 * kind above 28 falls to default. Serializer cases build a new object on every call.
 */
public final class SerializerProvider3 implements Function0 {
    /**
     * The switch names every value from 0 to 28. Because byte is signed, any negative value also
     * reaches default: (byte) 200 is stored as -56, and -56 matches no case.
     */
    public final byte kind;

    /**
     * The byte is not checked. A wrong code does not throw; it quietly selects another branch,
     * which can return a value of a wholly different type.
     */
    public SerializerProvider3(byte b) {
        super();
        kind = b;
    }

    /**
     * The declared result is Object, so the caller must cast to the type its kind produces. For
     * example, kind 9 returns the Home object serializer, kind 19 an enum serializer, and kind 24
     * whatever PasswordResetCodeFlowKt.provideDefault returns. A cast that does not match fails at
     * the call site, not here.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly. No branch falls through into the next one, so the order of
        // the cases does not change any result.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Each call creates a fresh DefaultStateHolder, so callers never share one.
                return new DefaultStateHolder();
            case 6: {
                // Builds the sealed serializer for PageRouteParcelable. subclasses and serializers
                // are parallel arrays of eight, so entry i of one must describe entry i of the
                // other. A subclass added or moved in one array must be mirrored in the other.
                final KClassFactory instance = Reflection.FACTORY;
                // The base KClass is passed with the subclass list below. The sealed serializer is
                // built for PageRouteParcelable as a whole, and each route listed must be one of
                // its subtypes.
                final KClass baseClass = instance.getOrCreateKotlinClass(PageRouteParcelable.class);
                // The six object routes fill indexes 0 to 5. DataPageRoute sits at index 6 and
                // ArgumentPageRoute at index 7, which lines up with DataPageRouteSerializer and
                // ArgumentPageRouteSerializer at the same indexes of serializers.
                final KClass[] subclasses = { instance.getOrCreateKotlinClass(PageRouteParcelable$AvatarPicker.class), instance.getOrCreateKotlinClass(PageRouteParcelable$Downloads.class), instance.getOrCreateKotlinClass(PageRouteParcelable$Home.class), instance.getOrCreateKotlinClass(PageRouteParcelable$KidsAccountCreation.class), instance.getOrCreateKotlinClass(PageRouteParcelable$NonCms.class), instance.getOrCreateKotlinClass(PageRouteParcelable$SearchLanding.class), instance.getOrCreateKotlinClass(DataPageRoute.class), instance.getOrCreateKotlinClass(ArgumentPageRoute.class) };
                final PageRouteParcelable$AvatarPicker instance3 = PageRouteParcelable$AvatarPicker.INSTANCE;
                // Each object serializer gets its own empty annotation array, so no annotations
                // are attached to any of these routes.
                final Annotation[] elements2 = new Annotation[0];
                // The serial name is the class name with the nested $ written as a dot. Changing
                // any name string changes the encoded form of that route.
                final ObjectSerializer avatarPickerSerializer = new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.AvatarPicker", instance3, elements2);
                final PageRouteParcelable$Downloads instance4 = PageRouteParcelable$Downloads.INSTANCE;
                final Annotation[] elements3 = new Annotation[0];
                final ObjectSerializer downloadsSerializer = new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.Downloads", instance4, elements3);
                final PageRouteParcelable$Home instance5 = PageRouteParcelable$Home.INSTANCE;
                final Annotation[] elements4 = new Annotation[0];
                final ObjectSerializer homeSerializer = new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.Home", instance5, elements4);
                final PageRouteParcelable$KidsAccountCreation instance6 = PageRouteParcelable$KidsAccountCreation.INSTANCE;
                final Annotation[] elements5 = new Annotation[0];
                final ObjectSerializer kidsAccountCreationSerializer = new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.KidsAccountCreation", instance6, elements5);
                final PageRouteParcelable$NonCms instance7 = PageRouteParcelable$NonCms.INSTANCE;
                final Annotation[] elements6 = new Annotation[0];
                final ObjectSerializer nonCmsSerializer = new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.NonCms", instance7, elements6);
                final PageRouteParcelable$SearchLanding instance8 = PageRouteParcelable$SearchLanding.INSTANCE;
                final Annotation[] elements7 = new Annotation[0];
                // Only the six object routes get serializers built here. The two routes that carry
                // data reuse the shared INSTANCE serializers of their own classes.
                final KSerializer[] serializers = { avatarPickerSerializer, downloadsSerializer, homeSerializer, kidsAccountCreationSerializer, nonCmsSerializer, new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.SearchLanding", instance8, elements7), DataPageRouteSerializer.INSTANCE, ArgumentPageRouteSerializer.INSTANCE };
                // The sealed serializer's name is the base class name with no nested part. The
                // final empty array means the base class carries no annotations either.
                return new SealedClassSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable", baseClass, subclasses, serializers, new Annotation[0]);
            }
            // Cases 7 to 12 build the same object serializers as case 6, one per route. Their
            // names must stay identical to those used in case 6, or the two paths encode
            // differently.
            case 7: {
                final PageRouteParcelable$AvatarPicker instance2 = PageRouteParcelable$AvatarPicker.INSTANCE;
                final Annotation[] value = new Annotation[0];
                // A new serializer is built on every call, but it is always bound to the shared
                // AvatarPicker.INSTANCE singleton. Two calls therefore return distinct serializer
                // objects that describe the same route.
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.AvatarPicker", instance2, value);
            }
            case 8: {
                final PageRouteParcelable$Downloads instance3 = PageRouteParcelable$Downloads.INSTANCE;
                final Annotation[] annotations2 = new Annotation[0];
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.Downloads", instance3, annotations2);
            }
            case 9: {
                final PageRouteParcelable$Home instance4 = PageRouteParcelable$Home.INSTANCE;
                final Annotation[] annotations3 = new Annotation[0];
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.Home", instance4, annotations3);
            }
            case 10: {
                final PageRouteParcelable$KidsAccountCreation instance5 = PageRouteParcelable$KidsAccountCreation.INSTANCE;
                final Annotation[] annotations4 = new Annotation[0];
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.KidsAccountCreation", instance5, annotations4);
            }
            case 11: {
                final PageRouteParcelable$NonCms instance6 = PageRouteParcelable$NonCms.INSTANCE;
                final Annotation[] annotations5 = new Annotation[0];
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.NonCms", instance6, annotations5);
            }
            case 12: {
                final PageRouteParcelable$SearchLanding instance7 = PageRouteParcelable$SearchLanding.INSTANCE;
                final Annotation[] annotations6 = new Annotation[0];
                return new ObjectSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PageRouteParcelable.SearchLanding", instance7, annotations6);
            }
            case 13:
                // Cases 13, 14 and 20 return the serializer supplied by each type's companion.
                return StreamTagInfo.Companion.serializer();
            case 14:
                // Like case 13, this returns what the companion supplies and builds nothing here.
                return RouteArguments.Companion.serializer();
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Names and annotation rows are parallel arrays: 64 names and 64 null rows,
                // written as eight rows of eight. Adding a ScreenName constant means extending
                // both arrays. The name list is not alphabetical (UNKNOWN follows
                // USER_MANAGEMENT), so keep the existing order.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.PageTypeV6", ScreenName.values(), new String[] { "ACCOUNT", "ADD_AUTH_PROVIDER_SYNC", "ARTICLE", "AUDIO", "AUTHENTICATION", "BILLING_INFORMATION", "CANCELLATION_SURVEY", "CMS", "CONTENT_RATINGS", "CUSTOM", "DEVICE_LINKING", "DEVICES", "DOWNLOADS", "ELECTION", "ERROR", "FEED", "FORCED_UPGRADE", "GALLERY", "GEO_BLOCK", "GET_STARTED_PRIVACY_AND_TERMS", "INFO_SCREEN", "INTERACTIVE", "KEEP_MY_SUBSCRIPTION", "KIDS_MODE_REMOVE", "KIDS_PROOF_EXIT", "LIVESTORY", "NEWS", "NEWSLETTER_LANDING_PAGE", "NOTIFICATIONS", "OAUTH", "ONE_TIME_PASSWORD_VALIDATE", "PARENT_CODE", "PARTNER", "PASSWORD", "PAYMENT_VERIFICATION", "PAYWALL", "PIN", "PRODUCT", "PROFILE", "PROVIDERS", "PURCHASE", "RE_AUTH", "REDEEM", "RETENTION_OFFER_SUCCESS", "REVIEW_PLAN_DETAILS", "SAVE_OFFER", "SCRATCHPAD", "SEARCH", "SECTION", "SETTINGS", "SETUP_CARD_PAYMENT", "SPORT", "STATIC", "SUBSCRIPTION", "SUBSCRIPTION_PAGE", "SUBTITLES", "TVE", "UPDATE_PAYMENT_METHODS", "USER_MANAGEMENT", "UNKNOWN", "VERTICAL_VIDEO", "VIDEO", "WELCOME", "COMMERCE_JOURNEY" },
                        new Annotation[][] {
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null });
            // Case 19 builds an enum serializer itself from ScreenName.values() and a fixed list
            // of names. This case instead returns whatever ScreenName's companion supplies, so the
            // two kinds reach their serializers by different routes.
            case 20:
                return ScreenName.Companion.serializer();
            // Cases 21 and 22 return Unit.INSTANCE, just like cases 0 to 4 and 15 to 18.
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Cases 23 to 28 each return the provideDefault result of a different class.
                return PartnerInfoDto.provideDefault();
            case 24:
                return PasswordResetCodeFlowKt.provideDefault();
            case 25:
                return PasswordSignInScreenKt.provideDefault();
            case 26:
                // Cases 26, 27 and 28 each take a default from a different password text field
                // class. The three are reached only by their separate kind codes.
                return PasswordTextFieldKt.provideDefault();
            case 27:
                // Fully qualified because the simple name PasswordTextFieldKt already refers to
                // the mobile class imported above.
                return com.veltavo.gi.presentation.components.ui.beam.PasswordTextFieldKt.provideDefault();
            case 28:
                return PasswordTextFieldTVKt.provideDefault();
            // This branch handles bytes above 28 and every negative byte. For example, kind -1
            // gets a path measure just as kind 29 does.
            default: {
                // Every call wraps a new PathMeasure, so instances are never shared.
                PathMeasure measure = new PathMeasure();
                // On Android, a PathMeasure made with the no-argument constructor has no path set.
                // Its length reads 0 until a path is given to it.
                return new AndroidPathMeasure(measure);
            }
        }
    }
}
