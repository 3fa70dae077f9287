package unnamed;

public class LottieDrawable extends com.airbnb.lottie.LottieDrawable {
}
