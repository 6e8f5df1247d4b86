/*
 * Lets callers add and remove MenuProvider instances on a menu host.
 */
package unnamed;

import androidx.core.view.MenuProvider;
public interface MenuHost {
	void addMenuProvider(MenuProvider provider);
	
	void removeMenuProvider(MenuProvider provider);
}
