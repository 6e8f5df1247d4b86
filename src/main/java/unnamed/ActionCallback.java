/*
 * Callback contract with a no-argument onDismiss and an onSelect that receives one string.
 */
package unnamed;

public interface ActionCallback {
    void onDismiss();

    void onSelect(String str);
}
