package unnamed;

import android.view.MenuItem;

/**
 * Receives ActionMenu mode changes and item selections from that menu.
 */
public interface MenuItemListener {
    void onMenuModeChange(ActionMenu menu);

    boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem);
}
