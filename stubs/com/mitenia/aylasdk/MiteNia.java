// Stand-in for the SDK's missing class MiteNia: the SDK's entry point. Its cloud is the in-memory AylaCloud;
// every session name resolves to the one signed-in session. A later initialize() replaces the settings.
package com.mitenia.aylasdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.metrics.AylaMetricsManager;
import com.mitenia.aylasdk.util.ServiceUrls;

import java.util.HashMap;
import java.util.Map;

public class MiteNia {
    private static MiteNia _instance;
    private AylaSystemSettings _settings;
    private final AylaLoginManager _loginManager = new AylaLoginManager();
    private final Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Object> _plugins = new HashMap<>();
    private final AylaMetricsManager _metricsManager = new AylaMetricsManager();
    AylaSessionManager _session;

    private MiteNia(AylaSystemSettings settings) { _settings = settings; }

    public static synchronized void initialize(AylaSystemSettings settings) throws PreconditionError {
        if (settings == null || settings.context == null) throw new PreconditionError("settings and settings.context are required");
        if (_instance == null) _instance = new MiteNia(settings);
        else _instance._settings = settings;
    }

    public static MiteNia sharedInstance() { return _instance; }

    public static boolean isShutDown() { return _instance == null; }

    public static String getVersion() { return "6.0.0-standin"; }

    public static String getSupportEmail() { return "support@example.com"; }

    public boolean isSDKInitialized() { return true; }

    public AylaSystemSettings getSystemSettings() { return _settings; }

    public Context getContext() { return _settings.context; }

    public Gson getGson() { return _gson; }

    public AylaLoginManager getLoginManager() { return _loginManager; }

    public AylaMetricsManager getMetricsManager() { return _metricsManager; }

    /** The one signed-in session, whatever name it is asked by. */
    public AylaSessionManager getSessionManager(String sessionName) { return _session; }

    public AylaSessionManager getSessionManager() { return _session; }

    public void installPlugin(String pluginId, Object plugin) { _plugins.put(pluginId, plugin); }

    public Object getPlugin(String pluginId) { return _plugins.get(pluginId); }

    public String getServiceUrl(ServiceUrls.CloudService service, String path) {
        return ServiceUrls.getBaseServiceURL(service, _settings.serviceType, _settings.serviceLocation) + path;
    }

    public boolean checkBluetoothPermission(boolean request) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    public void onResume() { if (_session != null) _session.onResume(); }

    public void onPause() { if (_session != null) _session.onPause(); }
}
