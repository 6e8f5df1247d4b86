package unnamed;

/**
 * Positions and durations of the current stream.
 */
public interface StreamTime {
   StreamTimeCompanion Companion = StreamTimeCompanion.INSTANCE;

   /**
    * Start offset and position use AdBreakType; duration and end offset use DurationType.
    */
   AdBreakType getStartOffset();

   AdBreakType getContentPosition();

   DurationType getDuration();

   DurationType getEndOffset();
}
