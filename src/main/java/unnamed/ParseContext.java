package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * The composition being parsed: the parsers record what they find in it (e.g. a dash pattern).
 */
public class ParseContext extends LottieComposition {
}
