/*
 * Holds one process-wide, insertion-ordered map shared by every user of the class.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Registry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
