// Stand-in for the TopOn/AnyThink SDK class com.anythink.core.api.ATDebuggerConfig (test-mode
// settings for one ad network). The local ads have no networks, so it holds nothing.
package com.anythink.core.api;

public class ATDebuggerConfig {
    public static class Builder {
        public Builder(int networkFirmId) {
        }

        public ATDebuggerConfig build() {
            return new ATDebuggerConfig();
        }
    }
}
