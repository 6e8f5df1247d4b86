/*
 * One two-argument function whose behaviour is picked by the $arity byte set at construction.
 * Cases 0 to 2 only null-check two strings, 3 pairs its inputs, and 4 and 5 build timeline pieces.
 * Cases 6 to 12 push a setting onto the view returned by AdTimelineKt.viewOf, and 13 to 17 build a
 * replacement participant node and pass the old and new nodes to NodeUpdater.replace. Case 18
 * reads one character, and the rest delegate to DefinitionFactories with a Koin scope and
 * parameters.
 */
package unnamed;

import android.view.View;

import com.veltavo.player.common.models.timeline.RangeBuilder;
import com.veltavo.player.common.models.timeline.Timeline;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class MultiFunctionInvoker implements Function2 {
    public final byte $arity;

    public MultiFunctionInvoker(byte b) {
        this.$arity = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = null;
        // Any selector value not listed, negatives included, reaches provideHandler through the
        // default branch.
        switch (this.$arity) {
            case 0:
                String type = (String) obj;
                String it = (String) obj2;
                // Cases 0 to 2 return Unit after getClass, which throws NullPointerException on
                // null, so a null in either argument fails the call.
                type.getClass();
                it.getClass();
                return Unit.INSTANCE;
            case 1:
                String type2 = (String) obj;
                String it2 = (String) obj2;
                type2.getClass();
                it2.getClass();
                return Unit.INSTANCE;
            case 2:
                String type3 = (String) obj;
                String it3 = (String) obj2;
                type3.getClass();
                it3.getClass();
                return Unit.INSTANCE;
            case 3:
                TourChapterId tourChapterId = (TourChapterId) obj;
                PlaybackPositions info = (PlaybackPositions) obj2;
                tourChapterId.getClass();
                info.getClass();
                // Returns a kotlin Pair with the chapter id first and the positions second.
                return new Pair(tourChapterId, info);
            case 4:
                SchedulerHolder this_buildAdsAndTourChapterTimeline = (SchedulerHolder) obj;
                boolean z = ((Boolean) obj2).booleanValue();
                this_buildAdsAndTourChapterTimeline.getClass();
                AdsTourChapterConverter adsTourChapterConverter = new AdsTourChapterConverter((byte) 6);
                // A converter built with selector 6 is bound, together with the holder and the
                // boolean flag, into an ActionInvoker with selector 14; that invoker is applied to
                // a fresh RangeBuilder and its result is cast to Timeline.
                return (Timeline) new ActionInvoker(this_buildAdsAndTourChapterTimeline, adsTourChapterConverter, z, (byte) 14).invoke(new RangeBuilder());
            case 5:
                EnabledRange enabledRange = (EnabledRange) obj;
                SchedulerHolder dataSelector = (SchedulerHolder) obj2;
                enabledRange.getClass();
                dataSelector.getClass();
                long j = enabledRange.position;
                // The entry is built from the range's position, wrapped in AdBreakType, plus the
                // range's data; e.g. position 5000 yields AdBreakType(5000).
                return new RangeEntry(new AdBreakType(j), enabledRange.data);
            case 6:
                PendingTask view = (PendingTask) obj;
                DirectionMode direction = (DirectionMode) obj2;
                View hostView = AdTimelineKt.viewOf(view);
                // The starting value 1 is the platform's right-to-left layout direction, which
                // mapping 2 applies unchanged; 0 is left-to-right.
                int layoutDirection = 1;
                switch (DirectionWhenMappings.$EnumSwitchMapping$0[direction.ordinal()]) {
                    case 1:
                        // first mapped direction uses 0, then shares the update below
                        layoutDirection = 0;
                    case 2:
                        hostView.setLayoutDirection(layoutDirection);
                        result = Unit.INSTANCE;
                        break;
                    default:
                        // Any other mapped direction leaves result null, and null is what is
                        // returned if noMatch comes back.
                        Branches.noMatch();
                        break;
                }
                return result;
            case 7:
                PendingTask setUpdateBlock = (PendingTask) obj;
                Function1 block = (Function1) obj2;
                // Cases 7 to 12 share one pattern: they resolve the view for the first argument
                // and forward the second argument to the matching setter.
                AdTimelineKt.viewOf(setUpdateBlock).setUpdateBlock(block);
                return Unit.INSTANCE;
            case 8:
                PendingTask setReleaseBlock = (PendingTask) obj;
                Function1 releaseBlock = (Function1) obj2;
                AdTimelineKt.viewOf(setReleaseBlock).setReleaseBlock(releaseBlock);
                return Unit.INSTANCE;
            case 9:
                PendingTask setModifier = (PendingTask) obj;
                Modifier2 modifier = (Modifier2) obj2;
                AdTimelineKt.viewOf(setModifier).setModifier(modifier);
                return Unit.INSTANCE;
            case 10:
                PendingTask setDensity = (PendingTask) obj;
                OffsetSpec density = (OffsetSpec) obj2;
                AdTimelineKt.viewOf(setDensity).setDensity(density);
                return Unit.INSTANCE;
            case 11:
                PendingTask setLifecycleOwner = (PendingTask) obj;
                LifecycleOwner2 it4 = (LifecycleOwner2) obj2;
                AdTimelineKt.viewOf(setLifecycleOwner).setLifecycleOwner(it4);
                return Unit.INSTANCE;
            case 12:
                PendingTask setSavedStateRegistryOwner = (PendingTask) obj;
                SavedStateOwner it5 = (SavedStateOwner) obj2;
                AdTimelineKt.viewOf(setSavedStateRegistryOwner).setSavedStateRegistryOwner(it5);
                return Unit.INSTANCE;
            case 13:
                ParticipantNode participantNode = (ParticipantNode) obj;
                MeEvent me = (MeEvent) obj2;
                participantNode.getClass();
                me.getClass();
                // The replacement node carries the role taken from the event, and the old node is
                // passed alongside it.
                return NodeUpdater.replace(participantNode, new ParticipantNode(me.role), null);
            case 14:
                ParticipantNode participantNode2 = (ParticipantNode) obj;
                RoleChangedEvent it6 = (RoleChangedEvent) obj2;
                participantNode2.getClass();
                it6.getClass();
                RoleKind role = it6.role;
                ParticipantRole oldRole = participantNode2.role;
                role.getClass();
                oldRole.getClass();
                // Keeps the old role's kind but swaps in the event's role value: Owner, Member and
                // Fragment roles are rebuilt, and a Fragment role also keeps its selector; e.g. an
                // OwnerRole becomes a new OwnerRole holding the event's role.
                if (oldRole instanceof OwnerRole) {
                    oldRole = new OwnerRole(role);
                } else if (oldRole instanceof MemberRole) {
                    oldRole = new MemberRole(role);
                } else if (oldRole instanceof FragmentRole) {
                    String fragmentSelector = ((FragmentRole) oldRole).fragmentSelector;
                    fragmentSelector.getClass();
                    oldRole = new FragmentRole(fragmentSelector, role);
                } else if (!(oldRole instanceof FixedRole)) {
                    Branches.noMatch();
                    return result;
                }
                // Passes the original node and a node built from the rewritten role; for a
                // FixedRole that role is the very same object as before.
                return NodeUpdater.replace(participantNode2, new ParticipantNode(oldRole), null);
            case 15:
                LeafParticipantNode participantNode3 = (LeafParticipantNode) obj;
                MeEvent me2 = (MeEvent) obj2;
                participantNode3.getClass();
                me2.getClass();
                // Same as case 13, but the replacement is a LeafParticipantNode built from the
                // event's role.
                return NodeUpdater.replace(participantNode3, new LeafParticipantNode(me2.role), null);
            case 16:
                LeafParticipantNode participantNode4 = (LeafParticipantNode) obj;
                RoleChangedEvent it7 = (RoleChangedEvent) obj2;
                participantNode4.getClass();
                it7.getClass();
                // Same role rewrite as case 14, but the result is wrapped in a
                // LeafParticipantNode.
                RoleKind role2 = it7.role;
                ParticipantRole oldRole2 = participantNode4.role;
                role2.getClass();
                oldRole2.getClass();
                if (oldRole2 instanceof OwnerRole) {
                    oldRole2 = new OwnerRole(role2);
                } else if (oldRole2 instanceof MemberRole) {
                    oldRole2 = new MemberRole(role2);
                } else if (oldRole2 instanceof FragmentRole) {
                    String fragmentSelector2 = ((FragmentRole) oldRole2).fragmentSelector;
                    fragmentSelector2.getClass();
                    oldRole2 = new FragmentRole(fragmentSelector2, role2);
                } else if (!(oldRole2 instanceof FixedRole)) {
                    Branches.noMatch();
                    return result;
                }
                return NodeUpdater.replace(participantNode4, new LeafParticipantNode(oldRole2), null);
            case 17:
                LeafParticipantNode participantNode5 = (LeafParticipantNode) obj;
                AutofillEvent onAutofill = (AutofillEvent) obj2;
                participantNode5.getClass();
                onAutofill.getClass();
                ParticipantRole parentRole = participantNode5.role;
                // Turns the leaf node into a plain ParticipantNode that carries the same role.
                return NodeUpdater.replace(participantNode5, new ParticipantNode(parentRole), null);
            case 18:
                CharSequence substring = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                substring.getClass();
                // charAt throws IndexOutOfBoundsException when the index is below 0 or at or past
                // the length; e.g. index 3 of "abc" fails.
                return Character.valueOf(substring.charAt(intValue));
            case 19:
                // Cases 19 to 28 and the default branch each pass the Koin scope and parameters
                // straight to one DefinitionFactories provider.
                return DefinitionFactories.provideService((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return DefinitionFactories.provideRepository((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return DefinitionFactories.provideUseCase((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DefinitionFactories.provideMapper((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return DefinitionFactories.provideDataSource((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return DefinitionFactories.provideApi((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return DefinitionFactories.provideConfig((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return DefinitionFactories.provideTracker((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return DefinitionFactories.provideStore((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return DefinitionFactories.provideFactory((Scope) obj, (ParametersHolder) obj2);
            default:
                return DefinitionFactories.provideHandler((Scope) obj, (ParametersHolder) obj2);
        }
    }

    public MultiFunctionInvoker(NodeUpdater nodeUpdater, byte b) {
        this.$arity = b;
    }

    public MultiFunctionInvoker(NodeUpdater nodeUpdater, ParticipantSource participantSource, byte b) {
        this.$arity = b;
    }
}
