package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * The arity is fixed at construction. toString is rendered by Reflection.renderLambdaToString.
 */
public abstract class AbstractLambda<R> implements FunctionBase<R>, Serializable {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
