package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * The arity is fixed at construction. toString is rendered by Reflection.renderLambdaToString.
 */
public abstract class AbstractLambda<R> implements FunctionBase<R>, Serializable {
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
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        return renderLambdaToString;
    }
}
