package unnamed;

import androidx.core.internal.view.SupportMenuItem;

public interface ExtendedMenuItem extends SupportMenuItem {
}
