package unnamed;

import com.airbnb.lottie.model.content.Repeater;

/**
 * A repeater: its content drawn "c" times, each copy offset by "o" and moved by the transform.
 */
public class Layer extends Repeater {
    public Layer(String name, ShapeStrokeInfo copies, ShapeStrokeInfo offset, ComponentData transform,
            boolean hidden) {
        super(name, copies, offset, transform, hidden);
    }
}
