// Stand-in for the TopOn/AnyThink SDK class com.anythink.core.api.ATNetworkConfirmInfo (download
// confirmation details; the local ads never ask for one).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
