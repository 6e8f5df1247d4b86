/*
 * Maps a byte kind, fixed at construction, to one value that invoke builds on each call. The
 * values include enum and sealed serializers for navigation options, week days, months and
 * instrumentation status, DefaultValueProvider wrappers around serializers, sync payload
 * serializers, alert dialog defaults, Unit, and two SQLiteDatabase methods looked up by
 * reflection. The class keeps no state besides the kind, so any number of instances can share a
 * kind without affecting one another. Kind 4 reads DatabaseMethods.threadSessionMethod, so it
 * needs that value to resolve to the getThreadSession method. Kind 20 builds a sealed serializer
 * whose singleton entries repeat, name for name, the values of kinds 21 to 28 and the default
 * branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.ArgumentOption;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.ConfigurationOption;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$ClearStack;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$ClosePlayer;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$DisplayMemberFeedIcon;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$DisplayProfileIcon;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$DoNotDisplayBackButton;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$HideTopBar;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$Modal;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$RedirectBackToHome;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable$RestartVideoPlayback;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.ParameterOption;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PayloadOption;
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.ValueOption;

import com.veltavo.gi.presentation.components.ui.mobile.GiAlertDialogMobileKt;
import com.veltavo.gi.presentation.components.ui.television.GiAlertDialogTVKt;
import com.veltavo.player.downloadmanager.plugin.sync.data.model.FullSyncRequestPayload;
import com.veltavo.player.downloadmanager.plugin.sync.data.model.FullSyncResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

/**
 * Returns one of several lazily built values, chosen by kind. Each call builds a new value, apart
 * from the shared Unit and object singletons.
 */
public final class SwitchingLazyProvider implements Function0 {
    /**
     * Selects the branch in invoke and is read nowhere else in this class. It is final, so one
     * instance always yields the same kind of value. The byte type allows -128 to 127, but only 0
     * to 28 have their own case.
     */
    public final byte kind;

