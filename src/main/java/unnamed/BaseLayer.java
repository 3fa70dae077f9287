package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.Collections;

/**
 * A layer that shape contents attach their animations to.
 */
public class BaseLayer extends CompositionLayer {
    public BaseLayer(LottieDrawable drawable, com.airbnb.lottie.model.layer.Layer model,
            LottieComposition composition) {
        super(drawable, model, Collections.emptyList(), composition);
    }
}
