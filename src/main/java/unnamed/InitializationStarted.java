/*
 * Immutable value holding the Rank with which initialization started; two instances are equal
 * exactly when their ranks are equal, and hashCode uses the same rank, so it agrees with equals.
 */
package unnamed;

public final class InitializationStarted extends InitializationState {
   /**
    * Must be non-null, because equals and hashCode call methods on it and would throw otherwise.
    */
   public final Rank streamModeState;

   public InitializationStarted(Rank rank) {
      this.streamModeState = rank;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof InitializationStarted) {
            InitializationStarted that = (InitializationStarted)other;
            if(this.streamModeState.equals(that.streamModeState)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.streamModeState.hashCode();
   }

   @Override
   public final String toString() {
      return "InitializationStarted(streamModeState=" + this.streamModeState + ")";
   }
}
