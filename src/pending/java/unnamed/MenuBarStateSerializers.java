/*
 * Zero-argument factory whose tag, fixed at construction, selects what invoke returns. The result
 * can be Unit, a default screen state, false, an initial-state singleton, null, a new LambdaGroup,
 * a metrics tracker, or one of several serializers for navigation and menu-bar state. Each call
 * runs the selected branch afresh, so serializer branches build new objects every time and nothing
 * is cached. Tags 0 through 28 have their own cases. Every other tag, including negative bytes,
 * falls to the default tracker.
 */
package unnamed;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.NavigationStateSerializable;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.ContentBrowser;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Downloads;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Other;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Search;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Settings;
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable;

import com.veltavo.gi.presentation.components.providers.MetricsTrackerKt;
import com.veltavo.gi.presentation.components.ui.television.MasterDetailScreenTVKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuBarStateSerializers implements Function0 {
    /**
     * Read only by invoke, and never changed after construction.
     */
    public final byte tag;

    public MenuBarStateSerializers(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            // Tags 0 to 4, 8, 9, 11 and 25 to 28 all return Unit.INSTANCE, so callers get no data
            // from them.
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
            // Tag 5 returns whatever MasterDetailScreenTVKt.defaultState builds, tag 6 returns
            // boxed false, and tag 7 returns the InitialState singleton.
            case 5:
                return MasterDetailScreenTVKt.defaultState();
            case 6:
                return Boolean.FALSE;
            case 7:
                return InitialState.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Tag 10 uses the NavigationStateSerializable serializer as the element serializer
                // of a new CollectionSerializer, passing byte 2.
                return new CollectionSerializer(NavigationStateSerializable.Companion.serializer(), (byte) 2);
            case 11:
                return Unit.INSTANCE;
            // Tags 12 and 13 return the same MenuBarStateModel companion serializer.
            case 12:
                return MenuBarStateModel.Companion.serializer();
            case 13:
                return MenuBarStateModel.Companion.serializer();
            case 14:
                return MenuBarItemStateTypeSerializable.Companion.serializer();
            // Builds a sealed serializer over the item-state base type. The class array and the
            // serializer array are paired by position, so ContentBrowser, Downloads, Other, Search
            // and Settings each map to the singleton serializer at the same index. Adding a
            // subtype means adding it at matching positions in both arrays.
            case 15: {
                ClassReflectionFactory factory = ClassReflection.factory;
                return new SealedSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable", factory.getOrCreateKotlinClass(MenuBarItemStateTypeSerializable.class), new ClassReference[]{factory.getOrCreateKotlinClass(ContentBrowser.class), factory.getOrCreateKotlinClass(Downloads.class), factory.getOrCreateKotlinClass(Other.class), factory.getOrCreateKotlinClass(Search.class), factory.getOrCreateKotlinClass(Settings.class)}, new TypeSerializer[]{new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.ContentBrowser", ContentBrowser.INSTANCE, new Annotation[0]), new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Downloads", Downloads.INSTANCE, new Annotation[0]), new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Other", Other.INSTANCE, new Annotation[0]), new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Search", Search.INSTANCE, new Annotation[0]), new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Settings", Settings.INSTANCE, new Annotation[0])}, new Annotation[0]);
            }
            // Tags 16 to 20 each build one of the five singleton serializers from tag 15 on its
            // own, with the same serial names.
            case 16:
                return new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.ContentBrowser", ContentBrowser.INSTANCE, new Annotation[0]);
            case 17:
                return new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Downloads", Downloads.INSTANCE, new Annotation[0]);
            case 18:
                return new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Other", Other.INSTANCE, new Annotation[0]);
            case 19:
                return new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Search", Search.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Settings", Settings.INSTANCE, new Annotation[0]);
            // Follows the same positional pairing as tag 15 for the four states Collapsed,
            // Expanded, Hidden and Visible, but uses their shared INSTANCE serializers instead of
            // new ones.
            case 21: {
                ClassReflectionFactory factory = ClassReflection.factory;
                return new SealedSerializer("beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarStateSerializable", factory.getOrCreateKotlinClass(MenuBarStateSerializable.class), new ClassReference[]{factory.getOrCreateKotlinClass(MenuBarStateCollapsed.class), factory.getOrCreateKotlinClass(MenuBarStateExpanded.class), factory.getOrCreateKotlinClass(MenuBarStateHidden.class), factory.getOrCreateKotlinClass(MenuBarStateVisible.class)}, new TypeSerializer[]{MenuBarStateCollapsedSerializer.INSTANCE, MenuBarStateExpandedSerializer.INSTANCE, MenuBarStateHiddenSerializer.INSTANCE, MenuBarStateVisibleSerializer.INSTANCE}, new Annotation[0]);
            }
            // Tags 22 and 24 return null, so callers must accept a null result.
            case 22:
                return null;
            // Tag 23 returns a new LambdaGroup built with byte 7.
            case 23:
                return new LambdaGroup((byte) 7);
            case 24:
                return null;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Reached for any tag not listed, so an unknown tag yields the metrics tracker instead
            // of throwing.
            default:
                return MetricsTrackerKt.defaultMetricsTracker();
        }
    }
}
