/*
 * Pairs a ListenerCallback with an int code, passing the callback through Checks.checkNotNull
 * before storing it.
 */
package unnamed;

public final class ResultHolder2 {
    public final ListenerCallback value;
    public final int code;

    public ResultHolder2(ListenerCallback value, int code) {
        Checks.checkNotNull(value);
        this.value = value;
        this.code = code;
    }
}
