package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A Kotlin function object that reports how many arguments it takes.
 */
public interface ArityFunction<R> extends FunctionBase<R> {
}
