package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A shape model that makes the drawable content for a layer.
 */
public interface ContentModel {
    Content createContent(LottieDrawable lottieDrawable, BaseLayer layer);
}
