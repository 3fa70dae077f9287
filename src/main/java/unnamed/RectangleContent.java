package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Draws a RectangleShape through Lottie's own rectangle content (its path follows the animated
 * position, size and corner radius).
 */
public class RectangleContent extends com.airbnb.lottie.animation.content.RectangleContent {
    public RectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape shape) {
        super(lottieDrawable, layer, new com.airbnb.lottie.model.content.RectangleShape(shape.name,
                shape.position, shape.size, shape.cornerRadius, shape.hidden));
    }
}
