/*
 * Model of an animated rectangle whose name, position, size, corner radius and hidden flag are set
 * once in final fields. createContent builds a RectangleContent for a drawable and a layer and
 * passes this model in, so the content reads these values.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A rectangle shape with a position and size.
 */
public class RectangleShape implements ContentModel {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatablePointValue size;
  public final AnimatableFloatValue cornerRadius;
  public final boolean hidden;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
      AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatablePointValue getSize() {
    return size;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Every call returns a new RectangleContent; the model does not cache or track the content it
   * creates.
   */
  @Override
  public Content createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new RectangleContent(lottieDrawable, layer, this);
  }

  /**
   * The string includes only position and size. The name, corner radius and hidden flag are left
   * out.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}
