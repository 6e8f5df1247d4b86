/*
 * Contract reporting two separate boolean states: availability and enablement.
 */
package unnamed;

public interface FlagSource {
   boolean isAvailable();

   boolean isEnabled();
}
