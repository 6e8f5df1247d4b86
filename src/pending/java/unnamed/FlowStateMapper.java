/*
 * A single-argument function whose behaviour kind selects. Most cases cast the argument, call
 * getClass so that a null argument throws, and then either return a value taken from it or run a
 * layout or launch step and return Unit. A wrong argument type fails with ClassCastException.
 * Several cases answer the same question but return a Boolean in one case and an Integer in
 * another, so each caller must expect its own case's type.
 */
package unnamed;

import com.veltavo.gi.presentation.flows.elevatedsession.model.ElevatedSessionFlowState;
import com.veltavo.gi.presentation.flows.elevatedsession.viewmodel.ElevatedSessionFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowStateMapper implements Function1 {
	public final byte kind;

	public FlowStateMapper(byte b) {
		this.kind = b;
	}

	public FlowStateMapper(TypedDelegate delegate, byte b) {
		this.kind = b;
	}

	@Override
	public final Object invoke(Object param) {
		byte b = this.kind;
		// n stays 1, so "n != 0" returns Boolean true and "return n" returns Integer 1.
		int n = 1;
		switch (b) {
			case 0:
				LayoutScope layoutScope = (LayoutScope) param;
				// Case 0 only checks the scope for null and returns Unit.
				layoutScope.getClass();
				return Unit.a;
			case 1:
				LayoutScope layoutScope2 = (LayoutScope) param;
				layoutScope2.getClass();
				LayoutHelper.v("RatingsAndAdvisoriesDisclosureSection", layoutScope2);
				return Unit.a;
			case 2:
				AdBreakBeaconBase adBreakBeaconBase = (AdBreakBeaconBase) param;
				adBreakBeaconBase.getClass();
				return adBreakBeaconBase.resolve();
			case 3:
				return UiRefresher.refresh(param);
			case 4:
				ValueBox box = (ValueBox) param;
				box.getClass();
				return box.value;
			case 5:
				EdgeDragState edgeDragState = (EdgeDragState) param;
				edgeDragState.getClass();
				// Case 5 is true only when the drag state's edge is START or END.
				Edge edge = edgeDragState.state.edge;
				if (edge != Edge.START && edge != Edge.END) {
					return false;
				}
				return n != 0;
			case 6:
				PlayerHost host = (PlayerHost) param;
				host.getClass();
				// Case 6 starts a SuspendBlock built with 3 on the player session's scope with
				// default options, then returns Unit.
				host.session.scope.launch(LaunchOptions.DEFAULT, new SuspendBlock(3, null));
				return Unit.a;
			case 7:
				PlayerEvent playerEvent = (PlayerEvent) param;
				playerEvent.getClass();
				// Case 7 is true only for PlayerEventError or PlayerEventComplete.
				if (!(playerEvent instanceof PlayerEventError) && !(playerEvent instanceof PlayerEventComplete)) {
					return false;
				}
				return n != 0;
			case 8:
				LayoutScope layoutScope3 = (LayoutScope) param;
				layoutScope3.getClass();
				LayoutHelper.r(layoutScope3, 0);
				return Unit.a;
			case 9:
				deg modifier = (deg) param;
				modifier.getClass();
				return coi.M(modifier, 60.0f, 120.0f);
			case 10:
				LayoutScope layoutScope4 = (LayoutScope) param;
				layoutScope4.getClass();
				LayoutHelper.c(layoutScope4);
				return Unit.a;
			case 11:
				ProgressState progressState = (ProgressState) param;
				progressState.getClass();
				ItemStatus status = progressState.item.status;
				// Cases 11 and 14 test the same running, paused or queued statuses; 11 answers
				// with a Boolean and 14 with Integer 1 or 0.
				if (!(status instanceof RunningStatus) && !(status instanceof PausedStatus) && !(status instanceof QueuedStatus)) {
					return false;
				}
				return n != 0;
			case 12:
				ProgressState progressState2 = (ProgressState) param;
				progressState2.getClass();
				// Cases 12 and 13 both test for DoneStatus, but 12 returns Integer 1 or 0 while 13
				// returns a Boolean.
				return progressState2.item.status instanceof DoneStatus ? 1 : 0;
			case 13:
				ProgressState progressState3 = (ProgressState) param;
				progressState3.getClass();
				return progressState3.item.status instanceof DoneStatus;
			case 14:
				ProgressState progressState4 = (ProgressState) param;
				progressState4.getClass();
				ItemStatus status2 = progressState4.item.status;
				if (!(status2 instanceof RunningStatus) && !(status2 instanceof PausedStatus) && !(status2 instanceof QueuedStatus)) {
					return 0;
				}
				return n;
			case 15:
				ProgressState progressState5 = (ProgressState) param;
				progressState5.getClass();
				// Case 15 tests for ErrorStatus as a Boolean, and case 16 gives the same test as
				// Integer 1 or 0.
				boolean isFailed = progressState5.item.status instanceof ErrorStatus;
				return isFailed;
			case 16:
				ProgressState progressState6 = (ProgressState) param;
				progressState6.getClass();
				return progressState6.item.status instanceof ErrorStatus ? 1 : 0;
			case 17:
				ProgressState progressState7 = (ProgressState) param;
				progressState7.getClass();
				return progressState7.progress.current;
			case 18:
				ProgressState progressState8 = (ProgressState) param;
				progressState8.getClass();
				return progressState8.progress.total;
			case 19:
				Throwable e = (Throwable) param;
				e.getClass();
				// Case 19 returns the throwable itself after the null check.
				return e;
			case 20:
				IdentifiedItem item = (IdentifiedItem) param;
				item.getClass();
				return item.getId();
			case 21:
				((Long) param).getClass();
				return Unit.a;
			case 22:
				((Long) param).getClass();
				return Unit.a;
			case 23:
				AdEvent adEvent = (AdEvent) param;
				adEvent.getClass();
				return Unit.a;
			case 24:
				IdentifiedItem item2 = (IdentifiedItem) param;
				item2.getClass();
				return item2.getId();
			case 25:
				OffsetValue loc = (OffsetValue) param;
				// Cases 25 and 26 skip the null check; 26 accepts every input by returning TRUE.
				return Unit.a;
			case 26:
				FilterInput input = (FilterInput) param;
				return Boolean.TRUE;
			case 27:
				Throwable exception = (Throwable) param;
				ErrorLogger logger = ErrorLog.DEFAULT;
				// Only the exception's message is logged, not the throwable itself.
				ErrorLog.log(exception.getMessage());
				return Unit.a;
			case 28:
				LayoutScope layoutScope5 = (LayoutScope) param;
				layoutScope5.getClass();
				LayoutHelper.b(layoutScope5);
				return Unit.a;
			default:
				// Any other kind, negative bytes included, treats the argument as an
				// elevated-session flow state and returns the view model's mapping of it.
				ElevatedSessionFlowState state = (ElevatedSessionFlowState) param;
				return ElevatedSessionFlowViewModel.mapFlowState(state);
		}
	}
}
