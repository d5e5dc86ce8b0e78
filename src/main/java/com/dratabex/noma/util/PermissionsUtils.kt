package com.dratabex.noma.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.navigateSafe

import javax.inject.Inject

/**
 * [PermissionsUtils] is a multi-purpose permissions manager that allows to request runtime permissions
 * for all Android API levels.
 *
 */
class PermissionsUtils @Inject constructor() {

    /**
     * Requests ACCESS_FINE_LOCATION permission and provides the result via response callback.
     *
     * @param response callback method will provide true if permission is granted, or false otherwise.
     */
    fun requestAccessFineLocationPermission(fragment: Fragment, response: (granted: Boolean) ->
    Unit) {
        requestPermission(
            fragment,
            Manifest.permission.ACCESS_FINE_LOCATION,
            REQUEST_ACCESS_FINE_LOCATION
        ) {
            response(it)
        }
    }

    /**
     * Requests BLUETOOTH_SCAN and BLUETOOTH_CONNECT permission for API level 31 and higher
     * and ignores provided permission otherwise and provides true by default back to the callback.
     *
     * @param response callback method will provide true if permission is granted, or false otherwise.
     */
    fun requestAccessBluetoothScanPermission(fragment: Fragment, response: (granted: Boolean) ->
    Unit) {
        // The BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions exist only from API 31, so
        // older levels report granted without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31
            requestPermissions(
                fragment,
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                REQUEST_ACCESS_BLUETOOTH_SCAN
            ) {
                response(it)
            }
        } else {
            Log.d(TAG, "Permission Granted: Bluetooth Scan")
            response(true)
        }
    }

    /**
     * Requests all permissions listed in the permissions list. Granting all permissions is a
     * requirement for positive callback to be returned.
     *
     * @param fragment fragment that initiates permission request. Used for context and result callback
     * @param permissionRequestCode request code is returned in the fragments onRequestPermissionResult
     * @param response callback method will provide true if all the permissions are granted or false otherwise.
     */
    private fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        permissionRequestCode: Int,
        response: (granted: Boolean) -> Unit
    ) {

        // With no host activity or context, this returns without ever calling response.
        if (fragment.activity == null && fragment.context == null) return

        var showRational = false
        // Stops at the first permission that is missing. A needed rationale answers false at once.
        // Otherwise the whole array is requested, and the result arrives in the fragment's
        // onRequestPermissionsResult, not through response.
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    fragment.requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Should we show an explanation?
                @Suppress("LiftReturnOrAssignment")
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {

                    // If we don't have permissions, show explanation
                    Log.d(TAG, "Permission Denied: $permission")
                    // Here false means a rationale should be shown, not that the permission is
                    // permanently denied.
                    response(false)
                } else {

                    // No explanation needed, we can request the permission.
                    Log.d(TAG, "Requesting Permission: $permission")
                    // The full array is requested, including permissions already granted.
                    fragment.requestPermissions(permissions, permissionRequestCode)
                }
                // Set in both branches, so it marks that some permission was missing.
                // response(true) below runs only when every permission is granted.
                showRational = true
                break
            }
        }

        if (!showRational) {
            Log.d(TAG, "Permissions Granted")
            response(true)
        }
    }

    /**
     * Requests a single permission. Granting permission satisfies the request and positive
     * callback will be returned.
     *
     * @param fragment fragment that initiates permission request. Used for context and result callback
     * @param permission permission that is being requested
     * @param permissionRequestCode request code is returned in the fragments onRequestPermissionResult
     * @param response callback method will provide true if permission is granted, or false otherwise.
     */
    private fun requestPermission(
        fragment: Fragment,
        permission: String,
        permissionRequestCode: Int,
        response: (granted: Boolean) -> Unit
    ) {

        // With no host activity or context, this returns without ever calling response.
        if (fragment.activity == null && fragment.context == null) return

        // Check if the permission has been granted
        if (ActivityCompat.checkSelfPermission(
                fragment.requireContext(), permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(), permission
                )
            ) {
                // If we don't have permissions, show explanation
                Log.d(TAG, "Permission Denied: $permission")
                response(false)
            } else {
                // No explanation needed, we can request the permission.
                Log.d(TAG, "Requesting Permission: $permission")
                // response is not called on this path; the outcome comes back with
                // permissionRequestCode in onRequestPermissionsResult.
                fragment.requestPermissions(arrayOf(permission), permissionRequestCode)
            }
        } else {
            Log.d(TAG, "Permission Granted: $permission")
            response(true)
        }
    }

    /**
     * Checks permissions status and navigates user accordingly
     *
     * @param activity to check the permissions status
     * @param navController Navigation Controller
     *
     * Show the custom Location permissions fragment if permissions are not granted
     */
    fun requestAdvicePermission(
        activity: Activity,
        navController: NavController
    ) {
        // Both a granted permission and a needed rationale go to the add-device graph. Only when
        // no rationale is shown, as before the first request or after a permanent denial, does it
        // open the location service screen.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                navController.navigateSafe(R.id.add_device_nav_graph)
            } else {
                navController.navigateSafe(R.id.action_homeFragment_to_LocationServiceFragment)
            }
        } else {
            navController.navigateSafe(R.id.add_device_nav_graph)
        }
    }

    /**
     * Starts Application settings for Android, gives user an option to go into settings and grant permission.
     */
    fun goToSettings(activity: Activity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${activity.packageName}")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assigning flags replaces any flags already set, so the settings screen opens in its own
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Define static companion constants to identify which permission request has been
     * granted using the request code.
     *
     */
    companion object {
        /**
         * The codes must stay distinct so results in onRequestPermissionsResult can be told apart.
         */
        const val REQUEST_ACCESS_FINE_LOCATION = 1
        const val REQUEST_ACCESS_BLUETOOTH_SCAN = 2
    }
}
