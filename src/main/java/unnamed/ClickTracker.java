/*
 * Three callbacks report clicks and named events, two of them tagged with an IconType.
 */
package unnamed;

public interface ClickTracker {
    void trackClick(String text, IconType iconType);

    void trackEvent(String name);

    void trackIconEvent(String text, IconType iconType);
}
