package unnamed;

import kotlin.jvm.internal.Reflection;

public final class LambdaRenderer {
    /**
     * Renders a lambda by the function type it implements, e.g. "Function1<String, Integer>".
     */
    public static String renderLambdaToString(AbstractLambda<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
