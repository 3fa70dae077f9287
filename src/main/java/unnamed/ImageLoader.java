package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Puts the picture for a url (an avatar, an attached image) into a view.
 */
public interface ImageLoader {
    /** No network: each url gets its own solid colour, a missing one grey. */
    ImageLoader PLACEHOLDER = (imageView, url) -> imageView.setImageDrawable(
            new ColorDrawable(0xFF000000 | (url == null ? 0xCCCCCC : url.hashCode())));

    void loadImage(ImageView imageView, String url);
}
