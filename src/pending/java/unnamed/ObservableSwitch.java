/*
 * Wraps a source Observable so that, on each subscription, items are handled with the mapper along
 * one of two paths chosen by mode. Each path first tries a shortcut in ElementSubtype and, only
 * when that returns false, subscribes a new MappingObserver to the source.
 */
package unnamed;

import io.reactivex.Observable;

public final class ObservableSwitch extends Observable {
    /**
     * 0 picks the first path; any other value picks the second.
     */
    public final byte mode;
    public final Observable source;
    public final MapperFunction mapper;
    public final int capacity;
    public final int prefetch;

    public ObservableSwitch(Observable source, MapperFunction mapper, int capacity, int prefetch, byte mode) {
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
        this.capacity = capacity;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(byh observer) {
        byte b = this.mode;
        Observable upstream = this.source;
        switch (b) {
            case 0: {
                MapperFunction function = this.mapper;
                // A true result means the shortcut handled the observer, so the source gets no
                // subscription here.
                if (!ElementSubtype.tryScalarSubscribe(upstream, function, observer)) {
                    // MappingObserver takes prefetch before capacity, the reverse of this class's
                    // constructor order.
                    upstream.subscribe(new MappingObserver(observer, function, this.prefetch, this.capacity, (byte) 0));
                }
                return;
            }
            default: {
                MapperFunction function = this.mapper;
                if (!ElementSubtype.tryScalarSubscribeSecondary(upstream, function, observer)) {
                    // Any nonzero mode reaches MappingObserver as 1, so a stored 5 is passed as 1.
                    upstream.subscribe(new MappingObserver(observer, function, this.prefetch, this.capacity, (byte) 1));
                }
                return;
            }
        }
    }
}
