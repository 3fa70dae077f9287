// Stand-in for the billing wrapper library's connection listener.
package unnamed;

public interface ConnectionListener {
    // False with the store's response code when the connection or a flow fails.
    void onConnected(boolean connected, int responseCode);
}
