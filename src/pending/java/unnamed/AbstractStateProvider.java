/*
 * Declares a ProviderBase subtype whose concrete subclasses must supply a ContentFlow from
 * createState.
 */
package unnamed;

public abstract class AbstractStateProvider extends ProviderBase {
    public abstract ContentFlow createState();
}
