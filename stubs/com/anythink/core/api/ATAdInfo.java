// Stand-in for the TopOn/AnyThink SDK class com.anythink.core.api.ATAdInfo (what was served).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", network=local}";
    }
}
