package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable point (e.g. a rectangle's size).
 */
public class ShapeFillInfo extends AnimatablePointValue {
    public ShapeFillInfo(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
