/*
 * Exposes one shared set built from the two top bar variant identifier strings.
 */
package unnamed;

import java.util.Set;

public abstract class TopBarIds {
    public static final Set topBarVariants = ListUtils.toSet(new String[]{"topBar-standard", "topBar-empty"});
}
