/*
 * A callback with three outcomes: cancel, success, or an error carrying billing result data.
 */
package unnamed;

public abstract interface ResultCallback {
    public abstract void onCancel();

    public abstract void onError(BillingResultData googleBillingResult);

    public abstract void onSuccess();
}
