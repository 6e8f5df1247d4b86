/*
 * Extends BaseListener with four argument-free callbacks that return nothing.
 */
package unnamed;

public interface PlayerActionsListener extends BaseListener {
    void onDismiss();

    void onCancel();

    void onConfirm();

    void onRetry();
}
