package unnamed;

import java.io.Serializable;

/**
 * The arity is fixed at construction. toString is rendered by LambdaRenderer.
 */
public abstract class AbstractLambda<R> implements ArityFunction<R>, Serializable {
    public final int arity;

    public AbstractLambda(int i) {
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        return renderLambdaToString;
    }
}
