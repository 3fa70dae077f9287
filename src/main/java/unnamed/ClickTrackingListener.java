/*
 * Counts every click as a total_click event and then records one more event, chosen by whether an
 * icon type is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 埋点监听
 * 有需要可以复写
 */
public abstract class ClickTrackingListener implements ClickTracker {

    @Override
    public void trackClick(String text, IconType iconType) {
        // A null text fails here, before any event is recorded.
        Intrinsics.checkNotNullParameter(text, "name");

        // 计算总点击数
        trackEvent("total_click");

        // A null iconType falls back to a plain event named after the text.
        if (iconType != null) {
            trackIconEvent(text, iconType);
        } else {
            trackEvent(text);
        }
    }
}
