package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableColorValue extends com.airbnb.lottie.model.animatable.AnimatableColorValue {
    public AnimatableColorValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
