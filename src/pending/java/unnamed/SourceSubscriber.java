/*
 * Reactive source whose subscribeActual does one of three things, chosen by kind. Kind 0 maps
 * another source's values, kind 1 subscribes to a source through a task scheduler, and any other
 * kind combines an array of sources. The constructor stores source and mapper untyped, and each
 * branch casts them to the types it needs.
 */
package unnamed;

public final class SourceSubscriber extends AbstractSource {
     public final byte kind;
     public final Object source;
     public final Object mapper;

    public SourceSubscriber(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.mapper = obj2;
    }

    @Override
    public final void subscribeActual(ResultSubscriber subscriber) {
        byte b = this.kind;
        Object obj = this.mapper;
        Object obj2 = this.source;
        switch (b) {
            // Forwards the subscription to the source through a MappingObserver that applies the
            // mapper.
            case 0:
                ((AbstractSource) obj2).subscribe(new MappingObserver(subscriber, (ValueMapper) obj));
                return;
            case 1:
                SubscribeObserver observeOn = new SubscribeObserver(subscriber, (AbstractSource) obj2);
                // onSubscribe comes before scheduling, so the subscriber holds the observer before
                // any scheduled work runs.
                subscriber.onSubscribe(observeOn);
                ResourceHandle scheduleDirect = ((TaskScheduler) obj).scheduleDirect(observeOn);
                // The scheduled task's handle is placed into the observer's resource slot through
                // HandleHelper.replace.
                HandleHelper.replace((Resource) observeOn.resource, scheduleDirect);
                return;
            default:
                SourceItem[] sources = (SourceItem[]) obj2;
                int length = sources.length;
                // A single source is wrapped directly in a WrappingObserver; zero or several
                // sources go to a CombineObserver, and with zero the loop never runs.
                if (length == 1) {
                    SourceItem single = sources[0];
                    WrappingObserver wrappingObserver = new WrappingObserver(subscriber, new SourceFunction(this, (byte) 20), (byte) 19);
                    ((AbstractSource) single).subscribe(wrappingObserver);
                    return;
                } else {
                    CombineObserver combineObserver = new CombineObserver(subscriber, length, (TimelineHolder) obj);
                    subscriber.onSubscribe(combineObserver);
                    for (int i = 0; i < length; i++) {
                        // Stops subscribing to further sources once the combiner is disposed.
                        if (combineObserver.isDisposed()) {
                            return;
                        }
                        SourceItem item = sources[i];
                        // A null entry reports an error tagged with its index and ends the loop,
                        // so later sources are never subscribed.
                        if (item == null) {
                            combineObserver.innerError(new NullPointerException("One of the sources is null"), i);
                            return;
                        }
                        InnerObserver inner = ((InnerObserver[]) combineObserver.observers)[i];
                        ((AbstractSource) item).subscribe(inner);
                    }
                    return;
                }
        }
    }
}
