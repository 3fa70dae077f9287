// Stand-in for the TopOn/AnyThink SDK class com.anythink.core.api.AdError.
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
