package unnamed;

import android.graphics.PointF;

/**
 * A rectangle shape with a position and size.
 */
public class RectangleShape implements ContentModel {
  public final String name;
  public final Animatable<PointF, PointF> position;
  public final ShapeFillInfo size;
  public final ShapeStrokeInfo cornerRadius;
  public final boolean reversed;

  public RectangleShape(String name, Animatable<PointF, PointF> position,
      ShapeFillInfo size, ShapeStrokeInfo cornerRadius, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.reversed = reversed;
  }

  public ShapeStrokeInfo getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public Animatable<PointF, PointF> getPosition() {
    return position;
  }

  public ShapeFillInfo getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  @Override
  public Content createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new RectangleContent(lottieDrawable, layer, this);
  }

  /**
   * The string includes only position and size. The name, corner radius and reversed flag are left
   * out.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}
