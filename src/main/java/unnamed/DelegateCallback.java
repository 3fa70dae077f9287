package unnamed;

import androidx.appcompat.app.AppCompatCallback;

/**
 * Told by a delegate when a support action mode starts and finishes.
 */
public interface DelegateCallback extends AppCompatCallback {
}
