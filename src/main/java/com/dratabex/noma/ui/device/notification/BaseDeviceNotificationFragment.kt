/*
 * Provides shared notification actions for device fragments, using two activity-scoped view
 * models: DeviceDetailSharedViewModel supplies the device name, and NotificationSharedViewModel
 * holds the queued device notifications and the push registration token and runs the requests.
 * createDeviceNotification creates a device notification, and on SUCCESS with data it chains into
 * createDeviceNotificationApp, which builds an FCM push app for that notification and registers
 * it. deleteDeviceNotification sends one delete per distinct queued notification. Every request
 * result is observed with viewLifecycleOwner, which exists only while the fragment has a view, and
 * every ERROR is shown in a snackbar.
 */
package com.dratabex.noma.ui.device.notification

import android.util.Log
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaServiceApp
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel

abstract class BaseDeviceNotificationFragment<T : ViewDataBinding>(
        @LayoutRes layoutId: Int,
        @IdRes viewModelId: Int
) : BaseFragment<T>(layoutId, viewModelId) {
    /**
     * activityViewModels scopes both models to the host activity, so fragments in the same
     * activity share these instances and their state.
     */
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    val notifSharedViewModel: NotificationSharedViewModel by activityViewModels()

    fun deleteDeviceNotification() {
        // Does nothing when no notification is queued.
        if (!notifSharedViewModel.deviceNotifications.isEmpty()) {
            // distinct() drops duplicate entries so no notification is deleted twice in one pass;
            // each remaining entry gets its own request and its own observer.
            for (notification in notifSharedViewModel.deviceNotifications.distinct()) {
                notifSharedViewModel.deleteDeviceNotification(notification).observe(viewLifecycleOwner, {
                    it.contentIfNotHandled?.let { response ->
                        when (response.status) {
                            Status.SUCCESS -> {
                                // Clears the whole shared list on the first successful delete, not
                                // only the deleted entry; with three queued notifications, the
                                // first SUCCESS empties the list while the other two observers
                                // still handle their own responses.
                                notifSharedViewModel.deviceNotifications.clear()
                            }
                            Status.LOADING -> {
                                Log.d(TAG, "Loading...")
                            }
                            Status.ERROR -> {
                                // A null message becomes the text "null" through toString().
                                showSnackBar(response.message.toString())
                            }
                        }

                    }
                })
            }
        }
    }

    fun createDeviceNotification() {
        notifSharedViewModel.createDeviceNotification().observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS without data ends the chain here, so no push app is
                        // registered.
                        response.data?.let { notification ->
                            createDeviceNotificationApp(notification)
                        }
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(response.message.toString())
                    }
                }
            }
        })
    }

    private fun createDeviceNotificationApp(deviceNotification: AylaDeviceNotification) {
        // Builds the push app for the notification just created, named with the device's current
        // name.
        val deviceNotificationApp: AylaDeviceNotificationApp = AylaDeviceNotificationApp()
        deviceNotificationApp.notificationType = AylaServiceApp.NotificationType.FCMPush
        deviceNotificationApp.nickname = sharedViewModel.deviceName.get()
        // Arguments are the stored registration token, the connection-lost message formatted with
        // the device name, and two fixed strings, in the order configureAsPushFCM takes them.
        deviceNotificationApp.configureAsPushFCM(
                notifSharedViewModel.pushNotification.registrationToken,
                getString(R.string.notification_connection_lost_message, sharedViewModel.deviceName.get()),
                "default",
                "android_push_metadata"
        )

        notifSharedViewModel.createDeviceNotificationApp(deviceNotification, deviceNotificationApp).observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "success creating notification app")
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    // An error here only shows a snackbar; the device notification that was
                    // already created is not removed.
                    Status.ERROR -> {
                        showSnackBar(response.message.toString())
                    }
                }
            }
        })
    }


}
