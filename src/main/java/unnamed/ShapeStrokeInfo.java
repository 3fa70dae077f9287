package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable float (width, copies, offset, corner radius, dash length).
 */
public class ShapeStrokeInfo extends AnimatableFloatValue {
    public ShapeStrokeInfo(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
