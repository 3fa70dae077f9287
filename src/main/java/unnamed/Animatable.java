package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable value read by the parsers; hands on to the Lottie value it was read as.
 */
public class Animatable<K, A> implements AnimatableValue<K, A> {
    public final AnimatableValue<K, A> value;

    public Animatable(AnimatableValue<K, A> value) {
        this.value = value;
    }

    @Override
    public List<Keyframe<K>> getKeyframes() {
        return value.getKeyframes();
    }

    @Override
    public boolean isStatic() {
        return value.isStatic();
    }

    @Override
    public BaseKeyframeAnimation<K, A> createAnimation() {
        return value.createAnimation();
    }
}
