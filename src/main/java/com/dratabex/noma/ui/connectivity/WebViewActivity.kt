/*
 * Hosts WebviewFragment for the page named by the keyIdentifier extra and watches connectivity
 * while it runs. Each offline report sets the network-error flag, logs an analytics error and
 * tries to show a non-cancelable bottom dialog. An online report dismisses that dialog.
 * BaseFragment.isShownDialog serves as a shared guard: it is checked before the dialog is shown
 * and cleared on every dismissal here. The dialog's okay button checks connectivity again after
 * two seconds and closes the dialog when the device is online.
 */
package com.dratabex.noma.ui.connectivity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil

import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WebViewActivityBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.util.CheckInternetConnection
import com.dratabex.noma.util.isOnline
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {
    private lateinit var binding: WebViewActivityBinding

    @Inject lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Stays null until the first offline report. It is kept so that later online reports, the okay
     * button and onDestroy can dismiss it.
     */
    private var noInternetDialog: Dialog? = null

    /**
     * Built on first use in onCreate, from the application rather than from the activity.
     */
    private val checkInternetConnection by lazy {
        CheckInternetConnection(application)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_activity)
        supportActionBar?.hide()

        // The activity is the lifecycle owner, so updates arrive only while it is active. Each
        // offline value repeats the flag and analytics steps, but showDialogOfNoInternet returns
        // early while the shared flag is set.
        checkInternetConnection.observe(this) { isInternetAvailable ->
            if (isInternetAvailable) {
                // The dialog is dismissed, and the shared flag cleared, only when the dialog is
                // currently showing.
                if (noInternetDialog != null && noInternetDialog?.isShowing == true) {
                    noInternetDialog?.dismiss()
                    BaseFragment.isShownDialog = false
                }
            } else {
                setNetworkFlag()
                setFirebaseAnalyticsForNoInternet()
                showDialogOfNoInternet()
            }
        }


        // The extra becomes the fragment's url argument. WebviewFragment decides whether to treat
        // it as a key or as an address.
        val identifier = intent?.getStringExtra("keyIdentifier").toString()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebviewFragment.newInstance(identifier)).commit()
    }

    private fun setNetworkFlag() {
        val repository = SecureCacheRepository(this)
        repository.sharedPreferences.edit().putBoolean("NETWORK_ERROR_KEY", true).apply()
    }

    private fun setFirebaseAnalyticsForNoInternet() {
        firebaseAnalyticEvents.trackErrorEvent(
            null, "No Connectivity", "No Connectivity", "Generic"
        )
    }

    private fun showDialogOfNoInternet() {
        // The guard stops a second dialog from stacking on the first when several offline reports
        // arrive.
        if (BaseFragment.isShownDialog) {
            return
        }
        BaseFragment.isShownDialog = true
        noInternetDialog = Dialog(this)
        noInternetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noInternetDialog?.setContentView(R.layout.dialog_no_internet)

        // The dialog takes 84% of the screen height. For example, a display 2000 pixels tall gives
        // (2000 * 0.84).toInt() = 1680 pixels.
        val height = (this.resources.displayMetrics.heightPixels * 0.84).toInt()

        noInternetDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            height
        )
        // The transparent window background lets the layout's own shape show. Bottom gravity
        // anchors the dialog to the screen's lower edge, and it animates with DialogAnimation.
        noInternetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noInternetDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        noInternetDialog?.window?.setGravity(Gravity.BOTTOM)


        // Back presses and outside taps cannot close the dialog. It closes only on an online
        // report, on a successful okay retry, or in onDestroy.
        noInternetDialog?.setCancelable(false)

        // findViewById on a Dialog can return null, hence the nullable types and safe calls.
        val okayButton: MaterialButton? = noInternetDialog?.findViewById(R.id.btn_okay)
        val progressBar: ProgressBar? = noInternetDialog?.findViewById(R.id.progressBar)

        okayButton?.setOnClickListener {
            progressBar?.visibility = View.VISIBLE

            // Re-check connectivity after a short delay
            Handler().postDelayed({

                progressBar?.visibility = View.GONE

                // When the device is still offline, the dialog stays open with the spinner hidden,
                // so the user can press okay again.
                val isOnline = isOnline()

                if (isOnline) {
                    noInternetDialog?.dismiss()
                    BaseFragment.isShownDialog = false
                }

            }, 2000)
        }

        noInternetDialog?.show()
    }

    /**
     * The dialog is dismissed before the activity goes away. The shared flag is also cleared,
     * because otherwise any later showDialogOfNoInternet call would return early.
     */
    override fun onDestroy() {
        if (noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
            BaseFragment.isShownDialog = false
        }
        super.onDestroy()
    }
}
