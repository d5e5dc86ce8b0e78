/*
 * Runs the nearby-device scan screen of the add-device flow, with the view model's ScanStatus
 * LiveData acting as a small state machine. Setting SCANNING starts a chain: fine-location
 * permission and an enabled GPS provider, then Bluetooth scan permission, then a new BLE Wi-Fi
 * setup whose scan results are observed. Results are filtered and stored in the activity-scoped
 * shared view model, which leads to navigation or to an error dialog. Any denial sets
 * FINISHED_WITH_NO_DEVICE and shows a snackbar that leads to settings. The scan-again event and
 * the error dialog's button set SCANNING again, so the whole chain reruns.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices

import android.annotation.SuppressLint
import com.dratabex.noma.ui.base.BaseFragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.dratabex.core.model.Device
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentScanNearbyDevicesBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.BaseFragmentNonWifi
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.PermissionsUtils
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showErrorCodesDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ScanNearbyDevicesFragment :
    Hilt_ScanNearbyDevicesFragment<FragmentScanNearbyDevicesBinding>(R.layout.fragment_scan_nearby_devices, BR.viewModel) {


    /**
     * Scoped to this fragment; the viewModel override below hands it to the base fragment, which
     * binds it to the layout's BR.viewModel variable.
     */
    private val scanViewModel: ScanNearbyDevicesViewModel by viewModels()

    override val viewModel: ScanNearbyDevicesViewModel
        get() = scanViewModel

    /**
     * Activity-scoped, so the stored device list and current setup are still there after
     * navigating to the devices-found screen.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()

    @Inject
    lateinit var permissionsUtils: PermissionsUtils


    companion object {
        const val ZERO_INDEX = 0
        const val SCAN_NEAR_BY_DEVICE_SCREEN_NAME = "Scan Near By Device"
    }

    /**
     * Handles results that arrive through the platform permission callback rather than through the
     * PermissionsUtils callbacks used below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Only the first result is checked; on a grant the flow continues to the Bluetooth
            // permission step and then scans.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestBluetoothPermission(onPermissionGranted = {
                    observeScanning()
                })

            } else {
                displayEnablePermissionSnackBar {
                    permissionsUtils.goToSettings(it)
                }
            }
        } else if (requestCode == 2) {
            // An empty result array, as when the request is cancelled, does nothing at all: no
            // scan and no snackbar.
            if (grantResults.isNotEmpty()) {
                // Every permission in the batch must be granted; the first denial shows the
                // snackbar and returns before observeScanning is reached.
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "All Permissions Granted")
                    } else {
                        displayEnablePermissionSnackBarForBluetooth {
                            permissionsUtils.goToSettings(it)
                        }
                        return
                    }
                }
                observeScanning()
            }
        }
    }

    private fun onScanStatusObserved() = Observer<ScanStatus> {
        when (it) {
            ScanStatus.SCANNING -> {
                // The order is location permission plus GPS check first, then Bluetooth
                // permission, and only then the scan itself.
                requestPermissions(
                    onPermissionGranted = {
                        requestBluetoothPermission(
                            onPermissionGranted = {
                                observeScanning()
                            }
                        )
                    }
                )
            }
            ScanStatus.FINISHED_WITH_DEVICE -> {
                findNavController().navigateSafe(R.id.action_scanNearbyDevicesFragment_to_devicesFoundFragment)
            }
            // Clears any earlier result so the shared view model holds no stale devices.
            ScanStatus.FINISHED_WITH_NO_DEVICE -> {
                addDevicesSharedViewModel.lastDevicesResult = listOf()
            }
            else -> {
                addDevicesSharedViewModel.lastDevicesResult = listOf()
            }
        }
    }

    /**
     * Does nothing when there is no session manager. Each call builds a new setup that replaces
     * the shared one, and it observes the scan with viewLifecycleOwner so observation ends with
     * the view. A null LiveData from scanForDevices means no observer is attached.
     */
    internal fun observeScanning() {
        SharedInstances.sessionManager?.let { sessionManager ->
            addDevicesSharedViewModel.currentSetup =
                AylaBLEWiFiSetup(
                    requireActivity(),
                    sessionManager
                )
            addDevicesSharedViewModel.currentSetup?.let {
                viewModel.scanForDevices(it)?.observe(viewLifecycleOwner, onDevicesObserved())
            }
        }
    }

    internal fun requestBluetoothPermission(onPermissionGranted: () -> Unit) {
        permissionsUtils.requestAccessBluetoothScanPermission(this) { isGranted ->
            handlePermissionResultForBluetooth(isGranted, onPermissionGranted)
        }
    }

    /**
     * Runs the continuation on a grant; otherwise it ends the scan state and offers app settings.
     */
    private fun handlePermissionResultForBluetooth(
        isGranted: Boolean,
        onPermissionGranted: () -> Unit
    ) {
        if (isGranted) {
            onPermissionGranted()
        } else {
            displayEnablePermissionSnackBarForBluetooth {
                permissionsUtils.goToSettings(it)
            }
        }
    }

    private fun requestPermissions(
        onPermissionGranted: () -> Unit
    ) {
        permissionsUtils.requestAccessFineLocationPermission(this) { isGranted ->
            handlePermissionResult(isGranted, onPermissionGranted)
        }
    }

    private fun handlePermissionResult(
        isGranted: Boolean,
        onPermissionGranted: () -> Unit
    ) {
        // A grant alone is not enough. The GPS provider must also be on, and if it is off the
        // snackbar opens the location source settings rather than the app settings.
        if (isGranted) {
            if (isLocationEnabled()) {
                onPermissionGranted()
            } else {
                displayEnablePermissionSnackBar {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            }
        } else {
            displayEnablePermissionSnackBar {
                permissionsUtils.goToSettings(it)
            }
        }
    }

    private fun isLocationEnabled(): Boolean {
        // Only the GPS provider is checked, so a device with just network location on counts as
        // disabled.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    }


    private fun onDevicesObserved() = Observer<Event<Resource<List<Device>>>> {
        var foundDevices: List<Device>
        // The Event wrapper lets each result be handled once; a value already handled, for example
        // one redelivered to a new view, returns here.
        val content = it.contentIfNotHandled ?: return@Observer
        when (content.status) {
            Status.SUCCESS -> {
                // Success with null data changes nothing, so the status stays at SCANNING.
                content.data?.let { devices ->
                    Log.d(TAG, "devices found ${devices.size}")
                    // For example, if the scan returns 3 devices and the filter drops 1, the 2
                    // remaining are stored and the status becomes FINISHED_WITH_DEVICE, which
                    // navigates on; if all are dropped, the dialog shows instead.
                    foundDevices = UtilMethods.excludeScanDevices(devices)
                    Log.d("TAG", "devices found filtered ${foundDevices.size}")

                    if (foundDevices.isNotEmpty()) {
                        addDevicesSharedViewModel.lastDevicesResult = foundDevices
                        viewModel.scanStatus.value = ScanStatus.FINISHED_WITH_DEVICE
                    } else {
                        showErrorCodeDialog()
                        viewModel.scanStatus.value = ScanStatus.FINISHED_WITH_NO_DEVICE
                    }
                }
            }
            Status.ERROR -> {
                viewModel.scanStatus.value = ScanStatus.FINISHED_WITH_NO_DEVICE
                val errorMessage =
                    AylaErrorUtil.obtainDefaultErrorMessage(content.message.toString())
                showSnackBar(errorMessage ?: getString(R.string.nearby_devices_searching_error))
            }

            Status.LOADING -> {
                Log.d(TAG, "scanning devices")
            }
        }
    }

    /**
     * The dialog's button sets SCANNING, which reruns the full permission chain and the scan.
     */
    @SuppressLint("ResourceType")
    private fun showErrorCodeDialog() {
        val iconUrl = requireContext().getString(R.string.error_code_unable_to_locate)
        val title = requireContext().getString(R.string.error_code_unable_to_locate_detail)
        val btnTitle = requireContext().getString(R.string.error_code_unable_to_locate_btn_text)
        requireContext().showErrorCodesDialog(iconUrl,
            title,
            btnTitle,
            {
                viewModel.scanStatus.value = ScanStatus.SCANNING
            }
        )
    }

    private fun displayEnablePermissionSnackBar(action: (FragmentActivity) -> Unit) {
        // The status is set before the activity check, so the screen leaves the scanning state
        // even when no snackbar can be shown.
        viewModel.scanStatus.value = ScanStatus.FINISHED_WITH_NO_DEVICE
        activity?.let { activity ->
            showSnackBar(
                getString(R.string.nearby_devices_location_permission_error),
                getString(R.string.nearby_devices_open_settings)
            ) {
                action(activity)
            }
        }
    }

    private fun displayEnablePermissionSnackBarForBluetooth(action: (FragmentActivity) -> Unit) {
        // Same as the location snackbar, but with its own message for the nearby-devices
        // permission.
        viewModel.scanStatus.value = ScanStatus.FINISHED_WITH_NO_DEVICE
        activity?.let { activity ->
            showSnackBar(
                "Access to your Nearby devices is required to continue",
                getString(R.string.nearby_devices_open_settings)
            ) {
                action(activity)
            }
        }
    }

    private fun onEventObserved() = Observer<Event<Int>> {
        val content = it.contentIfNotHandled ?: return@Observer

        // Any other event value is ignored.
        when (content) {
            ScanNearbyDevicesViewModel.TROUBLESHOOT_CLICK_EVENT -> findNavController().navigateSafe(R.id.action_scanNearbyDevicesFragment_to_troubleshootingFragment)
            ScanNearbyDevicesViewModel.SCAN_AGAIN_CLICK_EVENT -> {
                // Shared state is reset before SCANNING is set, so the rescan starts without the
                // previous setup and results.
                addDevicesSharedViewModel.resetInstances()
                viewModel.scanStatus.value = ScanStatus.SCANNING
            }
            else -> {}
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Runs each time the view is created, so every new view resets the shared state and starts a
     * fresh scan through the status observer.
     */
    private fun observeViewModel() {
        addDevicesSharedViewModel.resetInstances()
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
        viewModel.scanStatus.observe(viewLifecycleOwner, onScanStatusObserved())
        viewModel.scanStatus.value = ScanStatus.SCANNING
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including a return from the settings screens.
        viewModel.analyticEvents.trackUserSessionEvent(SCAN_NEAR_BY_DEVICE_SCREEN_NAME)
    }
}
