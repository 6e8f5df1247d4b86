/*
 * Abstract state base that starts its superclass at 0 and exposes FLAG_NONE as 0.
 */
package unnamed;

public abstract class BaseFlaggedState extends StateBase implements FlagHolder {

    protected BaseFlaggedState() {
        super(0);
    }

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

}
