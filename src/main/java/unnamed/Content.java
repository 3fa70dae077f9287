package unnamed;

public interface Content extends com.airbnb.lottie.animation.content.Content {
}
