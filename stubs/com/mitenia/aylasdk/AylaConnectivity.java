// Stand-in for the SDK's missing class AylaConnectivity: tells listeners when the phone's network comes and goes.
package com.mitenia.aylasdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public class AylaConnectivity {
    public interface AylaConnectivityListener {
        void connectivityChanged(boolean wifiEnabled, boolean cellularEnabled);
    }

    private static AylaConnectivity _instance;
    private final List<AylaConnectivityListener> _listeners = new ArrayList<>();

    static synchronized AylaConnectivity get() {
        if (_instance == null && MiteNia.sharedInstance() != null) _instance = new AylaConnectivity(MiteNia.sharedInstance().getContext());
        return _instance;
    }

    private AylaConnectivity(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return;
        try {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                    notifyListeners(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI), caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                }

                @Override public void onLost(Network network) { notifyListeners(false, false); }
            });
        } catch (RuntimeException e) {
            AylaLog.e("AylaConnectivity", "cannot watch the network: " + e.getMessage());
        }
    }

    private void notifyListeners(boolean wifi, boolean cellular) {
        List<AylaConnectivityListener> copy;
        synchronized (_listeners) { copy = new ArrayList<>(_listeners); }
        AylaCloud.post(() -> { for (AylaConnectivityListener l : copy) l.connectivityChanged(wifi, cellular); });
    }

    public void registerListener(AylaConnectivityListener listener) { synchronized (_listeners) { if (!_listeners.contains(listener)) _listeners.add(listener); } }
    public void unregisterListener(AylaConnectivityListener listener) { synchronized (_listeners) { _listeners.remove(listener); } }
}