    /**
     * The kind is not checked here. An unknown kind such as 40 or -1 is accepted and only shows
     * its effect inside invoke, where it reaches the default branch.
     */
    public SwitchingLazyProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * The return type is Object, so each caller must cast to the type its kind produces. Kinds 3
     * and 4 return null when the reflective lookup fails, so callers of those kinds must handle
     * null.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch assigns value and returns at once, so no case falls through into the next.
        Object value;
        // Kinds 0 to 28 are listed explicitly. Any other byte, including negatives, falls to
        // default and yields the RestartVideoPlayback entry.
        switch (this.kind) {
            case 0:
                // The four serial names pair by position with ForwarderStatus.values(), each with
                // a null annotation slot. Reordering the enum without this array would mismatch
                // names.
                value = EnumSerializerFactory.createAnnotated("beam.instrumentation.api.models.ForwarderStatus", ForwarderStatus.values(), new String[]{"lesdk_only", "isdk_only", "dual_emit", "off"}, new Annotation[][]{null, null, null, null});
                return value;
            case 1:
                // Kinds 1, 2, 5, 10, 13 and 14 differ only in the wrapped serializer; all use mode
                // 0.
                value = new DefaultValueProvider(BuiltinSerializersKt.b(g6i.a), (byte) 0);
                return value;
            case 2:
                // Same wrapper as kind 1, with i6i.a passed through BuiltinSerializersKt.b before
                // wrapping.
                value = new DefaultValueProvider(BuiltinSerializersKt.b(i6i.a), (byte) 0);
                return value;
            case 3:
                // Hidden SQLiteDatabase.getThreadSession(), or null where it cannot be reached.
                try {
                    // The method takes no parameters. setAccessible is needed because the method
                    // is not public.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    // The Method itself is returned, not the result of calling it. The caller
                    // invokes it later on a database instance.
                    value = declaredMethod;
                    return value;
                } catch (Throwable unused) {
                    value = null;
                    return value;
                }
            case 4:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session's class.
                try {
                    // A null session method, or one whose return type is null, leaves value null.
                    // No exception escapes this case.
                    Method method = (Method) DatabaseMethods.threadSessionMethod.getValue();
                    // value starts as null before each check, so a failed check leaves null
                    // without needing an else branch.
                    value = null;
                    if (method != null) {
                        // The return type of getThreadSession is the session class, so
                        // beginTransaction is looked up on that class and not on SQLiteDatabase.
                        Class<?> returnType = method.getReturnType();
                        value = null;
                        if (returnType != null) {
                            // Parameter types must match exactly, in this order: int, listener,
                            // int, signal. A mismatch throws NoSuchMethodException, which the
                            // catch turns into null.
                            value = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return value;
                } catch (Throwable unused2) {
                    value = null;
                    return value;
                }
            case 5:
                // Same pattern as kinds 1 and 2, with tq8.a as the wrapped serializer.
                value = new DefaultValueProvider(BuiltinSerializersKt.b(tq8.a), (byte) 0);
                return value;
            case 6:
                // Kinds 6, 15 and 16 build identical providers from the same serializer with mode
                // 2.
                value = new DefaultValueProvider(GlobalNavigationOptionParcelable.Companion.serializer(), (byte) 2);
                return value;
            case 7:
                // Kinds 7 and 19 both return Unit.
                value = Unit.INSTANCE;
                return value;
            case 8:
                // Kinds 8 and 9 return whatever the static factories produce. Whether each call
                // gives a fresh serializer depends on those factories.
                value = FullSyncRequestPayload.createSerializer();
                return value;
            case 9:
                value = FullSyncResponse.createSerializer();
                return value;
            case 10:
                // Same pattern as kinds 1, 2 and 5, with q0f.a as the wrapped serializer.
                value = new DefaultValueProvider(BuiltinSerializersKt.b(q0f.a), (byte) 0);
                return value;
            case 11:
                // Built from every WeekDay constant under the ktor class name. Kind 12 does the
                // same for Month.
                value = new bh8("io.ktor.util.date.WeekDay", WeekDay.values());
                return value;
            case 12:
                // bh8 is built with two argument shapes in this class: a name with a constant
                // array here and in kind 11, and a name with a single instance and an empty
                // annotation array in kinds 20 to 28 and default.
                value = new bh8("io.ktor.util.date.Month", Month.values());
                return value;
            case 13:
                // Unlike kinds 1, 2, 5 and 10, kinds 13 and 14 pass v2a.a and aqc.a straight to
                // the wrapper without going through BuiltinSerializersKt.b.
                value = new DefaultValueProvider(v2a.a, (byte) 0);
                return value;
            case 14:
                value = new DefaultValueProvider(aqc.a, (byte) 0);
                return value;
            case 15:
                // Identical to kind 6. Each call still creates a separate DefaultValueProvider
                // instance.
                value = new DefaultValueProvider(GlobalNavigationOptionParcelable.Companion.serializer(), (byte) 2);
                return value;
            case 16:
                value = new DefaultValueProvider(GlobalNavigationOptionParcelable.Companion.serializer(), (byte) 2);
                return value;
            case 17:
                // Kinds 17 and 18 differ only in the factory, mobile for 17 and television for 18.
                value = GiAlertDialogMobileKt.createDefault();
                return value;
            case 18:
                value = GiAlertDialogTVKt.createDefault();
                return value;
            case 19:
                // The shared Unit singleton, so every call with this kind returns the same object
                // as kind 7.
                value = Unit.INSTANCE;
                return value;
            case 20: {
                // The factory turns each Java class into the Kotlin class object SealedSerializer
                // expects, for the base type and for each of the 14 subtypes.
                ycn factory = xcn.a;
                // The class array and the serializer array are parallel, with 14 entries each. The
                // serializer at position i must handle the class at position i. Adding an option
                // means inserting into both arrays at the same position. Object options use their
                // nested dotted name; the four data options use their own serializer instances.
                value = new SealedSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable", factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable.class), new fed[]{factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$ClearStack.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$ClosePlayer.class), factory.getOrCreateKotlinClass(ArgumentOption.class), factory.getOrCreateKotlinClass(ConfigurationOption.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$DisplayMemberFeedIcon.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$DisplayProfileIcon.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$DoNotDisplayBackButton.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$HideTopBar.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$Modal.class), factory.getOrCreateKotlinClass(ParameterOption.class), factory.getOrCreateKotlinClass(PayloadOption.class), factory.getOrCreateKotlinClass(ValueOption.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$RedirectBackToHome.class), factory.getOrCreateKotlinClass(GlobalNavigationOptionParcelable$RestartVideoPlayback.class)}, new KSerializer[]{new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.ClearStack", GlobalNavigationOptionParcelable$ClearStack.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.ClosePlayer", GlobalNavigationOptionParcelable$ClosePlayer.INSTANCE, new Annotation[0]), ArgumentOptionSerializer.INSTANCE, ConfigurationOptionSerializer.INSTANCE, new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DisplayMemberFeedIcon", GlobalNavigationOptionParcelable$DisplayMemberFeedIcon.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DisplayProfileIcon", GlobalNavigationOptionParcelable$DisplayProfileIcon.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DoNotDisplayBackButton", GlobalNavigationOptionParcelable$DoNotDisplayBackButton.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.HideTopBar", GlobalNavigationOptionParcelable$HideTopBar.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.Modal", GlobalNavigationOptionParcelable$Modal.INSTANCE, new Annotation[0]), ParameterOptionSerializer.INSTANCE, PayloadOptionSerializer.INSTANCE, ValueOptionSerializer.INSTANCE, new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.RedirectBackToHome", GlobalNavigationOptionParcelable$RedirectBackToHome.INSTANCE, new Annotation[0]), new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.RestartVideoPlayback", GlobalNavigationOptionParcelable$RestartVideoPlayback.INSTANCE, new Annotation[0])}, new Annotation[0]);
                // The last argument is an empty annotation array, so the sealed serializer carries
                // no class annotations.
                return value;
            }
            case 21:
                // Kinds 21 to 28 and default rebuild the object entries of kind 20 one at a time.
                // Their names must stay identical to those in kind 20.
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.ClearStack", GlobalNavigationOptionParcelable$ClearStack.INSTANCE, new Annotation[0]);
                return value;
            case 22:
                // Example of the pairing: kind 22 matches the second entry in both arrays of kind
                // 20, ClosePlayer with its dotted nested name.
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.ClosePlayer", GlobalNavigationOptionParcelable$ClosePlayer.INSTANCE, new Annotation[0]);
                return value;
            case 23:
                // Kind 23 skips ArgumentOption and ConfigurationOption because those data options
                // have their own serializer instances and no object entry.
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DisplayMemberFeedIcon", GlobalNavigationOptionParcelable$DisplayMemberFeedIcon.INSTANCE, new Annotation[0]);
                return value;
            case 24:
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DisplayProfileIcon", GlobalNavigationOptionParcelable$DisplayProfileIcon.INSTANCE, new Annotation[0]);
                return value;
            case 25:
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DoNotDisplayBackButton", GlobalNavigationOptionParcelable$DoNotDisplayBackButton.INSTANCE, new Annotation[0]);
                return value;
            case 26:
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.HideTopBar", GlobalNavigationOptionParcelable$HideTopBar.INSTANCE, new Annotation[0]);
                return value;
            case 27:
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.Modal", GlobalNavigationOptionParcelable$Modal.INSTANCE, new Annotation[0]);
                return value;
            case 28:
                // Kind 28 is the last explicit case. RestartVideoPlayback has no case of its own
                // and is reached only through default.
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.RedirectBackToHome", GlobalNavigationOptionParcelable$RedirectBackToHome.INSTANCE, new Annotation[0]);
                return value;
            default:
                // This branch serves as both the RestartVideoPlayback entry and the catch-all. A
                // new kind therefore needs its own case above, or it quietly returns this entry.
                // For example, kind 29 and kind -5 both land here.
                value = new bh8("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.RestartVideoPlayback", GlobalNavigationOptionParcelable$RestartVideoPlayback.INSTANCE, new Annotation[0]);
                return value;
        }
    }
}
