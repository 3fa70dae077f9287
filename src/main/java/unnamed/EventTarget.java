package unnamed;

/**
 * Where a JSON event is filed by Analytics.logJsonEvent.
 */
public enum EventTarget {
    DEFAULT
}
