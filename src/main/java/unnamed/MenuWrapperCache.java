/*
 * Lazily caches MenuItemWrapperICS and SubMenuWrapper wrappers, keyed by their support-library
 * item or submenu. Repeated wrap calls for the same object return the same wrapper. Plain
 * framework items pass through unwrapped and are never cached. The remove and clear methods prune
 * the caches, and each one returns immediately if its map was never created.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperCache {
  public final Context context;
  /**
   * Stays null until the first support item is wrapped.
   */
  public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
  public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

  public MenuWrapperCache(Context context) {
    this.context = context;
  }

  public final MenuItem wrapMenuItem(MenuItem menuItem) {
    // Objects that are not support items are returned as-is and never enter the cache.
    if (!(menuItem instanceof SupportMenuItem)) {
      return menuItem;
    }
    SupportMenuItem key = (SupportMenuItem) menuItem;
    if (this.menuItemCache == null) {
      this.menuItemCache = new SimpleArrayMap<>();
    }
    // Looks up by the original reference. This is the same object as the key stored on a miss.
    MenuItem cached = this.menuItemCache.get(menuItem);
    if (cached == null) {
      MenuItem menuItemWrapperICS = new MenuItemWrapperICS(this.context, key);
      this.menuItemCache.put(key, menuItemWrapperICS);
      return menuItemWrapperICS;
    }
    return cached;
  }

  public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (!(subMenu instanceof SupportSubMenu)) {
      return subMenu;
    }
    SupportSubMenu key = (SupportSubMenu) subMenu;
    if (this.subMenuCache == null) {
      this.subMenuCache = new SimpleArrayMap<>();
    }
    SubMenu cached = this.subMenuCache.get(key);
    if (cached == null) {
      SubMenuWrapper wrapper = new SubMenuWrapper(this.context, key);
      this.subMenuCache.put(key, wrapper);
      return wrapper;
    }
    return cached;
  }

  public final void clearCaches() {
    SimpleArrayMap<SupportMenuItem, MenuItem> items = this.menuItemCache;
    if (items != null) {
      items.clear();
    }
    SimpleArrayMap<SupportSubMenu, SubMenu> subMenus = this.subMenuCache;
    if (subMenus != null) {
      subMenus.clear();
    }
  }

  /**
   * Removes every cached wrapper whose group matches.
   */
  public final void removeItemsByGroup(int groupId) {
    SimpleArrayMap<SupportMenuItem, MenuItem> items = this.menuItemCache;
    if (items == null) {
      return;
    }
    int index = 0;
    while (index < items.size()) {
      if (this.menuItemCache.valueAt(index).getGroupId() == groupId) {
        this.menuItemCache.removeAt(index);
        // removeAt shifts later entries down one place, so index is stepped back to recheck the
        // same slot. Example: matches at slots 0 and 1. Slot 0 is removed, index goes to -1 and
        // then back to 0, and the former slot 1 is then tested.
        index--;
      }
      index++;
    }
  }

  /**
   * Removes only the first wrapper whose item id matches, then stops.
   */
  public final void removeItemById(int itemId) {
    SimpleArrayMap<SupportMenuItem, MenuItem> items = this.menuItemCache;
    if (items == null) {
      return;
    }
    for (int index = 0; index < items.size(); index++) {
      if (this.menuItemCache.valueAt(index).getItemId() == itemId) {
        this.menuItemCache.removeAt(index);
        return;
      }
    }
  }
}
