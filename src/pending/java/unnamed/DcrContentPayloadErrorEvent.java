/*
 * Immutable event value built from four attribute groups: playback, playhead, error and HTTP
 * result. It exposes their fields through five attribute interfaces, and each getter reads
 * straight from the matching group. Equality and hashing cover all four groups, so two events
 * match only when every group matches.
 */
package unnamed;

public final class DcrContentPayloadErrorEvent implements PlaybackEventAttributes, PlayheadEventAttributes, ErrorEventAttributes, HttpResultEventAttributes, ContentPayloadErrorEventAttributes {
   public final ErrorAttributes errorAttributes;
   public final HttpResultAttributes httpResultAttributes;
   public final PlaybackAttributes playbackAttributes;
   public final PlayheadAttributes playheadAttributes;

   /**
    * Getters, equals and hashCode dereference each group without a null check, so all four must be
    * non-null.
    */
   public DcrContentPayloadErrorEvent(PlaybackAttributes playbackAttributes, PlayheadAttributes playheadAttributes, ErrorAttributes errorAttributes, HttpResultAttributes httpResultAttributes) {
      this.playbackAttributes = playbackAttributes;
      this.playheadAttributes = playheadAttributes;
      this.errorAttributes = errorAttributes;
      this.httpResultAttributes = httpResultAttributes;
   }

   @Override
   public final String getContentId() {
      return this.playbackAttributes.contentId;
   }

   @Override
   public final long getPlayheadPosition() {
      // Position and duration both come from the playhead group as longs, in whatever unit that
      // group stores them.
      return this.playheadAttributes.position;
   }

   @Override
   public final HttpResult getHttpResult() {
      return this.httpResultAttributes.result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object returns true at once. Otherwise the groups are compared in a fixed order,
      // and the first mismatch returns false.
      if (this != other) {
         if (!(other instanceof DcrContentPayloadErrorEvent)) {
            return false;
         }

         DcrContentPayloadErrorEvent event = (DcrContentPayloadErrorEvent)other;
         if (!this.playbackAttributes.equals(event.playbackAttributes)) {
            return false;
         }

         if (!this.playheadAttributes.equals(event.playheadAttributes)) {
            return false;
         }

         if (!this.errorAttributes.equals(event.errorAttributes)) {
            return false;
         }

         if (!this.httpResultAttributes.equals(event.httpResultAttributes)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getSessionId() {
      return this.playbackAttributes.sessionId;
   }

   @Override
   public final String getErrorMessage() {
      return this.errorAttributes.message;
   }

   @Override
   public final String getUrl() {
      return this.httpResultAttributes.url;
   }

   @Override
   public final int hashCode() {
      // Folds the four group hashes with multiplier 31: ((p*31 + h)*31 + e)*31 + r. Int overflow
      // wraps silently, which is harmless for a hash.
      return ((this.playbackAttributes.hashCode() * 31 + this.playheadAttributes.hashCode()) * 31 + this.errorAttributes.hashCode()) * 31 + this.httpResultAttributes.hashCode();
   }

   @Override
   public final PlaybackKind getPlaybackKind() {
      return this.playbackAttributes.kind;
   }

   @Override
   public final long getPlayheadDuration() {
      return this.playheadAttributes.duration;
   }

   @Override
   public final ErrorCategory getErrorCategory() {
      return this.errorAttributes.category;
   }

   @Override
   public final String toString() {
      // The text names all four groups and relies on each group's own toString for its contents.
      ErrorAttributes error = this.errorAttributes;
      HttpResultAttributes httpResult = this.httpResultAttributes;
      return "NielsenDcrContentPayloadErrorEventAttributesImpl(playbackAttributes=" + this.playbackAttributes + ", playheadAttributes=" + this.playheadAttributes + ", errorAttributes=" + error + ", httpResultAttributes=" + httpResult + ")";
   }
}
