package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableIntegerValue extends com.airbnb.lottie.model.animatable.AnimatableIntegerValue {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
