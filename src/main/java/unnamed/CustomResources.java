/*
 * Abstract Resources base whose protected constructor passes null to the superclass.
 */
package unnamed;

import android.content.res.Resources;

public abstract class CustomResources extends Resources {
   protected CustomResources() {
      super(null);
   }
}
