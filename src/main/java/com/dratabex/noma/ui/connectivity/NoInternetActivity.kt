/*
 * Shows a full-screen no-connectivity screen. onCreate hides the action bar, places
 * NoInternetFragment in the container, logs a connectivity error event and then stores a
 * network-error flag in the secure cache preferences. Both the system back key and the fragment's
 * back button end the activity.
 */
package com.dratabex.noma.ui.connectivity

import android.os.Bundle

import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.noma.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class NoInternetActivity : Hilt_NoInternetActivity(){

    @Inject lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.no_internet_activity)
        supportActionBar?.hide()
        supportFragmentManager.beginTransaction().replace(R.id.container, NoInternetFragment.newInstance()).commit()

        firebaseAnalyticEvents.trackErrorEvent(
            null, "No Connectivity", "No Connectivity", "Generic"
        )

        setNetworkFlag()
    }

    fun setNetworkFlag() {
        val repository = SecureCacheRepository(this)
        // apply writes the flag in the background. WebViewActivity sets the same key when it loses
        // its connection.
        repository.sharedPreferences.edit().putBoolean("NETWORK_ERROR_KEY", true).apply()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
