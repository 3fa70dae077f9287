package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

/**
 * A transform (anchor, position, scale, rotation, opacities, skew) as Lottie reads it.
 */
public class ComponentData extends AnimatableTransform {
    public ComponentData(AnimatableTransform t) {
        super(t.getAnchorPoint(), t.getPosition(), t.getScale(), t.getRotation(), t.getOpacity(),
                t.getStartOpacity(), t.getEndOpacity(), t.getSkew(), t.getSkewAngle());
        setAutoOrient(t.isAutoOrient());
    }
}
