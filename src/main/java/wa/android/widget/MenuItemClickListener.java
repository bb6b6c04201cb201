package wa.android.widget;

import android.support.v7.widget.PopupMenu;

/**
 * Hears the item picked in a SubmenuPopup.
 */
public interface MenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
}
