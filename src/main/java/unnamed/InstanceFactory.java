package unnamed;

/**
 * A provider that builds its value on each get.
 */
public interface InstanceFactory<T> extends ValueProvider<T> {
}
