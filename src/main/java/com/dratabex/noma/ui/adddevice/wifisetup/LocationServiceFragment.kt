/*
 * Shows a location-service advice screen whose button asks for fine location permission and then
 * moves into the add-device navigation graph. The click starts the request through
 * PermissionsUtils, and the platform then reports the outcome to onRequestPermissionsResult. For
 * request code 1, that handler navigates into the add-device graph, first showing a snackbar if
 * the permission was refused. Each navigation pops the back stack down to the home fragment while
 * keeping it. Every resume logs a session event under the screen name.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentLocationServiceAdviceBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.PermissionsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LocationServiceFragment :
    Hilt_LocationServiceFragment<FragmentLocationServiceAdviceBinding>(
        R.layout.fragment_location_service_advice, BR.viewModel
    ) {

    companion object {
        const val LOCATION_SERVICE_SCREEN_NAME = "Location Service"
    }

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    @Inject
    lateinit var permissionsUtils: PermissionsUtils

    /**
     * The getter returns null on every read, so this screen supplies no view model of its own.
     */
    override val viewModel: ViewModel? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With inclusive set to false, popUpTo clears destinations above homeFragment but keeps
        // it, so Back from the add-device graph lands on home.
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, inclusive = false).build()

        binding().btnTurnOn.setOnClickListener {
            requestPermissions {
                navigateSafe(
                    findNavController(), R.id.add_device_nav_graph, null, navOptions
                )
            }
        }
    }

    /** Request fine location permission; the result is handled in onRequestPermissionsResult */
    private fun requestPermissions(onPermissionGranted: () -> Unit) {
        // The callback given here is empty, so progress past this point depends entirely on
        // onRequestPermissionsResult being delivered to this fragment.
        permissionsUtils.requestAccessFineLocationPermission(fragment = this) { }
    }

    private fun displayEnablePermissionSnackBar(action: (FragmentActivity) -> Unit) {
        // If the fragment is no longer attached, activity is null and no snackbar appears;
        // otherwise the snackbar action is handed the host activity.
        activity?.let { theActivity ->
            showSnackBar(
                getString(R.string.nearby_devices_location_permission_error),
                getString(R.string.nearby_devices_open_settings)
            ) {
                action(theActivity)
            }
        }
    }

    /** Handle location permission result */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any other request code gets only the super call and causes no navigation.
        if (requestCode == 1) {
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                navigateSafe(
                    findNavController(), R.id.add_device_nav_graph, null, navOptions
                )
            } else {
                // Reached on denial and also on cancellation, when the arrays are empty; the
                // snackbar is shown and navigation still goes ahead with the same options.
                displayEnablePermissionSnackBar { }
                navigateSafe(
                    findNavController(), R.id.add_device_nav_graph, null, navOptions
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so each return to the screen records
        // another event.
        firebaseAnalyticEvents.trackUserSessionEvent(LOCATION_SERVICE_SCREEN_NAME)
    }

}
