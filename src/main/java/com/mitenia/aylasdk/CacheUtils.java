/*
 * Keeps one authorization, serialized to JSON, under a single fixed key, preferring encrypted
 * shared preferences and falling back to the default preferences when the encrypted store can't be
 * opened. Caching and reading use Gson from the shared MiteNia instance, so that instance must
 * exist first.
 */
package com.mitenia.aylasdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.mitenia.aylasdk.auth.AylaAuthorization;

public class CacheUtils {
    /**
     * Any copy under the same key in the default preferences is removed before the encrypted
     * write; both edits use apply, so they are asynchronous.
     */
    static void cacheAuthorization(Context context, AylaAuthorization authorization){
        // Remove any copy held in the default shared preferences
        SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(context);
        defaultSP.edit().remove("com.mitenia.aylasdk.credential").apply();

        // Cache in encrypted shared preferences
        SharedPreferences sp = getSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.mitenia.aylasdk.credential",
                MiteNia.sharedInstance().getGson().toJson(authorization));
        editor.apply();
    }

    static AylaAuthorization getCachedAuthorization(Context context) {
        String json = getSharedPreferences(context).getString("com.mitenia.aylasdk.credential", null);
        // Returns null when no entry exists; Gson is not called in that case.
        return json == null ? null : MiteNia.sharedInstance().getGson().fromJson(json, AylaAuthorization.class);
    }

    /**
     * Takes its context from the shared instance and returns quietly if either is absent; any
     * exception is logged, not thrown.
     */
    static void clearCachedAuthorization() {
        try {
            if (MiteNia.sharedInstance() == null || MiteNia.sharedInstance().getContext() == null) {
                return; // Nothing to clear if no instance or context
            }

            SharedPreferences sp = getSharedPreferences(MiteNia.sharedInstance().getContext());
            SharedPreferences.Editor editor = sp.edit();
            editor.remove("com.mitenia.aylasdk.credential");

            editor.apply();
        } catch (Exception e) {
            AylaLog.e("CACHED_AUTH_PROVIDER", "Failed to clear authorization: " + e.getMessage());
        }
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        try {
            // Try to create or get the master key
            String masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            // Create encrypted shared preferences
            return EncryptedSharedPreferences.create(
                    context.getPackageName() + "_preferences",
                    masterKey,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // Reached on any failure above, so callers then read and write the plain default
            // preferences.
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
}
