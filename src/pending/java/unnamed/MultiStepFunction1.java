/*
 * One single-argument function whose behaviour is picked by the $arity byte, covering predicates,
 * mappers, loggers and stream builders over event streams. Most branches null-check the argument
 * with getClass and then do one of four things: test its runtime type, wrap it in another event
 * type, log through ObserverRegistry.defaultHandler under a fixed tag, or return an Observable.
 * Case 12 reuses case 0 through a new instance of this class.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class MultiStepFunction1 implements Function1 {
    public final byte $arity;

    public MultiStepFunction1(byte b) {
        this.$arity = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.$arity) {
            case 0:
                ComscoreEvent it = (ComscoreEvent) obj;
                it.getClass();
                // Passes every event except the state-event subtype; case 12 uses this branch to
                // select the non-state events.
                return Boolean.valueOf(!(it instanceof ComscoreStateEvent));
            case 1:
                ComscoreEvent event = (ComscoreEvent) obj;
                Logger4 logger4 = ObserverRegistry.defaultHandler;
                logger4.tag("AdTechSdk");
                logger4.d("buildComscoreEventObservable emitting: " + event);
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                Logger4 logger42 = ObserverRegistry.defaultHandler;
                logger42.tag("AdTechSdk");
                logger42.e(error, "Error building ad metadata");
                return Unit.INSTANCE;
            case 3:
                Pair it2 = (Pair) obj;
                it2.getClass();
                // Keeps only pairs whose a value is a MarkerEvent.
                return Boolean.valueOf(it2.a instanceof MarkerEvent);
            case 4:
                Pair it3 = (Pair) obj;
                it3.getClass();
                Object objA = it3.a;
                objA.getClass();
                PlayerEvent playerEvent = (PlayerEvent) objA;
                Object objB = it3.b;
                objB.getClass();
                // The order is swapped: b becomes the first constructor argument as a
                // RangeChangeEvent and a becomes the second as a PlayerEvent, and a wrong type
                // throws ClassCastException.
                return new RangeEventPair((RangeChangeEvent) objB, playerEvent);
            case 5:
                PlayerEventError it4 = (PlayerEventError) obj;
                it4.getClass();
                return ComposeChangedFlags.wrap(it4);
            case 6:
                RangeChangeEvent it5 = (RangeChangeEvent) obj;
                it5.getClass();
                return new RangeChangeEnvelope(it5);
            case 7:
                TimedUpdate it6 = (TimedUpdate) obj;
                it6.getClass();
                return ComposeChangedFlags.wrap(it6.payload);
            case 8:
                PlayerEvent it7 = (PlayerEvent) obj;
                it7.getClass();
                return Boolean.valueOf(it7 instanceof ActivePlayerEvent);
            case 9:
                PlayerEvent event2 = (PlayerEvent) obj;
                event2.getClass();
                // Cases 9 and 11 ignore the event's type and answer true and false respectively.
                return Boolean.TRUE;
            case 10:
                PlayerEvent it8 = (PlayerEvent) obj;
                it8.getClass();
                return Boolean.valueOf(it8 instanceof InactivePlayerEvent);
            case 11:
                PlayerEvent event3 = (PlayerEvent) obj;
                event3.getClass();
                return Boolean.FALSE;
            case 12:
                Observable eventObservable = (Observable) obj;
                eventObservable.getClass();
                SelectorFunction keySelector = new SelectorFunction((byte) 17);
                // State events are deduplicated with a comparer built from SelectorFunction 17, so
                // consecutive ones it judges alike are dropped. All other events, selected by case
                // 0, lose only consecutive duplicates by equals. The two streams are merged, so
                // each keeps its own order but items interleave as they arrive.
                Observable merged = Observable.merge(eventObservable.ofType(ComscoreStateEvent.class).distinctUntilChanged((EqualityPredicate) new RxFunctionAdapter(keySelector, (byte) 16)), eventObservable.filter(new RxFunctionAdapter(new MultiStepFunction1((byte) 0), (byte) 17)).distinctUntilChanged());
                return merged;
            case 13:
                Observable eventObservable2 = (Observable) obj;
                eventObservable2.getClass();
                // Cases 13, 18 and 21 return the stream unchanged after the null check.
                return eventObservable2;
            case 14:
                AdSignal it9 = (AdSignal) obj;
                it9.getClass();
                // True for progress, stop and failure signals; case 15 narrows this to stop and
                // failure, and case 19 to stop alone.
                return Boolean.valueOf((it9 instanceof ProgressEvent) || (it9 instanceof StopSignal) || (it9 instanceof FailureSignal));
            case 15:
                AdSignal it10 = (AdSignal) obj;
                it10.getClass();
                return Boolean.valueOf((it10 instanceof StopSignal) || (it10 instanceof FailureSignal));
            case 16:
                ProgressEvent it11 = (ProgressEvent) obj;
                it11.getClass();
                Observable never = Observable.never();
                // never emits nothing and never completes, whereas empty in cases 17 and 20
                // completes at once.
                return never;
            case 17:
                AdSignal it12 = (AdSignal) obj;
                it12.getClass();
                Observable empty = Observable.empty();
                return empty;
            case 18:
                Observable eventObservable3 = (Observable) obj;
                eventObservable3.getClass();
                return eventObservable3;
            case 19:
                AdSignal it13 = (AdSignal) obj;
                it13.getClass();
                return Boolean.valueOf(it13 instanceof StopSignal);
            case 20:
                AdSignal it14 = (AdSignal) obj;
                it14.getClass();
                Observable empty2 = Observable.empty();
                return empty2;
            case 21:
                Observable eventObservable4 = (Observable) obj;
                eventObservable4.getClass();
                return eventObservable4;
            case 22:
                ReadySignal event4 = (ReadySignal) obj;
                event4.getClass();
                return new ReadySignalEvent(event4);
            case 23:
                String logMessage = (String) obj;
                logMessage.getClass();
                Logger4 logger43 = ObserverRegistry.defaultHandler;
                logger43.tag("AdTechSdk");
                // Logs the message as a debug line under the same tag used in cases 1 and 2.
                logger43.d(logMessage);
                return Unit.INSTANCE;
            case 24:
                Throwable it15 = (Throwable) obj;
                it15.getClass();
                // Matches only a failed host lookup or a socket timeout; other network errors,
                // such as a refused connection, give false.
                return Boolean.valueOf((it15 instanceof UnknownHostException) || (it15 instanceof SocketTimeoutException));
            case 25:
                FeatureState it16 = (FeatureState) obj;
                it16.getClass();
                ResolvedFeatureState resolved = it16 instanceof ResolvedFeatureState ? (ResolvedFeatureState) it16 : null;
                // True only for a resolved state that is both available and enabled; e.g. a
                // resolved but disabled state, or any unresolved state, gives false.
                if (resolved != null && resolved.available && resolved.enabled) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 26:
                FeatureState it17 = (FeatureState) obj;
                it17.getClass();
                // Returns a boxed 0L whatever the state is.
                return 0L;
            case 27:
                PageState it18 = (PageState) obj;
                it18.getClass();
                return Boolean.valueOf(!(it18 instanceof EmptyPageState));
            case 28:
                PlayerSession it19 = (PlayerSession) obj;
                it19.getClass();
                // True while the session's state is anything other than ClosedState.
                return Boolean.valueOf(!(it19.getState() instanceof ClosedState));
            default:
                AdBreakEventSource it20 = (PlayerSession) obj;
                it20.getClass();
                // Any $arity not listed, negatives included, reads the player's content position
                // as a Long.
                return Long.valueOf(it20.getPlayer().getContentPosition());
        }
    }
}
