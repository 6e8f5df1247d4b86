/*
 * Holds one shared static set, built once from four fixed source-type strings.
 */
package unnamed;

import java.util.HashSet;

public abstract class SourceTypes {
    public static final HashSet sourceTypes = SetUtils.of(new String[]{"current", "new", "newAddOn", "background"});
}
