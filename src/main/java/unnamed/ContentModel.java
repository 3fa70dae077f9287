package unnamed;

/**
 * A shape model that makes the drawable content for a layer.
 */
public interface ContentModel {
    Content createContent(LottieDrawable lottieDrawable, BaseLayer layer);
}
