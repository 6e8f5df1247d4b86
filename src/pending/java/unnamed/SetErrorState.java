/*
 * A state change that carries the error that caused it and a retry callback, with value-style
 * equals, hashCode and toString.
 */
package unnamed;

/** Puts the screen into its error state. */
public final class SetErrorState extends StateChange {

    public final Throwable throwable;

    /** Callback invoked when the user chooses to retry. */
    public final RetryAction onTryAgain;

    public SetErrorState(Throwable throwable, RetryAction onTryAgain) {
        this.throwable = throwable;
        this.onTryAgain = onTryAgain;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetErrorState)) return false;
        SetErrorState that = (SetErrorState) other;
        // The throwable is compared with equals, but the retry action is compared by reference. So
        // two states with equal throwables and distinct retry objects are not equal.
        return throwable.equals(that.throwable)
                && onTryAgain == that.onTryAgain;
    }

    @Override
    public int hashCode() {
        int result = throwable.hashCode();
        result = 31 * result + onTryAgain.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SetErrorState(throwable=" + throwable + ", onTryAgain=" + onTryAgain + ")";
    }
}
