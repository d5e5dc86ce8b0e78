// Stand-in for the SDK's missing class SystemInfoUtils: facts about the phone for support mails.
package com.mitenia.aylasdk.util;

import android.os.Build;

import java.util.Locale;

public class SystemInfoUtils {
    public static String getModel() { return Build.MANUFACTURER + " " + Build.MODEL; }
    public static String getOSVersion() { return Build.VERSION.RELEASE; }
    public static String getSDKVersion() { return String.valueOf(Build.VERSION.SDK_INT); }
    public static String getCountry() { return Locale.getDefault().getCountry(); }
    public static String getLanguage() { return Locale.getDefault().getLanguage(); }

    public static String getNetworkOperator() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) com.mitenia.aylasdk.MiteNia.sharedInstance().getContext()
                .getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getAppVersion(android.content.Context context) {
        try { return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName; }
        catch (android.content.pm.PackageManager.NameNotFoundException e) { return ""; }
    }
}
