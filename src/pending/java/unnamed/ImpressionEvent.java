/*
 * Tracking event that carries one URL. Equality depends on that URL, and the text form is labelled
 * Impression.
 */
package unnamed;

public final class ImpressionEvent extends TrackingEvent {
   public final TrackingUrl url;

   public ImpressionEvent(TrackingUrl url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object gives true at once. Otherwise a match needs another ImpressionEvent with
      // an equal url, and any other object, null included, gives false.
      boolean result = false;
      if (this != other) {
         boolean matches;
         label30: {
            if (other instanceof ImpressionEvent) {
               ImpressionEvent event = (ImpressionEvent)other;
               if (this.url.equals(event.url)) {
                  matches = true;
                  break label30;
               }
            }

            matches = false;
         }

         if (!matches) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the url's inner value rather than the url object, so equal urls must also have
      // equal values for equals and hashCode to agree.
      return this.url.value.hashCode();
   }

   @Override
   public final TrackingUrl trackingUrl() {
      return this.url;
   }

   @Override
   public final String toString() {
      return "Impression(url=" + this.url + ")";
   }
}
