/*
 * Interface with a single boolean check, isEnabled, plus a shared DefaultFeatureGate instance
 * named EMPTY.
 */
package unnamed;

public interface FeatureGate
{
    public static final DefaultFeatureGate EMPTY = new DefaultFeatureGate();
    
    boolean isEnabled();
}
