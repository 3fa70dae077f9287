package unnamed;

/**
 * Data a ContextBoundInstance is bound with.
 */
public class BindingData {
}
