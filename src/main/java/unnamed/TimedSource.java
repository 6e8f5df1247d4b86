/*
 * Extends SourceBase with long getters for a playback position and a duration.
 */
package unnamed;

public interface TimedSource extends SourceBase {
    
    long getPositionMs();
    long getDurationMs();
    
}
