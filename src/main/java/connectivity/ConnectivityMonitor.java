/*
 * The constructor registers this callback for networks matching a default NetworkRequest.
 * onAvailable and onLost become true or false and are posted to a main-thread handler, which tells
 * each registered listener. instance is only read here, through getInstance.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Watches the device's network through ConnectivityManager and tells the registered screens on
 * the main thread when it goes on or off line. AppController creates the one instance.
 */
public class ConnectivityMonitor extends ConnectivityManager.NetworkCallback {
    public static final Object lock = new Object();
    public static ConnectivityMonitor instance;

    public final ArrayList<ConnectivityListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityMonitor(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Callbacks fire per network, so with two networks up, losing one reports false while the
        // other remains.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    public static ConnectivityMonitor getInstance() {
        return instance;
    }

    public void register(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public void unregister(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onAvailable(Network network) {
        notifyListeners(true);
    }

    @Override
    public void onLost(Network network) {
        notifyListeners(false);
    }

    public void notifyListeners(final boolean isConnected) {
        // ConnectivityManager delivers these callbacks off the main thread, so posting moves the
        // listeners' work onto the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A copy is iterated so a listener can register or unregister from inside its
                // callback without a ConcurrentModificationException.
                for (ConnectivityListener listener : new ArrayList<>(listeners)) {
                    listener.onConnectivityChanged(isConnected);
                }
            }
        });
    }
}
