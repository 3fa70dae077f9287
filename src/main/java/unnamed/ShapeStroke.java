package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A stroke: color, opacity, width, caps, joins and dash pattern. LineCapType and LineJoinType are
 * Lottie's.
 */
public class ShapeStroke extends com.airbnb.lottie.model.content.ShapeStroke {
    public ShapeStroke(String name, ShapeStrokeInfo offset, List<ShapeStrokeInfo> lineDashPattern,
            AnimatableColorValue color, AnimatableIntegerValue opacity, ShapeStrokeInfo width,
            LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
        super(name, offset, new ArrayList<AnimatableFloatValue>(lineDashPattern), color, opacity, width,
                capType, joinType, miterLimit, hidden);
    }
}
