/*
 * Shows the notification settings list for the selected device and keeps each row's on/off state
 * in line with the cloud. On view creation it puts a device-offline row at index 0 of the shared
 * row list. It then loads the device's notifications, the model's supported property
 * notifications, and the property triggers with their push apps. A row is switched on only when a
 * push app for this install's FCM token is found. Toggling a row creates or deletes triggers, and
 * each new trigger gets an FCM push app with a model-specific message. Every request is observed
 * with viewLifecycleOwner, and onDestroyView empties the shared lists.
 */
package com.dratabex.noma.ui.device.notification

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaServiceApp
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentNotificationListBinding
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.DeviceUtil.isDeviceNotification
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods.Companion.isCeilingFan
import com.dratabex.noma.util.UtilMethods.Companion.isGarageDoorOpener
import com.dratabex.noma.util.UtilMethods.Companion.isWaterController
import com.dratabex.noma.util.UtilMethods.Companion.isWaterLeakSensor
import com.dratabex.noma.util.UtilMethods.Companion.isWindowDoorSensor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt base class extends BaseDeviceNotificationFragment. Members used here but not declared
 * here are inherited through it: sharedViewModel, notifSharedViewModel, binding(), showSnackBar,
 * createDeviceNotification and deleteDeviceNotification.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class NotificationListFragment : Hilt_NotificationListFragment<FragmentNotificationListBinding>(
    R.layout.fragment_notification_list,
    // data binding variable id
    BR.viewModel
) {

    /**
     * This view model is scoped to the fragment and bound to the layout as BR.viewModel. Most
     * callbacks below set its progressBarVisibility to show or hide the spinner.
     */
    override val viewModel: SettingsDeviceViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so the addDeviceButtonIsVisible flag written in
     * onViewCreated is the same instance that the activity's other screens observe.
     */
    private val mainSharedViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned as the first step of setupAdapter. Later callbacks call setData and
     * notifyDataSetChanged on it, so it must exist before any fetch answers.
     */
    private lateinit var adapter: PropertyNotificationAdapter
    /**
     * Copied from the selected device in onViewCreated, and most model checks below read this
     * copy. The exceptions are updateNotificationItemState, which reads the repository device's
     * model, and the alarm_status branch of createPropertyNotificationApp, which reads
     * selectedDevice directly.
     */
    var oemModel = ""
    /**
     * Holds the garage door error_code trigger with value "3", stored only when it belongs to this
     * install or was just created here. It is deleted by key together with the sensor-blocked row
     * when that row is switched off.
     */
    var sensorBlockedTrigger3: AylaPropertyTrigger? = null
    /**
     * Holds the garage door error_code trigger with value "7". It follows the same rules as
     * sensorBlockedTrigger3 and is deleted separately when the sensor-blocked row is switched off.
     */
    var sensorBlockedTrigger7: AylaPropertyTrigger? = null

    /**
     * Used only by trackForErrorMsg. onNotificationToggle and onResume log through the trackers
     * held by the view models.
     */
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // Without a selected device this block is skipped. oemModel then keeps its initial value,
        // and neither view model receives device data before the fetches below start.
        sharedViewModel.selectedDevice?.let {
            oemModel = it.oemModel
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            notifSharedViewModel.initialize(it)
        }

        // Any exception from setupAdapter is logged and swallowed, including one from the !! on
        // selectedDevice's oemModel, so fetchDeviceNotifications still runs.
        try {
            setupAdapter()
        } catch (e: Exception) {
            Log.e("TAG", "onViewCreated: ${e.message}")
        }

        // This call must come after setupAdapter, because the callbacks it starts call setData and
        // notifyDataSetChanged on the adapter.
        fetchDeviceNotifications()

    }

    /**
     * The adapter receives the shared list instance, so changes to row objects show after
     * notifyDataSetChanged. onDeviceNotificationObserved switches on propNotifications[0] by
     * position, so the offline row inserted here must stay first. Re-inserting it on every new
     * view relies on onDestroyView having cleared the list.
     */
    private fun setupAdapter() {
        adapter = PropertyNotificationAdapter(onNotificationToggle())
        val propNotifList = notifSharedViewModel.propNotifications

        propNotifList.add(
            0,
            PropertyNotification(
                "${AylaDeviceNotification.NotificationType.ConnectionLost.stringValue()}",
                getString(R.string.notification_device_offline)
            )
        )

        adapter.setData(notifSharedViewModel.propNotifications)

        // Sub-device settings apply only when subDeviceExist is exactly true. A null value is
        // treated as no sub-device, so the !! on the next line never sees null.
        if (sharedViewModel.subDeviceExist == true) {
            adapter.isSubDevice = sharedViewModel.subDeviceExist!!
            adapter.subDeviceId = sharedViewModel.subDeviceId
            viewModel.setSubDeviceData(sharedViewModel.subDeviceName)
        }

        adapter.setOEMModel(sharedViewModel.selectedDevice?.oemModel!!)
        binding().rvNotifications.adapter = adapter
    }

    /**
     * Loads the device's notifications and requests the push apps of each one. It then decides
     * whether to load the model's supported property notifications: water controllers only with a
     * sub-device, garage door openers and ceiling fans only without one, and every other model
     * always. That decision runs right after the app requests are issued, without waiting for
     * their answers.
     */
    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {

                // LOADING shows the spinner, and both SUCCESS and ERROR hide it.
                when (it.status){
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        // If the result carries no data, nothing more happens after the spinner is
                        // hidden, and supported device info is not requested.
                        it.data?.let { data ->
                            data.forEach { deviceNotification ->
                                notifSharedViewModel.fetchDeviceNotificationApp(deviceNotification)
                                    .observe(viewLifecycleOwner, onDeviceNotificationObserved(deviceNotification))
                            }

                            // Example: for a water controller whose subDeviceExist is null, the
                            // else branch only hides the spinner, so no property rows are loaded
                            // for it.
                            if (isWaterController(oemModel)){
                                if (sharedViewModel.subDeviceExist == true) {
                                    getSupportedDeviceInfo()
                                }else {
                                    viewModel.progressBarVisibility.set(false)
                                }
                            }else if (isGarageDoorOpener(oemModel) || isCeilingFan(oemModel)){
                                // For a garage door opener or ceiling fan that has a sub-device,
                                // neither the supported-info fetch nor any spinner change happens
                                // here.
                                if (sharedViewModel.subDeviceExist != true) {
                                    getSupportedDeviceInfo()
                                }

                            }else{
                                getSupportedDeviceInfo()
                            }
                        }

                    }
                    // The raw server message goes to the snackbar and is also passed to
                    // trackForErrorMsg for analytics.
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar("${it.message}")
                        trackForErrorMsg("${it.message}")
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Builds a separate observer for each device notification, so the callback knows which
     * notification the app array belongs to. An app counts only when its type string equals the
     * FCM push type and its registration id equals this install's token; both comparisons are
     * case-sensitive. Each matching app adds the notification to deviceNotifications and switches
     * on the offline row at index 0. When no app matches, the row keeps its state.
     */
    private fun onDeviceNotificationObserved(deviceNotification: AylaDeviceNotification) = Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> { event ->
        event.getContentIfNotHandled()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    it.data?.forEach { app ->
                        if (app.notificationType.stringValue().equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false)
                            && app.registrationId.equals(notifSharedViewModel.pushNotification.registrationToken, false)
                        )
                        {
                            notifSharedViewModel.deviceNotifications.add(deviceNotification)
                            notifSharedViewModel.propNotifications[0].notificationState = true
                            viewModel.progressBarVisibility.set(false)
                            // The whole list is refreshed because the adapter position of the
                            // changed row is not tracked here.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Each failing app request shows its own snackbar, so several failures can queue
                // several messages.
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.d(TAG, "error fetching notification App: ${it.message}")
                    showSnackBar("${it.message}")
                    trackForErrorMsg("${it.message}")
                }
                Status.LOADING -> {
                    Log.d(TAG, "loading...")
                    viewModel.progressBarVisibility.set(true)
                }
            }
        }

    }

    /**
     * From the supported-model catalogue, only entries whose oemModel exactly matches the selected
     * device's are used. Each match rebuilds the shared rows through setupPropertyNotificationList
     * and then fetches triggers for its property names. Unlike the other fetches, LOADING leaves
     * the spinner alone, and ERROR shows the generic error string instead of the server message.
     */
    private fun getSupportedDeviceInfo() {
        notifSharedViewModel.getSupportedDevicesWithPn().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {

                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        it.data?.forEach { supportedDeviceInfo ->
                            if (sharedViewModel.selectedDevice?.oemModel.equals(supportedDeviceInfo.oemModel, false)) {
                                notifSharedViewModel.setupPropertyNotificationList(supportedDeviceInfo.propertyNotifications)
                                // These three models get the whole list. Their rows can share a
                                // property name, such as alarm_status or error_code, and differ
                                // only by displayName, which updateNotificationItemState uses to
                                // tell them apart.
                                if (isWaterLeakSensor(oemModel) || isWindowDoorSensor(oemModel)||isGarageDoorOpener(oemModel)) {
                                    adapter.setData(notifSharedViewModel.propNotifications)
                                    fetchTriggersByProperty(supportedDeviceInfo.propertyNotifications)
                                }else   if (isWaterController(oemModel)){
                                    // Keeps only rows whose property name contains the sub-device
                                    // id. For example, with an id of "Unit2", "Unit2_AlarmStatus"
                                    // stays and "Unit1_AlarmStatus" is dropped. filter returns a
                                    // new list that holds the same row objects, so later state
                                    // changes still reach the adapter.
                                    val filteredlist = notifSharedViewModel.propNotifications.filter { it.propertyName.contains( sharedViewModel.subDeviceId) }
                                    adapter.setData(filteredlist)
                                    // distinct() makes each property name fetch once. Without it,
                                    // a repeated name would issue duplicate trigger and app
                                    // requests for the same rows.
                                    fetchTriggersByProperty(supportedDeviceInfo.propertyNotifications?.distinct())
                                }else{
                                    // distinctBy keeps the first row for each displayName. The
                                    // shared list keeps all rows, and the displayed list holds the
                                    // same objects, so updates made through propNotifications
                                    // still appear.
                                    val list =   notifSharedViewModel.propNotifications.distinctBy { it.displayName }
                                    adapter.setData(list)
                                    fetchTriggersByProperty(supportedDeviceInfo.propertyNotifications?.distinct())
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        showSnackBar(getString(R.string.general_error))
                        trackForErrorMsg("${it.message}")
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }
    }

    /**
     * Finds the row a trigger belongs to. It marks that row on and stores the trigger, or, when
     * deleteAction is true, marks it off and clears the trigger. Names are compared
     * case-insensitively through uppercase(): trigger.propertyNickname is matched against the
     * row's propertyName, and trigger.deviceNickname against its displayName. Example: a water
     * leak trigger on "alarm_status" whose deviceNickname equals the water-cleared label updates
     * only that labelled row, not the first alarm_status row. When no row matches, only the
     * refresh runs.
     */
    private fun updateNotificationItemState(trigger: AylaPropertyTrigger, deleteAction: Boolean = false ) {
        // The model is read from the notification repository's device, not from oemModel, and !!
        // throws if that device is unset.
        val deviceModel = notifSharedViewModel.notificationRepository.device?.oemModel!!

       val propertyNotification: PropertyNotification? = when {

           // For the listed label strings, both the property name and the display name must match.
           // Any other nickname falls back to the first row with the property name.
           isWaterLeakSensor(deviceModel) ->{
               if (trigger.deviceNickname == resources.getString(R.string.water_leak_water_detected) ||
                   trigger.deviceNickname == resources.getString(R.string.water_leak_water_cleared))
               {
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                            &&  it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                   }
               }else{
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase() }
               }

           }
           isWindowDoorSensor(deviceModel) ->{
               if (trigger.deviceNickname == resources.getString(R.string.window_door_sensor_opened) ||
                   trigger.deviceNickname == resources.getString(R.string.window_door_sensor_closed))
               {
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                          && it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                   }
               }else{
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase() }
               }
           }
           // Garage door openers have two label pairs that need both names to match:
           // opened/closed, and door blocked/sensor blocked.
           isGarageDoorOpener(deviceModel) ->{
               if (trigger.deviceNickname == resources.getString(R.string.window_door_opened) ||
                   trigger.deviceNickname == resources.getString(R.string.window_door_closed)
               ) {
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                           && it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                   }
               } else if (trigger.deviceNickname == resources.getString(R.string.gdo_door_blocked) ||
                   trigger.deviceNickname == resources.getString(R.string.gdo_sensor_blocked) ) {
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                           && it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                   }
               }
               else{
                   notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase() }
               }
           }
           else ->{
               notifSharedViewModel.propNotifications.find { it.propertyName.uppercase() == trigger.propertyNickname.uppercase() }
           }
       }

        // Rows are updated in place, which the displayed list sees because it holds the same
        // objects.
        if (!deleteAction){
            propertyNotification?.notificationState = true
            propertyNotification?.trigger = trigger
        }else{
            propertyNotification?.notificationState = false
            propertyNotification?.trigger = null
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The clicked item's notificationState is read as the requested state: true creates a
     * notification, and false or null deletes one. Rows that isDeviceNotification recognises go to
     * the inherited device-notification calls. All other rows work through property triggers.
     */
    private fun onNotificationToggle() = OnItemClickListener{
        val propertyNotification = it as PropertyNotification

        if (propertyNotification.notificationState == true) {
            if (isDeviceNotification(propertyNotification.propertyName)) {
                createDeviceNotification()
            } else {
                // The garage door sensor-blocked row needs two triggers. The copy differs only in
                // its ruleCondition of "7" and is created with refreshRequired false, so only the
                // first trigger updates the row. The second is stored in sensorBlockedTrigger3 or
                // sensorBlockedTrigger7 according to its value. Both triggers get push apps.
                if ((isGarageDoorOpener(oemModel) && (propertyNotification.displayName == resources.getString(
                        R.string.gdo_sensor_blocked
                    )))
                ) {
                    //create 2 trigger
                    createPropertyNotification(propertyNotification)
                    val secondPropertyNotification = propertyNotification.copy().apply {
                        ruleCondition = "7"
                    }
                    createPropertyNotification(
                        propertyNotification = secondPropertyNotification,
                        refreshRequired = false
                    )
                } else {
                    createPropertyNotification(propertyNotification)
                }
            }
        }else{
            if (isDeviceNotification(propertyNotification.propertyName)) {
                deleteDeviceNotification()
            } else {
                // Switching sensor-blocked off deletes the row's own trigger, which turns the row
                // off on success. It then deletes by key whichever stored value-3 and value-7
                // triggers are non-null; those deletes leave row state alone.
                if ((isGarageDoorOpener(oemModel) && (propertyNotification.displayName == resources.getString(
                        R.string.gdo_sensor_blocked
                    )))
                ) {
                    //delete 2 trigger
                    deletePropertyNotification(propertyNotification)

                    if (sensorBlockedTrigger3 != null) {
                        deletePropertyNotification(
                            key = "error_code",
                            trigger = sensorBlockedTrigger3!!
                        )
                    }
                    if (sensorBlockedTrigger7 != null) {
                        deletePropertyNotification(
                            key = "error_code",
                            trigger = sensorBlockedTrigger7!!
                        )
                    }
                }else{
                    deletePropertyNotification(propertyNotification)
                }
            }
        }

        // The requested state is logged once per tap, before any request answers, and a null state
        // logs nothing.
        propertyNotification.notificationState?.let {
            notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(propertyNotification.propertyName, it)
        }
    }

    /**
     * Issues one request per property name, each with its own observer. A null list makes no
     * request, and a SUCCESS without data only hides the spinner.
     */
    private fun fetchTriggersByProperty(triggerProperties: List<String>?) {
        triggerProperties?.forEach { propertyNickName ->
            notifSharedViewModel.fetchTriggersByProperty(propertyNickName).
                observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when(it.status) {

                        Status.SUCCESS -> {
                            it.data?.let { propertyTriggers -> fetchTriggersApps(propertyTriggers) }
                            if (it.data == null){
                                viewModel.progressBarVisibility.set(false)
                            }
                        }

                        Status.ERROR -> {
                            showSnackBar("${it.message}")
                              viewModel.progressBarVisibility.set(false)
                            trackForErrorMsg("${it.message}")
                        }

                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                    }
                }
            })
        }
    }

    /**
     * An empty array hides the spinner here, because no fetchTriggerApp call will.
     */
    private fun fetchTriggersApps(propertyTriggers: Array<AylaPropertyTrigger>) {
        if(propertyTriggers.isNotEmpty()) {
            propertyTriggers.forEach { propertyTrigger ->
                fetchTriggerApp(propertyTrigger)
            }
        }else{
            viewModel.progressBarVisibility.set(false)
        }
    }

    /**
     * The garage door error_code triggers are saved by value only when one of their push apps
     * is FCM push for this install's token. The item turns on only when any app is FCM push for
     * this token. An empty app array leaves the item off; the catch below only logs other errors.
     */
    private fun fetchTriggerApp(propertyTrigger: AylaPropertyTrigger) {
        notifSharedViewModel.fetchTriggerApp(propertyTrigger).
            observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when(it.status) {
                    Status.SUCCESS  ->{
                        // The spinner is hidden on each answer, even while other trigger app
                        // requests are still pending.
                        viewModel.progressBarVisibility.set(false)
                        it.data?.let {
                            try{
                                // The trigger belongs to this phone when any push app carries this install's token.
                                val ownedByThisPhone = it.any { app ->
                                    app.notificationType.stringValue().equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false)
                                        && app.registrationId.equals(notifSharedViewModel.pushNotification.registrationToken, false)
                                }
                                // keep the garage door sensor-blocked triggers so both can be deleted together
                                if(ownedByThisPhone && isGarageDoorOpener(oemModel) && propertyTrigger.propertyNickname == "error_code") {
                                    // Only the values "3" and "7" are stored. Other owned
                                    // error_code triggers are not kept in a field but can still
                                    // switch a row on below.
                                    if (propertyTrigger.value == "3") {
                                        sensorBlockedTrigger3 = propertyTrigger
                                    } else if (propertyTrigger.value == "7") {
                                        sensorBlockedTrigger7 = propertyTrigger
                                    }
                                }
                                if (ownedByThisPhone) {
                                    updateNotificationItemState(propertyTrigger)
                                } else {
                                    Log.i("TAG", "fetchTriggerApp: ")
                                }
                            }catch (e: Exception){
                                Log.e("TAG", "fetchTriggerApp: ${e.message}" )
                            }
                        }
                    }

                    Status.ERROR -> {
                        showSnackBar("${it.message}")
                        viewModel.progressBarVisibility.set(false)
                        trackForErrorMsg("${it.message}")
                    }

                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }
    }

    /**
     * Creates a trigger from the row. On success it either updates the row (refreshRequired) or
     * stores a garage door value-3/7 trigger, and in both cases it then attaches a push app. On
     * error it only shows a snackbar and logs analytics; nothing here resets the row's state.
     */
    private fun createPropertyNotification(propertyNotification: PropertyNotification, refreshRequired: Boolean = true) {
        notifSharedViewModel.createPropertyTrigger(propertyNotification).
            observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {

                when(it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { propertyTrigger ->
                            if (refreshRequired){
                                // This marks the matching row on and keeps the trigger on it, so
                                // deletePropertyNotification can find it later.
                                updateNotificationItemState(propertyTrigger)
                            } else{
                                // keep the garage door sensor-blocked triggers so both can be deleted together
                                if(isGarageDoorOpener(oemModel) && (propertyTrigger.propertyNickname == "error_code")) {
                                    if (propertyTrigger.value == "3") {
                                        sensorBlockedTrigger3 = propertyTrigger
                                    } else if (propertyTrigger.value == "7") {
                                        sensorBlockedTrigger7 = propertyTrigger
                                    }
                                }
                            }
                            createPropertyNotificationApp(propertyTrigger, propertyNotification)
                        }
                    }

                    Status.ERROR -> {
                        showSnackBar("${it.message}")
                        trackForErrorMsg("${it.message}")
                    }

                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        })
    }

    /**
     * Picks the push message from the row's propertyName and then its displayName. A name without
     * a branch, or a displayName no comparison matches, leaves messageString at its initial value.
     * The Unit1 to Unit4 variants share one message per kind, filled with subDeviceName; for
     * example, "Unit3_Battery_Capacity" gets the low-battery text with that name. The app is then
     * configured as FCM push for this install's token.
     */
    private fun createPropertyNotificationApp(trigger: AylaPropertyTrigger, propertyNotification: PropertyNotification) {
        var messageString = ""
        when(propertyNotification.propertyName){
            "door_status" ->{
                // Any displayName other than the opened label gets the closed message.
                messageString = if(propertyNotification.displayName == resources.getString(R.string.window_door_opened)){
                    getString(R.string.gdo_opened_noti_msg)
                }else{
                    getString(R.string.gdo_closed_noti_msg)
                }

            }
            "error_code" ->{
                if(propertyNotification.displayName == getString(R.string.gdo_door_blocked)) {
                    messageString = getString(R.string.gdo_door_blocked_noti_msg)
                }else if(propertyNotification.displayName == getString(R.string.gdo_sensor_blocked)){
                    messageString = getString(R.string.gdo_sensor_blocked_noti_msg)
                }
            }
            "alarm_status" ->{
                // The alarm_status message depends on selectedDevice's model, and !! throws if no
                // device is selected. Models that are neither water leak nor window/door sensors
                // keep the initial message.
                if(isWaterLeakSensor(sharedViewModel.selectedDevice!!.oemModel)) {
                    if (propertyNotification.displayName == getString(R.string.water_leak_water_detected)) {
                        messageString = getString(R.string.water_leak_water_detected_noti_msg)
                    }else if(propertyNotification.displayName == getString(R.string.water_leak_water_cleared)){
                        messageString = getString(R.string.water_leak_water_cleared_noti_msg)
                    }else{
                        // For water leak sensors, every label other than detected or cleared gets
                        // the last-tested message with the device name.
                        messageString =
                            getString(R.string.water_leak_last_tested_noti_msg, sharedViewModel.deviceName.get())
                    }
                }else if (isWindowDoorSensor(sharedViewModel.selectedDevice!!.oemModel)){
                    // Window/door labels are matched with a when on displayName. A label that
                    // equals no branch leaves the message unchanged.
                    when (propertyNotification.displayName){
                        getString(R.string.window_door_sensor_opened)->{
                            messageString = getString(R.string.window_door_sensor_opened)
                        }
                        getString(R.string.window_door_sensor_closed)->{
                            messageString = getString(R.string.window_door_sensor_closed)
                        }
                        getString(R.string.window_door_opened)->{
                            messageString = getString(R.string.window_door_opened, sharedViewModel.deviceName.get())
                        }
                        getString(R.string.window_door_closed,sharedViewModel.deviceName.get())->{
                            messageString = getString(R.string.window_door_closed, sharedViewModel.deviceName.get())
                        }
                    }
                }
            }
            "water_runout" ->{
                messageString =
                    getString(R.string.notification_humid_water_tank_message, sharedViewModel.deviceName.get())
            }
            "internal_drain_pump_fail" -> {
                messageString = getString(R.string.ac_settings_tank_full_msg, sharedViewModel.deviceName.get())
            }
            "filter_clean_alarm" ->{
                messageString = getString(R.string.dehum_air_filter_noti_msg, sharedViewModel.deviceName.get())
            }

            "water_bucket_full" ->{
                messageString = getString(R.string.dehum_water_bucket_noti_msg, sharedViewModel.deviceName.get())
            }

            "change_filter" ->{
                messageString =
                    getString(R.string.notification_filter_replacement_now_message, sharedViewModel.deviceName.get())
            }

            "almost_time_to_chg_filt" ->{
                messageString =
                    getString(R.string.notification_filter_replacement_soon_message, sharedViewModel.deviceName.get())
            }

            "filter_change_alarm" ->{
                messageString =
                    getString(R.string.notification_filter_replacement_soon_message, sharedViewModel.deviceName.get())
            }

            "battery" ->{
                messageString =
                    getString(R.string.water_leak_battery_drained_noti_msg)
            }

            "Unit1_AlarmStatus" ->{
                messageString =
                    getString(R.string.water_controller_water_leakage_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit2_AlarmStatus" ->{
                messageString =
                    getString(R.string.water_controller_water_leakage_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit3_AlarmStatus" ->{
                messageString =
                    getString(R.string.water_controller_water_leakage_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit4_AlarmStatus" ->{
                messageString =
                    getString(R.string.water_controller_water_leakage_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit1_Pairing_Status" ->{
                messageString =
                    getString(R.string.notification_connection_lost_message, sharedViewModel.subDeviceName)
            }

            "Unit2_Pairing_Status" ->{
                messageString =
                    getString(R.string.notification_connection_lost_message, sharedViewModel.subDeviceName)
            }

            "Unit3_Pairing_Status" ->{
                messageString =
                    getString(R.string.notification_connection_lost_message, sharedViewModel.subDeviceName)
            }

            "Unit4_Pairing_Status" ->{
                messageString =
                    getString(R.string.notification_connection_lost_message, sharedViewModel.subDeviceName)
            }

            "tamper_switch_alarm" ->{
                messageString =
                    getString(R.string.window_door_cover_removed)
            }

            "Unit1_Battery_Capacity" ->{
                messageString =
                    getString(R.string.water_controller_battery_low_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit2_Battery_Capacity" ->{
                messageString =
                    getString(R.string.water_controller_battery_low_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit3_Battery_Capacity" ->{
                messageString =
                    getString(R.string.water_controller_battery_low_noti_message, sharedViewModel.subDeviceName)
            }

            "Unit4_Battery_Capacity" ->{
                messageString =
                    getString(R.string.water_controller_battery_low_noti_message, sharedViewModel.subDeviceName)
            }
        }

        val propertyTriggerApp = AylaPropertyTriggerApp()
        propertyTriggerApp.configureAsPushFCM(
            notifSharedViewModel.pushNotification.registrationToken, messageString, "default",
            "android_push_metadata"
        )

        // On success the result is only logged; on error the snackbar and analytics run.
        notifSharedViewModel.createPropertyNotificationApp(trigger, propertyTriggerApp).
                observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when(it.status) {
                    Status.SUCCESS -> {
                        Log.d(TAG, "Successfully created Trigger App for Push${it.data}")
                    }
                    Status.ERROR -> {
                        showSnackBar("${it.message}")
                        trackForErrorMsg("${it.message}")
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "Loading...")
                    }
                }
            }
        }
    }

    /**
     * Works only when the row holds a trigger. Without one, no request is made and the row stays
     * in the state the toggle left. On success the row is turned off and its trigger cleared, and
     * errors fall into else and are ignored.
     */
    private fun deletePropertyNotification(propertyNotification: PropertyNotification) {
      propertyNotification.trigger?.let { trigger ->
            notifSharedViewModel.deleteTrigger(propertyNotification.propertyName, trigger).
                observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when(it.status) {
                        Status.SUCCESS ->{
                            updateNotificationItemState(trigger, true)
                        }
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Deletes a trigger by key for the stored garage door triggers. The outcome changes no row,
     * and errors are ignored.
     */
    private fun deletePropertyNotification(key: String, trigger : AylaPropertyTrigger  ) {
        notifSharedViewModel.deleteTrigger(key, trigger).
             observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when(it.status) {

                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * setupAdapter inserts the offline row into the shared list on every new view. Clearing both
     * lists here keeps that row as the only one at index 0 and prevents repeated entries in
     * deviceNotifications.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        notifSharedViewModel.propNotifications.clear()
        notifSharedViewModel.deviceNotifications.clear()
    }

    private fun trackForErrorMsg (message: String) {
        // Analytics receive only what AylaErrorUtil extracts from the message, and a null result
        // logs nothing.
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let {
            firebaseAnalyticEvents.trackErrorEvent(null, it, "Notification", "Generic")
        }
    }

    override fun onResume() {
        super.onResume()
        // A session event for this screen is logged on every resume, including returns from other
        // screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Notification")
    }
}
