package connectivity;

/**
 * Told by ConnectivityMonitor whenever the device goes on or off line.
 */
public interface ConnectivityListener {
    /**
     * ConnectivityMonitor calls this on the main thread: true when a network becomes available,
     * false when one is lost.
     */
    void onConnectivityChanged(boolean isConnected);
}
