/*
 * Shows the notification switches for the selected device and keeps each switch in step with
 * server-side state. For models in the rule-based list, that state is a rule, an action and a push
 * destination addressed to this install's registration token. Existing property triggers are read
 * to show which rows are on, and for the models that deleteTriggerBasedNotificationsForOldDevices
 * lists they are deleted. Every server call returns LiveData observed on the view lifecycle, so
 * each step continues in a callback, and a chain such as rule, then action, then destination runs
 * as nested callbacks. The rows in notifSharedViewModel.propNotifications are the shared state:
 * handlers change them in place, call notifyDataSetChanged, and onDestroyView clears them.
 * Toggling a non-device row either creates the missing pieces, or removes this install's
 * destination from the rule's action and deletes the action once it has no destination ids left.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaServiceApp
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import com.dratabex.noma.databinding.FragmentRbnNotificationListBinding
import com.dratabex.noma.ui.device.notification.PropertyNotificationAdapter
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.DeviceUtil
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR

/*
    All Notification Logic and RBN (Rule-Based-Notification) Logic is available in this class.
*/

@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class RBNNotificationListFragment :
    Hilt_RBNNotificationListFragment<FragmentRbnNotificationListBinding>(
        R.layout.fragment_rbn_notification_list,
        BR.viewModel
    ) {

    /**
     * Assigned in setupAdapter, which onViewCreated runs before registering any observer; the
     * handlers below call adapter.notifyDataSetChanged with no initialization check.
     */
    private lateinit var adapter: PropertyNotificationAdapter

    /**
     * Fragment-scoped view model; besides device data it holds progressBarVisibility, which almost
     * every request handler in this class turns on or off.
     */
    override val viewModel: SettingsDeviceViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the activity's other fragments; here it is used only
     * to clear the add-device button flag.
     */
    private val mainSharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Filled from the selected device in onViewCreated and stays an empty string when no device is
     * selected; it fills every rule template and keys the getAllRules requests.
     */
    var dsn: String = ""
    /**
     * String form of the device's oemModel; every UtilMethods.is* branch in this class is decided
     * by it.
     */
    var oemModel: String = ""

    //local rules list
    var rulesExpressionLocalList = ArrayList<String>()
    var destinationLocalList = ArrayList<String>()
    /**
     * Set only in the isWindowDoorSensor branch of getAvailableRules, one action name per rule, in
     * the same order as the rule expressions.
     */
    var actionLocalList = ArrayList<String>()
    /**
     * Also set only for isWindowDoorSensor models, index-aligned with the rule expressions and
     * action names.
     */
    var metaDataLocalList = ArrayList<String>()

    //server side data
    var allRules: Array<AylaRule>? = null
    /**
     * Server snapshots: allRules is replaced on each getAllRules success, and each reader in this
     * class assigns it just before use; allActions is replaced only by fetchActions and is read
     * only by the toggle's log lines.
     */
    var allActions: Array<AylaAction>? = null
    var allDestination: Array<AylaDestination>? = null

    /**
     * Injected by Hilt; trackForErrorMsg reports extracted error messages through it.
     */
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Order matters: dsn and oemModel must be set from the selected device before setupAdapter and
     * getAvailableRules read them. The fetch calls only register observers here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the activity-wide addDeviceButtonIsVisible flag while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // With no selected device, dsn and oemModel stay empty strings and neither view model
        // receives device data; the later steps still run with those empty values.
        sharedViewModel.selectedDevice?.let {
            dsn = it.dsn
            oemModel = it.oemModel.toString()
            viewModel.setDeviceData(it, sharedViewModel.room.value)
            notifSharedViewModel.initialize(it)
        }

        setupAdapter()
        fetchDeviceNotifications()
        getSupportedDeviceInfo()
        // Called after the fetches start, but their observers cannot run yet: LiveData dispatches
        // only to owners that are at least STARTED, and the view lifecycle gets there after
        // onViewCreated returns. So rulesExpressionLocalList is filled before any callback
        // compares server rules with it.
        getAvailableRules()
        // Logs only whether this install's push registration token is present, never the token
        // itself; destinations and apps are matched against that token throughout the class.
        Log.i(
            "TAG",
            "onViewCreated: registration token ${
                if (notifSharedViewModel.pushNotification.registrationToken.isNullOrEmpty()) "missing" else "available"
            }"
        )
    }

    /**
     * Builds the rule expressions this device should own by filling UtilMethods templates with dsn
     * and property names, in the branch of the first is* check that accepts oemModel.
     * fetchRulesByDSN and createRBNNotifications compare server expressions with these strings for
     * exact equality, so the arguments must match what built the server rules. A model that
     * matches no branch keeps the previous list, which starts empty.
     */
    private fun getAvailableRules() {
        // isWindowDoorSensor models get five rules. Unlike any other branch, they also get an
        // action name and a metadata string per rule, and templates with matching stems sit at the
        // same index in all three lists.
        if (UtilMethods.isWindowDoorSensor(oemModel)) {
            // String.format fills the template's placeholders in argument order; the opened rule,
            // for example, receives dsn, "alarm_status", dsn, "alarm_status", dsn.
            rulesExpressionLocalList = arrayListOf(
                String.format(
                    UtilMethods.newWdsOfflineRuleExpressions,
                    dsn,
                    dsn
                ),
                String.format(
                    UtilMethods.newWdsOpenedRuleExpressions,
                    dsn,
                    "alarm_status",
                    dsn,
                    "alarm_status",
                    dsn
                ),
                String.format(
                    UtilMethods.newWdsClosedRuleExpressions,
                    dsn,
                    "alarm_status",
                    dsn,
                    "alarm_status",
                    dsn
                ),
                String.format(
                    UtilMethods.newWdsCoverRemovedRuleExpressions,
                    dsn,
                    "tamper_switch_alarm",
                    dsn,
                    "tamper_switch_alarm",
                    dsn
                ),
                String.format(
                    UtilMethods.newWdsBatteryLowRuleExpressions,
                    dsn,
                    "battery",
                    dsn,
                    "battery",
                    UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW,
                    dsn
                )
            )

            // One action name per rule, in the same order as rulesExpressionLocalList, each
            // formatted with dsn alone.
            actionLocalList = arrayListOf(
                String.format(UtilMethods.wdsOfflineActionName, dsn),
                String.format(UtilMethods.wdsOpenedActionName, dsn),
                String.format(UtilMethods.wdsClosedActionName, dsn),
                String.format(UtilMethods.wdsCoverRemovedActionName, dsn),
                String.format(UtilMethods.wdsBatteryLowActionName, dsn)
            )

            // One metadata string per rule, in the same order, again formatted with dsn alone.
            metaDataLocalList = arrayListOf(
                String.format(UtilMethods.wdsOfflineNotificationMetaData, dsn),
                String.format(UtilMethods.wdsOpenedNotificationMetaData, dsn),
                String.format(UtilMethods.wdsClosedNotificationMetaData, dsn),
                String.format(UtilMethods.wdsCoverRemovedNotificationMetaData, dsn),
                String.format(UtilMethods.wdsBatteryLowNotificationMetaData, dsn)
            )

        } else if (UtilMethods.isWaterLeakSensor(oemModel)) {
            // Four rules. The battery rule passes the constant
            // WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW as its third argument, and the leak
            // detected and leak cleared expressions are both built on alarm_status.
            rulesExpressionLocalList = arrayListOf(
                String.format(
                    UtilMethods.wlsOfflineRuleExpression,
                    dsn
                ),
                String.format(
                    UtilMethods.wlsBatteryLowRuleExpression,
                    dsn,
                    "battery",
                    UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW
                ),
                String.format(
                    UtilMethods.wlsLeakDetectedRuleExpression,
                    dsn,
                    "alarm_status",
                    dsn,
                    "alarm_status"
                ),
                String.format(
                    UtilMethods.wlsLeakClearedRuleExpression,
                    dsn,
                    "alarm_status",
                    dsn,
                    "alarm_status"
                )
            )

        } else if (UtilMethods.isGarageDoorOpener(oemModel)) {
            // Five rules. The door blocked template receives only dsn and "error_code", while the
            // sensor blocked template receives that pair twice, so the two take different argument
            // lists.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.gdoOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.gdoDoorOpenedRuleExpression,
                        dsn,
                        "door_status",
                        dsn,
                        "door_status"
                    ),
                    String.format(
                        UtilMethods.gdoDoorClosedRuleExpression,
                        dsn,
                        "door_status",
                        dsn,
                        "door_status"
                    ),
                    String.format(
                        UtilMethods.gdoDoorBlockedRuleExpression,
                        dsn,
                        "error_code"
                    ),
                    String.format(
                        UtilMethods.gdoSensorBlockedRuleExpression,
                        dsn,
                        "error_code",
                        dsn,
                        "error_code"
                    )
                )

        } else if (UtilMethods.isWaterController(oemModel)) {
            // Logs the sub-device flag and id that pick the branch below.
            Log.i("TAG", "getAvailableRules: ${sharedViewModel.subDeviceExist}")
            Log.i("TAG", "getAvailableRules: ${sharedViewModel.subDeviceId}")

            // A paired sub-unit gets rules on its own Unit<n>_ properties; the hub without a
            // sub-device gets only its offline rule.
            if (sharedViewModel.subDeviceExist) {
                // subDeviceId is parsed as a number, so "2" selects the Unit2_Pairing_Status,
                // Unit2_Battery_Capacity and Unit2_AlarmStatus properties. An id outside 1 to 4
                // matches no case and leaves the list unchanged, and a non-numeric id makes toInt
                // throw NumberFormatException.
                when (sharedViewModel.subDeviceId.toInt()) {
                    1 -> {
                        rulesExpressionLocalList = arrayListOf(
                            String.format(
                                UtilMethods.swcOfflineRuleExpression,
                                dsn,
                                "Unit1_Pairing_Status"
                            ),
                            String.format(
                                UtilMethods.swcBatteryLowRuleExpression,
                                dsn,
                                "Unit1_Battery_Capacity",
                                dsn,
                                "Unit1_Battery_Capacity"
                            ),
                            String.format(
                                UtilMethods.swcWaterLeakExpression,
                                dsn,
                                "Unit1_AlarmStatus",
                                dsn,
                                "Unit1_AlarmStatus"
                            )
                        )
                    }
                    2 -> {
                        rulesExpressionLocalList = arrayListOf(
                            String.format(
                                UtilMethods.swcOfflineRuleExpression,
                                dsn,
                                "Unit2_Pairing_Status"
                            ),
                            String.format(
                                UtilMethods.swcBatteryLowRuleExpression,
                                dsn,
                                "Unit2_Battery_Capacity",
                                dsn,
                                "Unit2_Battery_Capacity"
                            ),
                            String.format(
                                UtilMethods.swcWaterLeakExpression,
                                dsn,
                                "Unit2_AlarmStatus",
                                dsn,
                                "Unit2_AlarmStatus"
                            )
                        )
                    }
                    3 -> {
                        rulesExpressionLocalList = arrayListOf(
                            String.format(
                                UtilMethods.swcOfflineRuleExpression,
                                dsn,
                                "Unit3_Pairing_Status"
                            ),
                            String.format(
                                UtilMethods.swcBatteryLowRuleExpression,
                                dsn,
                                "Unit3_Battery_Capacity",
                                dsn,
                                "Unit3_Battery_Capacity"
                            ),
                            String.format(
                                UtilMethods.swcWaterLeakExpression,
                                dsn,
                                "Unit3_AlarmStatus",
                                dsn,
                                "Unit3_AlarmStatus"
                            )
                        )
                    }
                    4 -> {
                        rulesExpressionLocalList = arrayListOf(
                            String.format(
                                UtilMethods.swcOfflineRuleExpression,
                                dsn,
                                "Unit4_Pairing_Status"
                            ),
                            String.format(
                                UtilMethods.swcBatteryLowRuleExpression,
                                dsn,
                                "Unit4_Battery_Capacity",
                                dsn,
                                "Unit4_Battery_Capacity"
                            ),
                            String.format(
                                UtilMethods.swcWaterLeakExpression,
                                dsn,
                                "Unit4_AlarmStatus",
                                dsn,
                                "Unit4_AlarmStatus"
                            )
                        )
                    }
                }
            } else if (sharedViewModel.subDeviceId == "") {
                // Reached only when there is no sub-device and the id is the empty string; any
                // other id with subDeviceExist false leaves the list unchanged.
                rulesExpressionLocalList =
                    arrayListOf(
                        String.format(
                            UtilMethods.swcHubOfflineRuleExpression,
                            dsn
                        )
                    )
            }

        } else if (UtilMethods.isHumid(oemModel)) {
            // Offline rule plus rules on change_filter and water_runout, each property passed
            // twice with dsn.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.humidOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.humidChangeFilterExpression,
                        dsn,
                        "change_filter",
                        dsn,
                        "change_filter"
                    ),
                    String.format(
                        UtilMethods.humidWaterTankStatusExpression,
                        dsn,
                        "water_runout",
                        dsn,
                        "water_runout"
                    )
                )
        } else if (UtilMethods.isCeilingFan(oemModel)) {
            // isCeilingFan models get only an offline rule.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.cfOfflineRuleExpression,
                        dsn
                    )
                )
        } else if (UtilMethods.isDehumid(oemModel)) {
            // Offline rule plus rules on filter_clean_alarm and water_bucket_full.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.dehumidOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.dehumidFilterCleanAlarmExpression,
                        dsn,
                        "filter_clean_alarm",
                        dsn,
                        "filter_clean_alarm"
                    ),
                    String.format(
                        UtilMethods.dehumidWaterBucketFullStatusExpression,
                        dsn,
                        "water_bucket_full",
                        dsn,
                        "water_bucket_full"
                    )
                )

        } else if (UtilMethods.isWAC(oemModel)) {
            // isWAC, isPAC and isAirPurifier models use the generic deviceOfflineRuleExpression
            // for their offline rule, followed by model-specific property rules.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.deviceOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.windowACFilterCleanAlarmExpression,
                        dsn,
                        "filter_change_alarm",
                        dsn,
                        "filter_change_alarm"
                    )

                )

        } else if (UtilMethods.isPAC(oemModel)) {
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.deviceOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.pacWaterTankFullExpression,
                        dsn,
                        "internal_drain_pump_fail",
                        dsn,
                        "internal_drain_pump_fail"
                    )
                )

        } else if (UtilMethods.isAirPurifier(oemModel)) {
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.deviceOfflineRuleExpression,
                        dsn
                    ),
                    String.format(
                        UtilMethods.airPurifierChangeFilterNowExpression,
                        dsn,
                        "change_filter",
                        dsn,
                        "change_filter"
                    ),
                    String.format(
                        UtilMethods.airPurifierChangeFilterSoonExpression,
                        dsn,
                        "almost_time_to_chg_filt",
                        dsn,
                        "almost_time_to_chg_filt"
                    )
                )

        } else if (UtilMethods.isA19WhiteBulb(oemModel) ||
            UtilMethods.isEdisonWhiteBulb(oemModel) ||
            UtilMethods.isChandelierWhiteBulb(oemModel) ||
            UtilMethods.isPar20MultiColorBulb(oemModel) ||
            UtilMethods.isA19MultiColorBulb(oemModel) ||
            UtilMethods.isGU10MultiColorBulb(oemModel) ||
            UtilMethods.isA19GrowBulb(oemModel) ||
            UtilMethods.isBR30GrowBulb(oemModel) ||
            UtilMethods.is2FTGrowBulb(oemModel) ||
            UtilMethods.is5MLightStripBulb(oemModel) ||
            UtilMethods.isFlushMount(oemModel) ||
            UtilMethods.isSinglePlug(oemModel) ||
            UtilMethods.isDualPlug(oemModel) ||
            UtilMethods.isPowerStrip(oemModel)
        ) {
            // The bulb and plug models get only the generic offline rule. These models, together
            // with isWAC, isPAC and isAirPurifier, are the ones whose old trigger notifications
            // deleteTriggerBasedNotificationsForOldDevices removes.
            rulesExpressionLocalList =
                arrayListOf(
                    String.format(
                        UtilMethods.deviceOfflineRuleExpression,
                        dsn
                    )
                )

        }
    }

    /**
     * Creates the adapter that every later handler refreshes. The rows passed here may still be
     * empty; getSupportedDeviceInfo passes them again once the supported-devices list has filled
     * them.
     */
    private fun setupAdapter() = with(binding()) {
        adapter = PropertyNotificationAdapter(onNotificationToggle())
        adapter.setData(notifSharedViewModel.propNotifications)

        // For a sub-device, the adapter is flagged and the view model receives the sub-device
        // name.
        if (sharedViewModel.subDeviceExist) {
            adapter.isSubDevice = sharedViewModel.subDeviceExist
            // The qualifier selects the fragment's view model, since an unqualified viewModel
            // inside with(binding()) could resolve to a member of the binding receiver.
            this@RBNNotificationListFragment.viewModel.setSubDeviceData(sharedViewModel.subDeviceName)
        }

        adapter.setOEMModel(oemModel)
        rvNotifications.adapter = adapter
    }

    /**
     * Loads the device-level notifications and then each one's apps; onDeviceNotificationObserved
     * decides whether this install is a recipient and, if so, turns row 0 on.
     */
    private fun fetchDeviceNotifications() {
        notifSharedViewModel.fetchDeviceNotifications()
            .observe(viewLifecycleOwner) { resource ->

                val response = resource.contentIfNotHandled ?: return@observe

                // A null from contentIfNotHandled ends the callback with no effect; the same guard
                // opens every handler in this class.
                when (response.status) {
                    //Success
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        response.data?.let { notifications ->
                            notifications.forEach {
                                // Each notification gets its own observer from
                                // onDeviceNotificationObserved, so the callback knows which
                                // notification its apps belong to.
                                notifSharedViewModel.fetchDeviceNotificationApp(it)
                                    .observe(viewLifecycleOwner, onDeviceNotificationObserved(it))
                            }
                            // Runs as soon as the app requests are started, not after they answer,
                            // and only when the list call returned data.
                            deleteTriggerBasedNotificationsForOldDevices()
                        }
                    }
                    //Error
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        trackForErrorMsg(response.message.toString())
                    }
                    //Loading
                    Status.LOADING -> {
                        //Show Loader
                        Log.d(TAG, "loading...")

                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
    }

    /**
     * Method to process device notification object fetched from server
     */
    private fun onDeviceNotificationObserved(
        notification: AylaDeviceNotification,
    ) = Observer<Event<Resource<Array<AylaDeviceNotificationApp>>>> { resource ->
        val response = resource.contentIfNotHandled ?: return@Observer
        // LOADING turns the progress flag on; SUCCESS and ERROR turn it off.
        when (response.status) {
            Status.SUCCESS -> {
                viewModel.progressBarVisibility.set(false)
                response.data?.forEach {
                    // An app counts as this install's when its type string equals the FCMPush type
                    // string and its registrationId equals the current token, both compared
                    // case-sensitively because ignoreCase is false.
                    if (it.notificationType.stringValue()
                            .equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false) && it.registrationId.equals(
                            notifSharedViewModel.pushNotification.registrationToken,
                            false
                        )
                    ) {
                        // Each matching app adds the same notification again, so two matching apps
                        // leave two entries in deviceNotifications.
                        notifSharedViewModel.deviceNotifications.add(notification)
                        // Item 0 of propNotifications is taken as the device-level entry. When the
                        // list is not filled yet, no row is changed here.
                        notifSharedViewModel.propNotifications.firstOrNull()?.notificationState = true
                        viewModel.progressBarVisibility.set(false)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Errors are logged, clear the progress flag, and are reported through
            // trackForErrorMsg.
            Status.ERROR -> {
                Log.d(TAG, "error fetching notification App: ${response.message}")
                viewModel.progressBarVisibility.set(false)
                trackForErrorMsg(response.message.toString())
            }
            Status.LOADING -> {
                Log.d(TAG, "loading...")
                viewModel.progressBarVisibility.set(true)
            }
        }
    }

    /** Sets up the notification list from the supported devices info of this device model */
    private fun getSupportedDeviceInfo() {
        // Finds the supported-devices entry whose oemModel equals this device's and fills the
        // shared rows from its property names. It then picks how row state is read: from property
        // triggers for models outside the long negated list below, or from rules, actions and
        // destinations for models inside it.
        notifSharedViewModel.getSupportedDevicesWithPn().observe(viewLifecycleOwner) { resource ->
            val response = resource.getContentIfNotHandled() ?: return@observe
            when (response.status) {
                //Success
                Status.SUCCESS -> {
                    // Success turns the progress flag on; the follow-up handlers started below
                    // turn it off when their results arrive.
                    viewModel.progressBarVisibility.set(true)
                    // Every entry with an equal oemModel is processed, so two such entries would
                    // run the setup twice.
                    response.data?.forEach { info ->
                        if (oemModel == info.oemModel) {
                            if (UtilMethods.isWaterController(oemModel)) {
                                if (sharedViewModel.subDeviceExist) {
                                    // A sub-unit keeps only the property names that contain its id
                                    // as a substring: with subDeviceId "3", any name containing
                                    // "3" is kept. A null propertyNotifications list is passed on
                                    // as null.
                                    notifSharedViewModel.setupPropertyNotificationList(
                                        info.propertyNotifications?.filter {
                                            it.contains(sharedViewModel.subDeviceId)
                                        },
                                        sharedViewModel.subDeviceId
                                    )
                                } else {
                                    // The hub without a sub-device keeps only names containing
                                    // "device_offline".
                                    notifSharedViewModel.setupPropertyNotificationList(
                                        info.propertyNotifications?.filter {
                                            it.contains("device_offline")
                                        }
                                    )
                                }
                            } else {
                                // All other models take the entry's full property list.
                                notifSharedViewModel.setupPropertyNotificationList(info.propertyNotifications)
                            }
                            // True only for models that none of these checks accept; those read
                            // state from property triggers. Their adapter gets a
                            // distinctBy(displayName) list that holds the same row objects, so
                            // later changes made through propNotifications still show after
                            // notifyDataSetChanged.
                            if (!UtilMethods.isWindowDoorSensor(oemModel) &&
                                !UtilMethods.isWaterLeakSensor(oemModel) &&
                                !UtilMethods.isGarageDoorOpener(oemModel) &&
                                !UtilMethods.isWaterController(oemModel) &&
                                !UtilMethods.isHumid(oemModel) &&
                                !UtilMethods.isCeilingFan(oemModel) &&
                                !UtilMethods.isDehumid(oemModel) &&
                                !UtilMethods.isA19WhiteBulb(oemModel) &&
                                !UtilMethods.isEdisonWhiteBulb(oemModel) &&
                                !UtilMethods.isChandelierWhiteBulb(oemModel) &&
                                !UtilMethods.isPar20MultiColorBulb(oemModel) &&
                                !UtilMethods.isA19MultiColorBulb(oemModel) &&
                                !UtilMethods.isGU10MultiColorBulb(oemModel) &&
                                !UtilMethods.isA19GrowBulb(oemModel) &&
                                !UtilMethods.isBR30GrowBulb(oemModel) &&
                                !UtilMethods.is2FTGrowBulb(oemModel) &&
                                !UtilMethods.is5MLightStripBulb(oemModel) &&
                                !UtilMethods.isFlushMount(oemModel) &&
                                !UtilMethods.isWAC(oemModel) &&
                                !UtilMethods.isPAC(oemModel) &&
                                !UtilMethods.isAirPurifier(oemModel) &&
                                !UtilMethods.isSinglePlug(oemModel) &&
                                !UtilMethods.isDualPlug(oemModel) &&
                                !UtilMethods.isPowerStrip(oemModel)
                            ) {
                                //trigger based notifications
                                adapter.setData(notifSharedViewModel.propNotifications.distinctBy { it.displayName })
                                // distinct drops repeated property names, so each property's
                                // triggers are fetched once.
                                fetchTriggersByProperty(info.propertyNotifications?.distinct())
                            } else {
                                //rule based notifications
                                if (UtilMethods.isWaterController(oemModel)) {
                                    // Water controller rows get the sub-device id; no trigger
                                    // lookup or old-trigger cleanup runs for them.
                                    adapter.subDeviceId = sharedViewModel.subDeviceId
                                } else {
                                    // Other rule-based models still look for property triggers
                                    // left from before; rows whose trigger has this install's FCM
                                    // app are marked on and passed to the cleanup.
                                    fetchTriggersByPropertyToEnable(info.propertyNotifications?.distinct())
                                    // Runs before those trigger lookups answer;
                                    // fetchTriggerAppToEnable calls it again for each row it
                                    // attaches a trigger to.
                                    deleteTriggerBasedNotificationsForOldDevices()
                                }
                                // The full row list, not deduplicated by displayName.
                                adapter.setData(notifSharedViewModel.propNotifications)
                                // fetchRulesByDSN turns rows on from existing rules. The two
                                // orphan calls that follow have handlers that only log and clear
                                // the progress flag.
                                fetchRulesByDSN()
                                deleteOrphanedActions()
                                deleteOrphanedDestinations()
                            }
                        }
                    }
                }
                //Error
                Status.ERROR -> {
                    // The failure is shown as a general error and reported with the server
                    // message.
                    viewModel.progressBarVisibility.set(false)
                    showSnackBar(getString(R.string.general_error))
                    trackForErrorMsg(response.message.toString())
                }
                //Loading
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                    Log.d(TAG, "loading...")
                }
            }
        }
    }

    /** Update property notification item state */
    private fun updateNotificationItemState(
        trigger: AylaPropertyTrigger,
        isDeleteAction: Boolean = false
    ) {
        // Finds the row a trigger belongs to, comparing names case-insensitively through
        // uppercase(), then attaches or detaches the trigger.
        val notifications = notifSharedViewModel.propNotifications
        val filteredNotification =
            if (UtilMethods.isWaterLeakSensor(oemModel)) {
                // For isWaterLeakSensor models, a trigger whose deviceNickname is the
                // water-detected or water-cleared label must also match the row's displayName,
                // which tells apart rows sharing a propertyNickname. Any other nickname matches on
                // property name alone, taking the first such row.
                if (trigger.deviceNickname == resources.getString(R.string.water_leak_water_detected) ||
                    trigger.deviceNickname == resources.getString(R.string.water_leak_water_cleared)
                ) {
                    notifications.firstOrNull {
                        it.propertyName.uppercase() == trigger.propertyNickname.uppercase() &&
                            it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                    }
                } else {
                    notifications.firstOrNull {
                        it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                    }
                }
            } else if (UtilMethods.isGarageDoorOpener(oemModel)) {
                // isGarageDoorOpener models use the same two-step match with the
                // window_door_opened and window_door_closed labels.
                if (trigger.deviceNickname == resources.getString(R.string.window_door_opened) ||
                    trigger.deviceNickname == resources.getString(R.string.window_door_closed)
                ) {
                    notifications.firstOrNull {
                        it.propertyName.uppercase() == trigger.propertyNickname.uppercase() &&
                            it.displayName.uppercase() == trigger.deviceNickname.uppercase()
                    }
                } else {
                    notifications.firstOrNull {
                        it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                    }
                }
            } else {
                notifications.firstOrNull {
                    it.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                }
            }
        // On create the row turns on and keeps the trigger for a later delete; on delete both are
        // cleared. With no matching row nothing changes, though the list is still refreshed.
        if (!isDeleteAction) {
            filteredNotification?.notificationState = true
            filteredNotification?.trigger = trigger
        } else {
            filteredNotification?.notificationState = false
            filteredNotification?.trigger = null
        }
        adapter.notifyDataSetChanged()
    }

    //rule action and destination update
    private fun updateNotificationItemState(
        metaData: String, ruleName: String, notificationTitle: String, destinationUUID: String,
        actionUUID: String, isDeleteAction: Boolean = false
    ) {
        // Applies a destination found for a rule to the row whose destinationTitle equals the
        // destination's title, ignoring case, and stores the ids and names the row carries.
        val notifications = notifSharedViewModel.propNotifications
        val filteredNotification =
            notifications.firstOrNull {
                it.destinationTitle.uppercase() == notificationTitle.uppercase()
            }
        filteredNotification?.destinationMetaData = metaData
        filteredNotification?.ruleName = ruleName
        filteredNotification?.destinationUUID = destinationUUID
        filteredNotification?.actionUUID = actionUUID
        // notificationState takes the isDeleteAction argument unchanged; the show paths in this
        // class pass true, which turns the row on.
        filteredNotification?.notificationState = isDeleteAction
        adapter.notifyDataSetChanged()
    }

    /** Toggle Notification Events */
    private fun onNotificationToggle() = OnItemClickListener {
        // Called by the adapter with the clicked row; the row's notificationState at that moment
        // picks the branch, with true creating and false or null deleting. The progress flag is
        // set on first, and later handlers in the chain clear it.
        viewModel.progressBarVisibility.set(true)
        // The cast throws ClassCastException if the adapter passes anything other than a
        // PropertyNotification.
        val notification = it as PropertyNotification
        if (notification.notificationState == true) {
            // Rows for which DeviceUtil.isDeviceNotification returns true use
            // createDeviceNotification and deleteDeviceNotification; every other row goes through
            // rules, whatever the model.
            if (DeviceUtil.isDeviceNotification(notification.propertyName)) {
                createDeviceNotification()
            } else {
                // Logs the sizes of the cached server arrays, 0 when they are not loaded.
                Log.i("TAG", "onNotificationToggle:R ${allRules?.size ?: 0}")
                Log.i("TAG", "onNotificationToggle:D ${allDestination?.size ?: 0}")
                Log.i("TAG", "onNotificationToggle:A ${allActions?.size ?: 0}")
                createRBNNotifications(notification)
            }
        } else {
            if (DeviceUtil.isDeviceNotification(notification.propertyName)) {
                deleteDeviceNotification()
            } else {
                deleteRBNNotification(notification)
            }
        }

        //trackFirebase analytical event by notification Type
        notification.notificationState?.let { notificationState ->
            notifSharedViewModel.firebaseAnalyticEvents.trackNotificationEvent(
                notification.propertyName,
                notificationState
            )
        }
    }

    /**
     * Re-reads every rule for dsn and checks whether one already carries this row's expression. A
     * rule counts only if its expression equals both an entry of rulesExpressionLocalList and the
     * row's ruleExpression; each such rule goes to checkAndCreateAction, and if there is none a
     * new rule is created.
     */
    private fun createRBNNotifications(propertyNotification: PropertyNotification) {
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { response ->

            val resource = response.contentIfNotHandled ?: return@observe

            when (resource.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "createRBNNotifications:SUCCESS ")
                    resource.data?.let {
                        allRules = it
                        //Check for rule expressions available from the array fetched
                        var newRuleExpressionsPresent = false
                        // Example: server rules with expressions E and F, local list [E, G] and
                        // row expression E give one match, the pair (E, E), so
                        // checkAndCreateAction runs once and createRule is skipped. With an empty
                        // local list nothing can match, and createRule always runs.
                        allRules?.forEach { rule ->
                            rulesExpressionLocalList.forEach { expression ->
                                Log.i(
                                    "TAG",
                                    "createRBNNotifications:localRule ${expression}"
                                )
                                if (expression == rule.expression && expression == propertyNotification.ruleExpression) {
                                    newRuleExpressionsPresent = true
                                    checkAndCreateAction(rule, propertyNotification)
                                }
                            }
                        }
                        if (!newRuleExpressionsPresent)
                            createRule(propertyNotification)
                    }
                }

                Status.ERROR -> {
                    Log.i("TAG", "createRBNNotifications: ${resource.message}")
                    viewModel.progressBarVisibility.set(false)
                    // On failure the row is switched back off, so the switch shows that nothing
                    // was created.
                    propertyNotification.notificationState = false
                    adapter.notifyDataSetChanged()
                    showSnackBar(resource.message.toString())
                }

                Status.LOADING -> {
                    Log.i("TAG", "createRBNNotifications: ")
                }
            }
        }
    }

    /**
     * Forwards to fetchActionByRule; nothing else happens here.
     */
    fun checkAndCreateAction(serverRule: AylaRule, propertyNotification: PropertyNotification) {
        Log.i("TAG", "checkAndCreateAction: ")
        fetchActionByRule(serverRule, propertyNotification)
    }

    /**
     * Turns a row off by finding the first server rule whose expression equals the row's, taking
     * that rule's first action id and removing this install's destination from that action. No
     * matching rule, or an empty actionIds list, ends the chain with no server change.
     */
    private fun deleteRBNNotification(propertyNotification: PropertyNotification) {
        Log.i("TAG", "deleteRBNNotification: ${propertyNotification.destinationMetaData}")
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { response ->

            val resource = response.contentIfNotHandled ?: return@observe

            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        allRules = it
                        val filteredRule =
                            allRules?.filter { it.expression == propertyNotification.ruleExpression }
                        if (!filteredRule.isNullOrEmpty()) {
                            val ruleObj = filteredRule.first()
                            // Only the first action id is used; any other action on the rule is
                            // left as it is.
                            val actionId = if (ruleObj.actionIds.isNotEmpty()) {
                                ruleObj.actionIds?.first() ?: ""
                            } else {
                                ""
                            }
                            if (actionId.isNotEmpty()) {
                                fetchActionForDeletion(actionId, propertyNotification)
                            }
                        }
                    }
                    Log.i("TAG", "deleteRBNNotification:SUCCESS ")
                }

                Status.ERROR -> {
                    Log.i("TAG", "deleteRBNNotification: ${resource.message}")
                }

                Status.LOADING -> {

                }
            }
        }
    }

    /** Fetches the triggers applied on the given array of notification properties */

    private fun fetchTriggersByProperty(properties: List<String>?) {
        // For each property name, fetches its triggers and then their apps. A null trigger array
        // clears the progress flag here; an empty one is handled by fetchTriggersApps.
        properties?.forEach {
            notifSharedViewModel.fetchTriggersByProperty(it)
                .observe(viewLifecycleOwner) { resource ->

                    val response = resource.contentIfNotHandled ?: return@observe
                    when (response.status) {
                        //Success
                        Status.SUCCESS -> {
                            response.data?.let { triggers -> fetchTriggersApps(triggers) }
                                ?: viewModel.progressBarVisibility.set(false)
                        }
                        //Error
                        Status.ERROR -> {
                            showSnackBar(response.message.toString())
                            viewModel.progressBarVisibility.set(false)
                            trackForErrorMsg(response.message.toString())
                        }
                        //Loading
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                    }
                }
        }
    }

    /** Fetches the triggers applied on the given array of notification properties to enable at start*/
    private fun fetchTriggersByPropertyToEnable(properties: List<String>?) {
        // The same lookup as fetchTriggersByProperty, but found triggers go to
        // fetchTriggersAppsToEnable, which also runs the old-trigger cleanup.
        properties?.forEach {
            notifSharedViewModel.fetchTriggersByProperty(it)
                .observe(viewLifecycleOwner) { resource ->

                    val response = resource.contentIfNotHandled ?: return@observe
                    when (response.status) {
                        //Success
                        Status.SUCCESS -> {
                            response.data?.let { triggers -> fetchTriggersAppsToEnable(triggers) }
                                ?: viewModel.progressBarVisibility.set(false)

                        }
                        //Error
                        Status.ERROR -> {
                            showSnackBar(response.message.toString())
                            viewModel.progressBarVisibility.set(false)
                            trackForErrorMsg(response.message.toString())
                        }
                        //Loading
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                    }
                }
        }
    }

    /**
     * Loads the rules for dsn into allRules and shows the state of every rule whose expression
     * exactly equals a local expression: its actions are fetched, then their destinations, and the
     * row turns on when one of them belongs to this install.
     */
    private fun fetchRulesByDSN() {
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { response ->

            val resource = response.contentIfNotHandled ?: return@observe

            when (resource.status) {
                Status.SUCCESS -> {
                    // Assigned even when data is null, so a success without data clears the cached
                    // rules.
                    allRules = resource.data
                    Log.i("TAG", "fetchRulesByDSN SUCCESS: ${allRules?.size}")
                    resource.data?.forEach { rule ->
                        Log.i("TAG", "fetchRulesByDSN SUCCESS: ${rule.name}")
                        rulesExpressionLocalList.forEach { localRuleExpressions ->
                            if (rule.expression == localRuleExpressions) {
                                // The metadata looked up from the rule name, oemModel, dsn and
                                // subDeviceId is what a destination's metaData must equal to count
                                // for this rule.
                                fetchActionToShow(
                                    rule, UtilMethods.getMetaDataUsingRuleName(
                                        rule.name, oemModel, dsn, sharedViewModel.subDeviceId
                                    )
                                )
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    Log.i("TAG", "fetchRulesByDSN ERROR: ${resource.message}")

                }

                Status.LOADING -> {

                }
            }
        }
    }

    private fun fetchDestinations() {
        notifSharedViewModel.getAllDestinations().observe(viewLifecycleOwner) { response ->

            val resource = response.getContentIfNotHandled() ?: return@observe

            when (resource.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchDestinations SUCCESS: ${resource.data?.size}")
                    allDestination = resource.data

                    resource.data?.forEach { destination ->

                        if (destination.deliverTo == notifSharedViewModel.pushNotification.registrationToken) {
                            Log.i("TAG", "Destination Available: ${destination.body}")
                        }
                    }
                }

                Status.ERROR -> {
                    Log.i("TAG", "fetchDestinations ERROR: ${resource.message}")
                }

                Status.LOADING -> {

                }
            }
        }
    }

    private fun fetchDestination(ruleName: String, actionUuid: String, destUuid: String) {
        notifSharedViewModel.getDestinationsById(destUuid)
            .observe(viewLifecycleOwner) { response ->
                val resource = response.contentIfNotHandled ?: return@observe
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "fetchDestination SUCCESS: ${resource.data?.title}")
                        resource.data?.let { destination ->
                            if (destination.deliverTo == notifSharedViewModel.pushNotification.registrationToken) {
                                updateNotificationItemState(
                                    destination.metaData, ruleName,
                                    destination.title, destination.uuid, actionUuid, true
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "fetchDestination ERROR: ${resource.message}")
                    }
                    Status.LOADING -> {}
                }
            }
    }

    /**
     * Turns a row on when one of the action's destinations has the given metadata, this app's
     * appId from the SDK system settings, and the current token as deliverTo.
     */
    fun fetchDestinationUsingActionThenDestinationsToShow(
        aylaAction: AylaAction,
        rule: AylaRule,
        metadata: String?
    ) {
        notifSharedViewModel.getDestinationsUsingAction(aylaAction).observe(viewLifecycleOwner) {
            val response = it.contentIfNotHandled ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchDestinationUsingActionThenDestinationsToShow: SUCCESS ")
                    viewModel.progressBarVisibility.set(false)
                    response.data?.filter { destination -> //Already created destination with that meta data then take UUID (fetched using action need not change)
                        destination as AylaPushDestination
                        destination.metaData == metadata &&
                            destination.appId == MiteNia.sharedInstance().systemSettings.appId &&
                                destination.deliverTo == notifSharedViewModel.pushNotification.registrationToken
                    }?.let { matchedDestinations ->
                        if (matchedDestinations.isNotEmpty()) {
                            // Only the first matched destination is applied; its title must equal
                            // some row's destinationTitle for anything to change.
                            updateNotificationItemState(
                                matchedDestinations.first().metaData, "ruleName", matchedDestinations.first().title,
                                matchedDestinations.first().uuid, aylaAction.uuid, true
                            )
                        } else {
                            Log.i(
                                "TAG",
                                "fetchDestinationUsingActionThenDestinationsToShow: Empty Destinations"
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "fetchDestinationUsingActionToShow:ERROR ${response.message}")
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * Removes this install's destination from an action. The destination whose metaData equals the
     * row's, whose appId is this app's and whose deliverTo is the current token is dropped from
     * the action's destinations and destinationIds. The action is then updated, or deleted when no
     * ids remain.
     */
    private fun fetchDestinationUsingActionForDeletion(
        aylaAction: AylaAction,
        propertyNotification: PropertyNotification
    ) {
        val actionUUID = aylaAction.uuid + ""
        val actionName = aylaAction.name + ""
        val actionRuleIds = aylaAction.ruleIds
        notifSharedViewModel.getDestinationsUsingAction(aylaAction).observe(viewLifecycleOwner) {
            val response = it.contentIfNotHandled ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    try {
                        val matchedDestinations = //Already created destination with that meta data then take UUID (fetched using action need not change)
                            response.data?.filter { destination ->
                                destination as AylaPushDestination
                                destination.metaData == propertyNotification.destinationMetaData &&
                                    destination.appId == MiteNia.sharedInstance().systemSettings.appId &&
                                        destination.deliverTo == notifSharedViewModel.pushNotification.registrationToken
                            }
                        val rulesService =
                            SharedInstances.sessionManager?.rulesService
                        val messageService =
                            SharedInstances.sessionManager?.messageService
                        // Without a session manager or either service, nothing is changed and both
                        // service values are logged.
                        if (rulesService != null && messageService != null) {
                            AylaAction.Builder(rulesService, messageService)
                                .setType(AylaAction.ActionType.AMS_PUSH)
                                .addDestinations(getDestinationArray(response.data as ArrayList<AylaDestination>).toMutableList())
                                .setName(actionName)
                                .addRuleIds(actionRuleIds)
                                .build()
                            // An empty match list makes first() throw NoSuchElementException,
                            // which the catch below logs, leaving the action unchanged.
                            if (matchedDestinations != null) {
                                // The new destinations array holds every fetched destination
                                // except those with the matched uuid.
                                aylaAction.destinations =
                                    getDestinationArray(removeCurrentDestinationInList(response.data as ArrayList<AylaDestination>, matchedDestinations.first()))
                                aylaAction.destinationIds.remove(matchedDestinations.first().uuid)
                                // Example: with destinations [A, B] where A is this install's,
                                // destinations becomes [B], A's uuid leaves destinationIds, and
                                // the action is updated. With [A] alone, destinationIds empties
                                // and the action is deleted.
                                if (aylaAction.destinationIds.isNullOrEmpty()) {
                                    deleteActionUsingActionId(actionUUID)
                                } else {
                                    Log.i(
                                        "TAG",
                                        "fetchDestinationUsingActionForDeletion:final ${aylaAction.destinationIds}"
                                    )
                                    updateActionUsingAction(aylaAction)
                                }
                            }
                        } else {
                            Log.i(
                                "TAG",
                                "fetchDestinationUsingActionForDeletion:rulesService is $rulesService"
                            )
                            Log.i(
                                "TAG",
                                "fetchDestinationUsingActionForDeletion:messageService is $messageService"
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from the steps above are only logged, and no further request
                        // is sent.
                        Log.i("TAG", "fetchDestinationUsingActionForDeletion:Exception ${e.message}")
                    }

                }
                Status.ERROR -> {
                    Log.i(
                        "TAG",
                        "fetchDestinationUsingActionForDeletion: ${response.message}"
                    )
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * Returns a new list, in the original order, without any destination whose uuid equals the
     * given one; the input list is not modified.
     */
    private fun removeCurrentDestinationInList(
        fetchedDestinations: ArrayList<AylaDestination>,
        aylaDestination: AylaDestination
    ): ArrayList<AylaDestination> {
        val availableDestinations = ArrayList<AylaDestination>()
        fetchedDestinations.forEach { destination ->
            if (destination.uuid != aylaDestination.uuid) {
                availableDestinations.add(destination)
            }
        }
        return availableDestinations
    }

    /**
     * Adds a destination for this install to an existing action, unless one with the row's
     * metaData, this app's appId and the current token as deliverTo is already attached; in that
     * case only a log line is written.
     */
    internal fun fetchDestinationUsingActionCreateDestination(
        ruleUUId: String,
        aylaAction: AylaAction,
        propertyNotification: PropertyNotification
    ) {
        Log.i("TAG", "fetchDestinationUsingActionCreateDestination: ")
        notifSharedViewModel.getDestinationsUsingAction(aylaAction)
            .observe(viewLifecycleOwner) { resource ->
                val response = resource.contentIfNotHandled ?: return@observe
                when (response.status) {
                    Status.SUCCESS -> {
                        Log.i(
                            "TAG",
                            "fetchDestinationUsingActionCreateDestination SUCCESS: ${response.data?.size}"
                        )
                        val filteredDestinations =
                            response.data?.filter { destination ->
                                destination as AylaPushDestination
                                destination.metaData == propertyNotification.destinationMetaData &&
                                    destination.appId == MiteNia.sharedInstance().systemSettings.appId &&
                                        destination.deliverTo == notifSharedViewModel.pushNotification.registrationToken
                            }
                        try {
                            // A null or an empty match list both lead to creation; the fetched
                            // list is the base for the action's new destinations array.
                            if (filteredDestinations.isNullOrEmpty()) {
                                createDestinationAndUpdateAction(
                                    propertyNotification,
                                    ruleUUId,
                                    aylaAction,
                                    response.data as ArrayList<AylaDestination>
                                )
                            } else {
                                Log.i(
                                    "TAG",
                                    "fetchDestinationUsingActionCreateDestination:Dest already created "
                                )
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "fetchDestinationUsingActionCreateDestination:Exception ${e.message}")
                        }
                    }
                    Status.ERROR -> {
                        Log.i(
                            "TAG",
                            "fetchDestinationUsingActionCreateDestination ERROR: ${response.message}"
                        )
                    }
                    Status.LOADING -> {}
                }
            }
    }

    /**
     * Creates the push destination from the row's title, message and metadata together with the
     * current token. It then appends the destination to the action's fetched destinations and ids
     * and sends the updated action.
     */
    private fun createDestinationAndUpdateAction(
        propertyNotification: PropertyNotification,
        ruleUUId: String,
        aylaAction: AylaAction,
        aylaDestinations: ArrayList<AylaDestination>,
    ) {
        val aylaPushDestination =
            AylaPushDestination(
                propertyNotification.destinationTitle,
                propertyNotification.destinationMessage,
                "fcm",
                notifSharedViewModel.pushNotification.registrationToken,
                propertyNotification.destinationMetaData,
                "default"
            )

        // For isWindowDoorSensor models, destinations titled with the opened or closed label get
        // repeatFrequency 1; createDestination applies the same rule.
        if (UtilMethods.isWindowDoorSensor(oemModel) &&
            ((aylaPushDestination.title == resources.getString(R.string.window_door_sensor_opened_with_name)) ||
                (aylaPushDestination.title == resources.getString(R.string.window_door_sensor_closed_with_name)))
        ) {
            aylaPushDestination.repeatFrequency = 1
        }
        notifSharedViewModel.createDestination(aylaPushDestination).observe(viewLifecycleOwner) { response ->
            val resource = response.contentIfNotHandled ?: return@observe
            // Only a successful create continues; an error or a null result ends here without a
            // message.
            if (resource.status == Status.SUCCESS) {
                //add the new destination to the action and update it
                resource.data?.let { destination ->
                    aylaDestinations.add(destination)
                    aylaAction.destinations = getDestinationArray(aylaDestinations)
                    // The id list and the destinations array are both extended, so the update
                    // carries the new destination in each.
                    aylaAction.destinationIds.add(destination.uuid)
                    updateActionUsingAction(aylaAction)
                }
            }
        }
    }

    /**
     * Copies the list into an array of the same size in list order; for example, three
     * destinations give an array of length 3. Every slot is written, so the unchecked cast from
     * the nullable array yields no null elements.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun getDestinationArray(finalDestinations: ArrayList<AylaDestination>): Array<AylaDestination> {
        val finalDestArray = arrayOfNulls<AylaDestination>(finalDestinations.size)
        finalDestinations.forEachIndexed { index, destination ->
            finalDestArray[index] = destination
        }
        return finalDestArray as Array<AylaDestination>
    }

    /**
     * Deletes one destination by uuid; the result status is only logged.
     */
    fun deleteDestinationUsingDestinationId(destUuid: String) {
        notifSharedViewModel.deleteDestination(destUuid).observe(viewLifecycleOwner) { response ->
            val resource = response.contentIfNotHandled ?: return@observe
            Log.i("TAG", "deleteDestinationUsingDestinationId: ${resource.status}")
        }
    }

    /**
     * Replaces allActions with every action the server returns; a success without data sets it to
     * null.
     */
    fun fetchActions() {
        notifSharedViewModel.getAllActions().observe(viewLifecycleOwner) { response ->
            val resource = response.getContentIfNotHandled() ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchActions SUCCESS: ${resource.data?.size}")
                    allActions = resource.data
                }
                Status.ERROR -> {
                    Log.i("TAG", "fetchActions ERROR: ${resource.message}")


                }
                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Second step of the show chain started by fetchRulesByDSN: each action of the rule goes to
     * the destination check with the same metadata. Errors are ignored.
     */
    fun fetchActionToShow(rule: AylaRule, destMetaData: String) {
        notifSharedViewModel.getActionsUsingRule(rule)
            .observe(viewLifecycleOwner) { response ->
                val resource = response.contentIfNotHandled ?: return@observe
                if (resource.status == Status.SUCCESS) {
                    resource.data?.forEach { action ->
                        fetchDestinationUsingActionThenDestinationsToShow(action, rule, destMetaData)
                    }
                }
            }
    }

    /**
     * Second step of the delete chain from deleteRBNNotification: loads the action by uuid and
     * hands it to fetchDestinationUsingActionForDeletion.
     */
    fun fetchActionForDeletion(uuid: String, propertyNotification: PropertyNotification) {
        Log.i(
            "TAG",
            "fetchActionForDeletion: ${propertyNotification.ruleExpression}"
        )
        notifSharedViewModel.getActionUsingActionId(uuid)
            .observe(viewLifecycleOwner) { response ->
                val resource = response.contentIfNotHandled ?: return@observe

                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "fetchActionForDeletion:SUCCESS ")
                        resource.data?.let {
                            fetchDestinationUsingActionForDeletion(it, propertyNotification)
                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "fetchActionForDeletion:ERROR ")
                    }

                    Status.LOADING -> {

                    }
                }
            }
    }

    /**
     * Re-reads the action by uuid, drops one destination id from it and sends the update; its
     * destinations array is left as the server returned it.
     */
    fun fetchActionUsingActionUuidFreshlyForActionUpdate(
        actionUuid: String,
        removableDestId: String
    ) {
        notifSharedViewModel.getActionUsingActionId(actionUuid).observe(viewLifecycleOwner) { response ->
            val resource = response.contentIfNotHandled ?: return@observe
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { action ->
                    action.destinationIds.remove(removableDestId)
                    updateActionUsingAction(action)
                }
            }
        }
    }

    /**
     * Second step of the create chain for an existing rule. With no actions, a new destination and
     * action are made for the rule; otherwise each action is checked for this install's
     * destination, so a rule with two actions can get a destination added to both.
     */
    private fun fetchActionByRule(rule: AylaRule, propertyNotification: PropertyNotification) {
        notifSharedViewModel.getActionsUsingRule(rule)
            .observe(viewLifecycleOwner) { response ->
                val resource = response.contentIfNotHandled ?: return@observe
                if (resource.status == Status.SUCCESS) {
                    val actions = resource.data
                    if (actions.isNullOrEmpty()) {
                        //no action on the rule yet, create destination and action for it
                        createDestination(propertyNotification, rule.uuid)
                    } else {
                        actions.forEach { action ->
                            fetchDestinationUsingActionCreateDestination(rule.uuid, action, propertyNotification)
                        }
                    }
                }
            }
    }

    /**
     * Creates an enabled rule from the row's description, expression and name. On success the
     * chain continues with createDestination for the new rule's uuid, while getRulesOnly refreshes
     * allRules alongside it.
     */
    private fun createRule(propertyNotification: PropertyNotification) {
        val rule = AylaRule()
        rule.description = propertyNotification.ruleDescription
        rule.expression = propertyNotification.ruleExpression
        rule.setEnabled(true)
        rule.name = propertyNotification.ruleName

        notifSharedViewModel.createRule(rule).observe(viewLifecycleOwner) { response ->
            val resource = response.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        viewModel.progressBarVisibility.set(false)
                        Log.i("TAG", "createRule SUCCESS: ${it.name}")
                        createDestination(propertyNotification, it.uuid)
                        getRulesOnly()
                    }
                }

                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "createRule ERROR: ${resource.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * Only refreshes allRules; no row changes.
     */
    private fun getRulesOnly() {
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { response ->

            val resource = response.contentIfNotHandled ?: return@observe

            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        allRules = it
                        Log.i("TAG", "getRulesOnly:SUCCESS ${allRules?.size}")
                    }
                }

                Status.ERROR -> {
                    Log.i("TAG", "getRulesOnly:ERROR ${resource.message}")
                }

                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Creates the push destination for a new rule, or for a rule without actions, and then an
     * action linking it to ruleUuid. The row supplies the title, message and metadata, and the
     * current token is included, because the show and delete paths find the destination again by
     * metaData, appId and deliverTo.
     */
    internal fun createDestination(propertyNotification: PropertyNotification, ruleUuid: String) {
        val aylaPushDestination =
            AylaPushDestination(
                propertyNotification.destinationTitle,
                propertyNotification.destinationMessage,
                "fcm",
                notifSharedViewModel.pushNotification.registrationToken,
                propertyNotification.destinationMetaData,
                "default"
            )

        if (UtilMethods.isWindowDoorSensor(oemModel) &&
            ((aylaPushDestination.title == resources.getString(R.string.window_door_sensor_opened_with_name)) ||
                (aylaPushDestination.title == resources.getString(R.string.window_door_sensor_closed_with_name)))
        ) {
            aylaPushDestination.repeatFrequency = 1
        }
        notifSharedViewModel.createDestination(aylaPushDestination).observe(viewLifecycleOwner) {
            val resource = it.contentIfNotHandled ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { dest ->
                        Log.i("TAG", "createDestination SUCCESS: ${dest.body}")
                        // The created destination goes on to createAction together with the rule's
                        // uuid.
                        createAction(propertyNotification, dest, ruleUuid)
                    }
                }
                Status.ERROR -> {
                    Log.i("TAG", "createDestination ERROR: ${resource.message}")
                }
                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Last step of the create chain: an AMS_PUSH action named from the row, holding the one new
     * destination and linked to ruleId.
     */
    private fun createAction(
        propertyNotification: PropertyNotification,
        aylaDestination: AylaDestination,
        ruleId: String
    ) {
        val rulesService =
            SharedInstances.sessionManager?.rulesService
        val messageService =
            SharedInstances.sessionManager?.messageService
        // If the session manager or either service is null, the method returns without creating
        // the action.
        if (rulesService != null && messageService != null) {
            val action =
                AylaAction.Builder(rulesService, messageService)
                    .setType(AylaAction.ActionType.AMS_PUSH)
                    .addDestinations(listOf(aylaDestination))
                    .setName(propertyNotification.actionName)
                    .addRuleId(ruleId)
                    .build()
            notifSharedViewModel.createAction(action).observe(viewLifecycleOwner) {
                val resource = it.contentIfNotHandled ?: return@observe
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { action ->
                            viewModel.progressBarVisibility.set(false)
                            Log.i("TAG", "createAction SUCCESS: ${action.name}")
                        }
                    }

                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        Log.i("TAG", "createAction ERROR: ${resource.message}")
                    }

                    else -> {}
                }
            }
        }
    }

    /** Fetches the Apps on the given triggers */
    private fun fetchTriggersApps(triggers: Array<AylaPropertyTrigger>) {
        // An empty array clears the progress flag; otherwise each trigger's apps are fetched and
        // those handlers clear it.
        if (triggers.isNotEmpty()) triggers.forEach { fetchTriggerApp(it) }
        else {
            viewModel.progressBarVisibility.set(false)
        }
    }

    /** Fetches the Apps on the given triggers to enable at start*/
    private fun fetchTriggersAppsToEnable(triggers: Array<AylaPropertyTrigger>) {
        if (triggers.isNotEmpty()) triggers.forEach { fetchTriggerAppToEnable(it) }
        else {
            viewModel.progressBarVisibility.set(false)
        }
    }

    /** Fetches a trigger app to enable device notifications */
    private fun fetchTriggerAppToEnable(trigger: AylaPropertyTrigger) {
        // Used for rule-based models at start: a trigger with this install's FCM app turns its row
        // on and is stored on it. The cleanup then runs, so for the listed models that trigger is
        // deleted and the row switched off again.
        notifSharedViewModel.fetchTriggerApp(trigger).observe(viewLifecycleOwner) { resource ->
            val response = resource.contentIfNotHandled ?: return@observe
            when (response.status) {
                //Success
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    response.data?.let {
                        try {
                            // Any app of the trigger may be this install's FCM push app; an
                            // empty array has none. The row is matched by property name only,
                            // and its trigger is stored on it.
                            if (it.any { app -> app.notificationType.stringValue()
                                    .equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false) && app.registrationId.equals(
                                    notifSharedViewModel.pushNotification.registrationToken,
                                    false
                                ) }
                            ) {
                                // Matched on property name alone, case-insensitively, unlike
                                // updateNotificationItemState, which also compares labels for two
                                // models.
                                val filteredItem =
                                    notifSharedViewModel.propNotifications.firstOrNull { property ->
                                        property.propertyName.uppercase() == trigger.propertyNickname.uppercase()
                                    }
                                filteredItem?.notificationState = true
                                filteredItem?.trigger = trigger
                                // The cleanup runs only when a row was found.
                                filteredItem?.let { deleteTriggerBasedNotificationsForOldDevices() }
                                adapter.notifyDataSetChanged()
                            } else {
                                Log.i("TAG", "fetchTriggerApp: ")
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "fetchTriggerApp: ${e.message}")
                        }
                    }
                }
                //Error
                Status.ERROR -> {
                    showSnackBar(response.message.toString())
                    viewModel.progressBarVisibility.set(false)
                    trackForErrorMsg(response.message.toString())
                }
                //Loading
                else -> {}
            }
        }
    }

    /** Fetches a trigger app to enable device notifications */
    private fun fetchTriggerApp(trigger: AylaPropertyTrigger) {
        // Used for trigger-based models; on success the progress flag is cleared before the apps
        // are checked.
        notifSharedViewModel.fetchTriggerApp(trigger).observe(viewLifecycleOwner) { resource ->
            val response = resource.contentIfNotHandled ?: return@observe
            when (response.status) {
                //Success
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    response.data?.let {
                        try {
                            // As in fetchTriggerAppToEnable, any app may match. A match goes
                            // through updateNotificationItemState, which also stores the trigger
                            // on the row.
                            if (it.any { app -> app.notificationType.stringValue()
                                    .equals(AylaServiceApp.NotificationType.FCMPush.stringValue(), false) && app.registrationId.equals(
                                    notifSharedViewModel.pushNotification.registrationToken,
                                    false
                                ) }
                            ) {
                                updateNotificationItemState(trigger)
                            } else {
                                Log.i("TAG", "fetchTriggerApp: ")
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "fetchTriggerApp: ${e.message}")
                        }
                    }
                }
                //Error
                Status.ERROR -> {
                    showSnackBar(response.message.toString())
                    viewModel.progressBarVisibility.set(false)
                    trackForErrorMsg(response.message.toString())
                }
                //Loading
                else -> {}
            }
        }
    }

    /** Creates a trigger for the given property notification type */
    private fun createPropertyNotification(propertyNotification: PropertyNotification) {
        notifSharedViewModel.createPropertyTrigger(propertyNotification)
            .observe(viewLifecycleOwner) { resource ->

                val response = resource.contentIfNotHandled ?: return@observe
                when (response.status) {
                    //Success
                    Status.SUCCESS -> {
                        response.data?.let { trigger ->
                            updateNotificationItemState(trigger)
                            createPropertyNotificationApp(trigger, propertyNotification)
                        }
                    }
                    //Error
                    Status.ERROR -> {
                        showSnackBar(response.message.toString())
                        trackForErrorMsg(response.message.toString())
                    }
                    //Loading
                    else -> {}
                }
            }
    }

    /**
     * Creates trigger app for the given notification
     * @param trigger: Property Trigger for which app should be created
     * @param notification: Notification type of the given trigger
     */
    private fun createPropertyNotificationApp(
        trigger: AylaPropertyTrigger,
        notification: PropertyNotification
    ) {
        val notificationBody = when (notification.propertyName) {
            "change_filter" -> {
                if (oemModel != "humidify1" && oemModel != "ultra-humidifier" &&
                    oemModel != "ultra-humidifier-dhp"
                ) {
                    getString(
                        R.string.notification_filter_replacement_now_message,
                        sharedViewModel.deviceName.get()
                    )
                } else {
                    getString(
                        R.string.notification_filter_replacement_now_message,
                        sharedViewModel.deviceName.get()
                    )
                }
            }
            "water_runout" -> {
                getString(R.string.notification_humid_water_tank_message, sharedViewModel.deviceName.get())
            }
            "battery" -> getString(R.string.water_leak_battery_drained_noti_msg)
            "water_bucket_full" -> {
                getString(R.string.dehum_water_bucket_noti_msg, sharedViewModel.deviceName.get())
            }
            "alarm_status" -> {
                if (UtilMethods.isWaterLeakSensor(oemModel)) {
                    when (notification.displayName) {
                        getString(R.string.water_leak_water_detected) ->
                            getString(R.string.water_leak_water_detected_noti_msg)
                        getString(R.string.water_leak_water_cleared) ->
                            getString(R.string.water_leak_water_cleared_noti_msg)
                        else -> getString(
                            R.string.water_leak_last_tested_noti_msg, sharedViewModel.deviceName.get()
                        )
                    }
                } else if (UtilMethods.isWindowDoorSensor(oemModel)) {
                    when (notification.displayName) {
                        getString(R.string.window_door_cover_removed) ->
                            getString(R.string.window_door_cover_removed, sharedViewModel.deviceName.get())
                        getString(R.string.window_door_opened) ->
                            getString(R.string.window_door_opened, sharedViewModel.deviceName.get())
                        else -> getString(R.string.window_door_closed, sharedViewModel.deviceName.get())
                    }
                } else {
                    ""
                }
            }
            "almost_time_to_chg_filt" -> {
                getString(
                    R.string.notification_filter_replacement_soon_message,
                    sharedViewModel.deviceName.get()
                )
            }
            "door_status" -> {
                if (notification.displayName == resources.getString(R.string.window_door_opened)) {
                    getString(R.string.gdo_opened_noti_msg)
                } else {
                    getString(R.string.gdo_closed_noti_msg)
                }
            }
            "filter_clean_alarm" -> {
                getString(R.string.dehum_air_filter_noti_msg, sharedViewModel.deviceName.get())
            }
            "error_code" -> {
                getString(R.string.gdo_sensor_blocked_noti_msg)
            }
            "internal_drain_pump_fail" -> {
                getString(R.string.ac_settings_tank_full_msg, sharedViewModel.deviceName.get())
            }
            "filter_change_alarm" -> {
                getString(
                    R.string.notification_filter_replacement_soon_message,
                    sharedViewModel.deviceName.get()
                )
            }

            else -> ""
        }
        val app = AylaPropertyTriggerApp()
        app.configureAsPushFCM(
            notifSharedViewModel.pushNotification.registrationToken,
            notificationBody, "default", "android_push_metadata"
        )
        notifSharedViewModel.createPropertyNotificationApp(trigger, app)
            .observe(viewLifecycleOwner) { resource ->
                val response = resource.contentIfNotHandled ?: return@observe
                when (response.status) {
                    //Success
                    Status.SUCCESS -> Log.d(
                        TAG,
                        "Successfully created Trigger App for Push" + response.data
                    )

                    //Error
                    Status.ERROR -> {
                        showSnackBar(response.message.toString())
                        trackForErrorMsg(response.message.toString())
                    }
                    //Loading
                    else -> {}
                }
            }
    }

    /** delete action using Action id */
    fun deleteActionUsingActionId(uuid: String) {
        // Deletes an action by uuid; both outcomes clear the progress flag and are only logged.
        notifSharedViewModel.deleteAction(uuid).observe(viewLifecycleOwner) { response ->
            val resource = response.contentIfNotHandled ?: return@observe
            when (resource.status) {
                //Success
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteActionUsingActionId:deleted ")
                }
                //Error
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteActionUsingActionId: ${resource.message}")
                }
                //Loading
                else -> {}
            }
        }
    }

    /**
     * Sends the changed action with its current destinations and destinationIds; both outcomes
     * clear the progress flag.
     */
    fun updateActionUsingAction(aylaAction: AylaAction) {
        notifSharedViewModel.updateAction(aylaAction).observe(viewLifecycleOwner) {
            val response = it.contentIfNotHandled ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "updateActionUsingAction:SUCCESS ")
                    viewModel.progressBarVisibility.set(false)
                }
                Status.ERROR -> {
                    Log.i("TAG", "updateActionUsingAction: ${response.message}")
                    viewModel.progressBarVisibility.set(false)
                }
                Status.LOADING -> {}
            }
        }
    }

    private fun deletePropertyNotification(propertyNotification: PropertyNotification) {
        propertyNotification.trigger?.let { trigger ->
            notifSharedViewModel.deleteTrigger(propertyNotification.propertyName, trigger)
                .observe(viewLifecycleOwner) { resource ->

                    val response = resource.contentIfNotHandled ?: return@observe
                    when (response.status) {
                        //Success
                        Status.SUCCESS -> {
                            updateNotificationItemState(trigger, true)
                        }
                        //Error
                        Status.ERROR -> {
                            showSnackBar(response.message.toString())
                            trackForErrorMsg(response.message.toString())
                        }
                        //Loading
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                    }
                }
        }
    }

    /**
     * Requests deleteOrphanedActions from the shared view model; the handler only logs and clears
     * the progress flag.
     */
    fun deleteOrphanedActions() {
        notifSharedViewModel.deleteOrphanedActions().observe(viewLifecycleOwner) {

            val response = it.contentIfNotHandled ?: return@observe
            when (response.status) {
                //Success
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteOrphanedActions:SUCCESS ")
                }
                //Error
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteOrphanedActions:ERROR ${response.message}")
                }
                //Loading
                else -> {}
            }
        }
    }

    /**
     * Same handling as deleteOrphanedActions, for destinations.
     */
    fun deleteOrphanedDestinations() {
        notifSharedViewModel.deleteOrphanedDestinations().observe(viewLifecycleOwner) {

            val response = it.contentIfNotHandled ?: return@observe
            when (response.status) {
                //Success
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteOrphanedDestinations:SUCCESS ")
                }
                //Error
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    Log.i("TAG", "deleteOrphanedDestinations:ERROR ")
                }
                //Loading
                else -> {
                }
            }
        }
    }

    /**
     * For the listed bulb, plug, isWAC, isPAC and isAirPurifier models, switches every row off and
     * removes its old notification: device rows through deleteDeviceNotification, other rows
     * through their stored trigger. For any other model, only the list is refreshed.
     */
    private fun deleteTriggerBasedNotificationsForOldDevices() {
        if (UtilMethods.isA19WhiteBulb(oemModel) ||
            UtilMethods.isEdisonWhiteBulb(oemModel) ||
            UtilMethods.isChandelierWhiteBulb(oemModel) ||
            UtilMethods.isPar20MultiColorBulb(oemModel) ||
            UtilMethods.isA19MultiColorBulb(oemModel) ||
            UtilMethods.isGU10MultiColorBulb(oemModel) ||
            UtilMethods.isA19GrowBulb(oemModel) ||
            UtilMethods.isBR30GrowBulb(oemModel) ||
            UtilMethods.is2FTGrowBulb(oemModel) ||
            UtilMethods.is5MLightStripBulb(oemModel) ||
            UtilMethods.isFlushMount(oemModel) ||
            UtilMethods.isWAC(oemModel) ||
            UtilMethods.isPAC(oemModel) ||
            UtilMethods.isAirPurifier(oemModel) ||
            UtilMethods.isSinglePlug(oemModel) ||
            UtilMethods.isDualPlug(oemModel) ||
            UtilMethods.isPowerStrip(oemModel)
        ) {
            // Every row is visited, including rows that were never on; a row without a trigger
            // causes no request.
            for (i in notifSharedViewModel.propNotifications) {
                if (DeviceUtil.isDeviceNotification(i.propertyName)) {
                    deleteDeviceNotification()
                } else {
                    deleteTriggerPropertyNotification(i)
                }
                // Set off at once, before any delete request answers.
                i.notificationState = false
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Deletes a row's stored trigger and, on success, clears the row through
     * updateNotificationItemState; a row with no trigger is left alone.
     */
    private fun deleteTriggerPropertyNotification(propertyNotification: PropertyNotification) {
        propertyNotification.trigger?.let { trigger ->
            notifSharedViewModel.deleteTrigger(propertyNotification.propertyName, trigger)
                .observe(viewLifecycleOwner) { resource ->

                    val response = resource.contentIfNotHandled ?: return@observe
                    when (response.status) {
                        //Success
                        Status.SUCCESS -> {
                            updateNotificationItemState(trigger, true)
                            viewModel.progressBarVisibility.set(false)
                        }
                        //Error
                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                        }
                        //Loading
                        Status.LOADING -> {
                            Log.d(TAG, "loading...")
                        }
                    }
                }
        }
    }

    /** clears the property item array once you end the scope of this fragment. */
    override fun onDestroyView() {
        super.onDestroyView()
        // The rows and device notifications live in notifSharedViewModel rather than in the view,
        // so they are emptied when the view goes away.
        notifSharedViewModel.propNotifications.clear()
        notifSharedViewModel.deviceNotifications.clear()
    }

    /**
     * Reports only messages from which AylaErrorUtil extracts an error message; a null result
     * sends nothing.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                "Notification",
                "Generic"
            )
        }
    }

    override fun onResume() {
        // A session event named "Notification" is tracked on every resume, not only the first
        // display.
        super.onResume()
        //track session start
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Notification")
    }

    private fun getDisplayNameToSendServer(displayName: String) = displayName
}
