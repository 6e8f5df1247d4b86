/*
 * Holds one shared logger with a fixed tag, created once when the class is first initialized.
 */
package unnamed;

public abstract class VerificationUtils {
   public static final Logger3 logger;

   static {
      logger = new Logger3("PhoneskyVerificationUtils");
   }
}
