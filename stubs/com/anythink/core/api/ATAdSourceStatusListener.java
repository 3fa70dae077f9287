// Stand-in for the TopOn/AnyThink SDK interface com.anythink.core.api.ATAdSourceStatusListener
// (progress of each ad source inside one load).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceAttempt(ATAdInfo info);

    void onAdSourceLoadFilled(ATAdInfo info);
}
