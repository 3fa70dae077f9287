package unnamed;

import androidx.core.internal.view.SupportSubMenu;

public interface ExtendedSubMenu extends SupportSubMenu {
}
