/*
 * Runs the last step of adding a device: it shows the new device's name, type, icon and room from
 * the navigation arguments, and in the background it resets and rebuilds that device's push
 * notification rules. fetchRules first deletes every rule listed for the registered device's dsn.
 * Once every delete has reported back, checkAndCallNotification picks a set of rule titles by OEM
 * model. Each title starts a chain of three server calls: onCreateRBN creates the rule,
 * createDestination creates a push destination for it, and createAction links the two, each
 * started from the previous step's success callback. The dsn and oemModel fields carry the device
 * identity through the chain, and button events from the view model lead to the scan screen, PIN
 * setup or home.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaDeviceNotificationApp
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaPropertyTriggerApp
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaServiceApp
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAddDeviceConfirmationBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.notification.NotificationSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.UtilMethods.Companion.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW
import com.dratabex.noma.util.UtilMethods.Companion.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW
import com.dratabex.noma.util.UtilMethods.Companion.dehumidWaterBucketFullStatusActionName
import com.dratabex.noma.util.UtilMethods.Companion.dehumidWaterBucketFullStatusExpression
import com.dratabex.noma.util.UtilMethods.Companion.dehumidWaterBucketFullStatusRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.gdoDoorBlockedRuleActionName
import com.dratabex.noma.util.UtilMethods.Companion.gdoDoorBlockedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.gdoDoorBlockedRuleExpression
import com.dratabex.noma.util.UtilMethods.Companion.gdoDoorBlockedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.gdoSensorBlockedRuleActionName
import com.dratabex.noma.util.UtilMethods.Companion.gdoSensorBlockedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.gdoSensorBlockedRuleExpression
import com.dratabex.noma.util.UtilMethods.Companion.gdoSensorBlockedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.getMetaDataUsingRuleName
import com.dratabex.noma.util.UtilMethods.Companion.humidChangeFilterActionName
import com.dratabex.noma.util.UtilMethods.Companion.humidChangeFilterExpression
import com.dratabex.noma.util.UtilMethods.Companion.humidChangeFilterRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.humidWaterTankStatusActionName
import com.dratabex.noma.util.UtilMethods.Companion.humidWaterTankStatusExpression
import com.dratabex.noma.util.UtilMethods.Companion.humidWaterTankStatusRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.isDehumid
import com.dratabex.noma.util.UtilMethods.Companion.isGarageDoorOpener
import com.dratabex.noma.util.UtilMethods.Companion.isHumid
import com.dratabex.noma.util.UtilMethods.Companion.isWaterLeakSensor
import com.dratabex.noma.util.UtilMethods.Companion.isWindowDoorSensor
import com.dratabex.noma.util.UtilMethods.Companion.newWdsBatteryLowRuleExpressions
import com.dratabex.noma.util.UtilMethods.Companion.newWdsClosedRuleExpressions
import com.dratabex.noma.util.UtilMethods.Companion.newWdsCoverRemovedRuleExpressions
import com.dratabex.noma.util.UtilMethods.Companion.newWdsOfflineRuleExpressions
import com.dratabex.noma.util.UtilMethods.Companion.newWdsOpenedRuleExpressions
import com.dratabex.noma.util.UtilMethods.Companion.wdsBatteryLowActionName
import com.dratabex.noma.util.UtilMethods.Companion.wdsBatteryLowRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wdsBatteryLowRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wdsClosedActionName
import com.dratabex.noma.util.UtilMethods.Companion.wdsClosedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wdsClosedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wdsCoverRemovedActionName
import com.dratabex.noma.util.UtilMethods.Companion.wdsCoverRemovedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wdsCoverRemovedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wdsOfflineActionName
import com.dratabex.noma.util.UtilMethods.Companion.wdsOfflineRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wdsOpenedActionName
import com.dratabex.noma.util.UtilMethods.Companion.wdsOpenedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wdsOpenedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wlsBatteryLowRuleActionName
import com.dratabex.noma.util.UtilMethods.Companion.wlsBatteryLowRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wlsBatteryLowRuleExpression
import com.dratabex.noma.util.UtilMethods.Companion.wlsBatteryLowRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wlsLeakDetectedRuleActionName
import com.dratabex.noma.util.UtilMethods.Companion.wlsLeakDetectedRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wlsLeakDetectedRuleExpression
import com.dratabex.noma.util.UtilMethods.Companion.wlsLeakDetectedRuleName
import com.dratabex.noma.util.UtilMethods.Companion.wlsOfflineRuleActionName
import com.dratabex.noma.util.UtilMethods.Companion.wlsOfflineRuleDescription
import com.dratabex.noma.util.UtilMethods.Companion.wlsOfflineRuleExpression
import com.dratabex.noma.util.UtilMethods.Companion.wlsOfflineRuleName
import com.dratabex.noma.util.getCurrentDateTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * Hosts the confirmation screen; its layout is bound to the view model through BR.viewModel, and
 * Hilt supplies the injected field through the generated base class.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceConfirmationFragment :  Hilt_DeviceConfirmationFragment<FragmentAddDeviceConfirmationBinding>(
    R.layout.fragment_add_device_confirmation,
    BR.viewModel
) {

    /**
     * Used only to record a first date and time once the home device list is non-empty; Hilt
     * injects it, so it can be read only after the fragment is attached.
     */
    @Inject lateinit var prefUtils: PrefUtils

    /**
     * Fragment-scoped model holding the screen's display fields, the progress bar flag, the PIN
     * control flag and the button event stream.
     */
    override val viewModel by viewModels<DeviceConfirmationViewModel>()
    /**
     * Fragment-scoped and used here only for its analytics helper, in trackForErrorMsg.
     */
    val viewSettingsModel: SettingsACDeviceViewModel by viewModels()

    /**
     * Activity-scoped, so it holds the device registered on earlier add-device screens; its
     * registeredDevice is the source of the dsn and OEM model used for every rule built here.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    private val args: DeviceConfirmationFragmentArgs by navArgs()
    /**
     * Activity-scoped notification model through which every rule, destination, action and
     * notification request is made; it also supplies the push registration token.
     */
    val notifSharedViewModel: NotificationSharedViewModel by activityViewModels()
    /**
     * Activity-scoped; its deviceName is filled by displayDeviceName and later read when
     * formatting notification titles and messages.
     */
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Set from the registered device before any rule is built, then read by every format call in
     * onCreateRBN, createDestination and createAction.
     */
    var dsn: String = ""
    /**
     * Filled in checkAndCallNotification. onCreateRBN, createDestination and createAction use it
     * to choose between device-specific texts, so it must be set before any of them run.
     */
    var oemModel: String = ""
    var TAG = "DeviceConfirmationFragment"

    /**
     * These calls only register observers and set fields. LiveData delivers callbacks only once
     * the view lifecycle is started, so the names set by displayDeviceName are already in place
     * when any rule chain formats a title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchRules()
        observeViewModel()
        displayDeviceName()
        trackDeviceInfoForFirebaseAnalytics()
    }

    // Deletes the device's existing rules, then sets up the default notifications once all are removed
    private fun fetchRules() {
        // Read here so the rule lookup uses the registered device's dsn; checkAndCallNotification
        // reads it again before building rules.
        dsn = addDevicesSharedViewModel.registeredDevice?.dsn.toString()
        // A success with null data leads nowhere, and an error or loading result only logs, so in
        // those cases no default rules are created.
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let { list ->
                            val size = list.size
                            // Starts at 0 and is captured by every delete callback's closure, so
                            // all of them update the same counter. Example: three rules give size
                            // 3; the callbacks raise the counter to 1, 2 and 3, and only the third
                            // one calls checkAndCallNotification.
                            var originalSize = 0
                            // One delete is started per existing rule, all at once. Completion is
                            // tracked by counting finished deletes against the list size, so
                            // checkAndCallNotification runs only after the last delete finishes
                            // and brings the count up to size.
                            for (rule in list) {
                                // Each delete gets its own observer bound to the view lifecycle,
                                // so its callback is dropped if the view is destroyed before the
                                // delete answers.
                                notifSharedViewModel.deleteRuleForcibly(rule).observe(viewLifecycleOwner) {
                                    it.getContentIfNotHandled()?.let {
                                        when (it.status) {
                                            // Every finished delete advances the count. The
                                            // size check sits inside each branch because the
                                            // deletes can finish in any order.
                                            Status.SUCCESS -> {originalSize++
                                                if (size==originalSize) checkAndCallNotification()
                                            }
                                            Status.ERROR -> {originalSize++
                                                if (size==originalSize) checkAndCallNotification()
                                            }
                                            // A loading result neither counts toward the total nor
                                            // ends the wait.
                                            Status.LOADING -> {
                                            }
                                        }
                                    }
                                }
                            }
                            // With an empty list the loop starts no deletes, so no callback could
                            // ever reach the size check; this call starts the setup at once. When
                            // the list is non-empty this check is false and the callbacks take
                            // over.
                            if (size==0) checkAndCallNotification()
                        }
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "getAllRules: ${result.message}")
                    }
                    Status.LOADING -> {
                        Log.i("TAG", "getAllRules: ")
                    }
                }
            }
        }
    }



    /**
     * Sends an onboarding event only when the device type argument is present.
     */
    private fun trackDeviceInfoForFirebaseAnalytics() {
        args.deviceType?.let {
            viewModel.firebaseAnalyticEvents.trackDeviceOnBoardingEvent(it)
        }

    }

    /**
     * Picks the default notification rules from the registered device's OEM model; the first model
     * check that matches wins, and a model matching none gets no rules. Each onCreateRBN call
     * starts its own independent server chain, so the calls here do not wait on each other.
     * Example: a water-leak sensor starts three chains, for offline, battery low and water
     * detected, and also saves a lastTestDate metadata value.
     */
    internal fun checkAndCallNotification() {
        oemModel = addDevicesSharedViewModel.registeredDevice?.oemModel.toString()
        dsn = addDevicesSharedViewModel.registeredDevice?.dsn.toString()
        // The notification model is initialized with the device before any rule request is made
        // through it.
        addDevicesSharedViewModel.registeredDevice?.let { notifSharedViewModel.initialize(it) }
        if (isHumid(oemModel)) {
            // The try covers only exceptions thrown while the requests are being started; failures
            // reported later arrive as ERROR results in the observers.
            try {
                onCreateRBN(getString(R.string.notification_humid_change_filter_title))
                onCreateRBN(getString(R.string.notification_humid_water_tank_title))

            } catch (e: Exception) {
                Log.e("TAG", "checkAndCallNotification: " + e.message)
            }
        }

        else if (isDehumid(oemModel)) {
            try {
               onCreateRBN(getString(R.string.dehum_water_bucket))

            } catch (e: Exception) {
                Log.e("TAG", "checkAndCallNotification: " + e.message)
            }
        }

        else if (isWaterLeakSensor(oemModel)) {
            onCreateRBN(getString(R.string.notification_device_offline))
            onCreateRBN(getString(R.string.water_leak_sensor_battery_low))
            onCreateRBN(getString(R.string.water_leak_water_detected))
            addDevicesSharedViewModel.registeredDevice?.let {
                // A new DeviceRepository is made just for this write; the saved value is Date's
                // default text form of the current time.
                val deviceRepository = DeviceRepository()
                val date = Date()
                val currentDateTime: String = date.toString()
                deviceRepository.saveMetadata(it, "lastTestDate", currentDateTime)
            }


        } else if (isWindowDoorSensor(oemModel)) {
            // Window/door sensors also get a connection-lost device notification and a default
            // do-not-disturb value before their five rules.
            createDeviceNotification()
            setDnDDisabled()
            onCreateRBN(getString(R.string.notification_device_offline))
            onCreateRBN(getString(R.string.window_door_sensor_opened))
            onCreateRBN(getString(R.string.window_door_sensor_closed))
            onCreateRBN(getString(R.string.window_door_cover_removed))
            onCreateRBN(getString(R.string.window_door_battery_low))

        }
        else if (isGarageDoorOpener(oemModel)) {
            // Turns on the PIN setup controls for garage door openers; event 3, handled in
            // onClickEventObserved, leads to the PIN screen.
            viewModel.showPINControls.set(true)
            try {
                onCreateRBN(getString(R.string.gdo_door_blocked))
                onCreateRBN(getString(R.string.gdo_sensor_blocked))
            } catch (e: java.lang.Exception) {
                Log.e("TAG", "checkAndCallNotification: "+e.message )
            }

        }
    }

    /**
     * Writes "dnd_disabled" to app_options only when the current value is neither "dnd_enabled"
     * nor "dnd_disabled", which includes a missing property or value, so a choice already made is
     * kept. Example: a null value leads to the write; "dnd_enabled" is left as is.
     */
    private fun setDnDDisabled() {
        val value = addDevicesSharedViewModel.registeredDevice?.getProperty("app_options")?.getValue()
        if (value != "dnd_enabled" && value != "dnd_disabled") {
            addDevicesSharedViewModel.registeredDevice?.let {
                sharedViewModel.changeProperty(it, "dnd_disabled", "app_options")
            }
        }
    }

    /**
     * Builds one rule from a display title. The title, compared against string resources, selects
     * the format strings for the rule name, description and expression, and String.format fills
     * their placeholders in order with the dsn and property names. Once the rule is created, its
     * success callback hands the server's uuid and name to createDestination. Example: the opened
     * title fills the opened expression with dsn, "alarm_status", dsn, "alarm_status", dsn.
     */
    private fun onCreateRBN(displayName: String) {
        var ruleDescription = ""
        var ruleName = ""
        var ruleExpression: String? = null
        // Raised for every title. It is one shared flag, so it does not count the chains in
        // flight, and whichever chain ends first lowers it.
        viewModel.progressBarVisibility.set(true)
        // The battery-low titles of both sensor types share this branch, and the OEM model picks
        // the texts; a model of neither type leaves ruleName empty.
        if (displayName ==getString(R.string.water_leak_sensor_battery_low) || displayName ==getString(R.string.window_door_battery_low)) {
            if (isWindowDoorSensor(oemModel)) {
                ruleExpression = String.format(
                    newWdsBatteryLowRuleExpressions,
                    dsn, "battery", dsn, "battery", WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW, dsn
                )
                ruleName = String.format(wdsBatteryLowRuleName, dsn)
                ruleDescription = wdsBatteryLowRuleDescription
            } else if (isWaterLeakSensor(oemModel)) {
                ruleName = String.format(wlsBatteryLowRuleName, dsn)
                ruleDescription = wlsBatteryLowRuleDescription
                ruleExpression =
                    String.format(wlsBatteryLowRuleExpression, dsn, "battery", WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW)
            }
        } else if (displayName ==getString(R.string.window_door_sensor_opened)) {
            ruleExpression = String.format(
                newWdsOpenedRuleExpressions, dsn, "alarm_status", dsn, "alarm_status",
                dsn
            )
            ruleName = String.format(wdsOpenedRuleName, dsn)
            ruleDescription = wdsOpenedRuleDescription
        } else if (displayName ==getString(R.string.window_door_sensor_closed)) {
            ruleExpression = String.format(
                newWdsClosedRuleExpressions, dsn, "alarm_status", dsn, "alarm_status",
                dsn
            )
            ruleName = String.format(wdsClosedRuleName, dsn)
            ruleDescription = wdsClosedRuleDescription
        } else if (displayName ==getString(R.string.window_door_cover_removed)) {
            ruleExpression = String.format(
                newWdsCoverRemovedRuleExpressions,
                dsn,
                "tamper_switch_alarm",
                dsn,
                "tamper_switch_alarm",
                dsn
            )
            ruleName = String.format(wdsCoverRemovedRuleName, dsn)
            ruleDescription = wdsCoverRemovedRuleDescription
        } else if (displayName ==getString(R.string.water_leak_water_detected)) {
            ruleName = String.format(wlsLeakDetectedRuleName, dsn)
            ruleDescription =wlsLeakDetectedRuleDescription
            ruleExpression = String.format(
                wlsLeakDetectedRuleExpression,
                dsn, "alarm_status", dsn, "alarm_status"
            )
        } else if (displayName ==getString(R.string.gdo_door_blocked)) {
             ruleName = String.format(gdoDoorBlockedRuleName, dsn)
            ruleDescription = gdoDoorBlockedRuleDescription
            // The door-blocked expression takes the dsn and "error_code" once; the sensor-blocked
            // one below takes the pair twice.
            ruleExpression =
                String.format(gdoDoorBlockedRuleExpression, dsn, "error_code")
        } else if (displayName ==getString(R.string.gdo_sensor_blocked)) {
            ruleName = String.format(gdoSensorBlockedRuleName, dsn)
            ruleDescription = gdoSensorBlockedRuleDescription
            ruleExpression = String.format(
                gdoSensorBlockedRuleExpression, dsn, "error_code"
                , dsn, "error_code")
        }
        else if (displayName ==getString(R.string.notification_humid_water_tank_title)) {
            ruleExpression =String.format(
                humidWaterTankStatusExpression, dsn, "water_runout", dsn, "water_runout"
            )
            // The name is formatted inline; for example, dsn "X1" gives
            // "humid_water_tank_status_filter rule for X1".
            ruleName = String.format("humid_water_tank_status_filter rule for %s", dsn)
            ruleDescription = humidWaterTankStatusRuleDescription
        }
       else if (displayName ==getString(R.string.notification_humid_change_filter_title)) {
            ruleExpression =String.format(
                humidChangeFilterExpression, dsn, "change_filter", dsn, "change_filter"
            )
            ruleName = String.format("humid_change_filter rule for %s", dsn)
            ruleDescription = humidChangeFilterRuleDescription
        }
       else if (displayName ==getString(R.string.notification_device_offline)) {
            // The offline title is shared by window/door and water-leak sensors, and the model
            // picks which texts apply; any other model leaves ruleName empty.
            if (isWindowDoorSensor(oemModel)) {
                // This offline expression takes only the dsn, twice.
                ruleExpression =String.format(newWdsOfflineRuleExpressions, dsn, dsn)
                ruleName = String.format("wds_offline rule for %s", dsn)
                ruleDescription = wdsOfflineRuleDescription
            } else if (isWaterLeakSensor(oemModel)) {
                ruleName = String.format(wlsOfflineRuleName, dsn)
                ruleDescription =wlsOfflineRuleDescription
                ruleExpression =
                    String.format(wlsOfflineRuleExpression, dsn)
            }
        }
       else if (displayName ==getString(R.string.dehum_water_bucket)) {
            ruleExpression =String.format(
                dehumidWaterBucketFullStatusExpression, dsn, "water_bucket_full", dsn,
                "water_bucket_full"
            )
            ruleName = String.format("dehumid_water_bucket_full_status rule for %s", dsn)
            ruleDescription =dehumidWaterBucketFullStatusRuleDescription
        }
        // An empty name means the title matched no branch, or matched one whose model check
        // failed; in that case no request is made.
        if(ruleName == ""){return }
        val createRule = AylaRule()
        createRule.description = ruleDescription
        createRule.expression = ruleExpression
        // New rules are always created enabled.
        createRule.enabled = true
        createRule.name = ruleName
        // On success the chain moves on only when a rule object came back; its uuid later links
        // the action to the rule.
        notifSharedViewModel.createRule(createRule).observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "createRule:SUCCESS ")
                        it.data?.let {
                            createDestination(displayName, it.uuid, it.name)
                        }

                    }
                    // An error at any step of a chain lowers the progress flag and ends that
                    // chain, so its later steps are never started.
                    Status.ERROR -> {
                        Log.i("TAG", "createRule: Error")
                        viewModel.progressBarVisibility.set(false)
                    }
                    Status.LOADING -> {
                        Log.i("TAG", "createRule: ")
                    }
                }
            }
        }
    }

    /**
     * Second step of a rule chain. It maps the display title to a push title and message, mostly
     * resource strings, some filled with the device name from sharedViewModel. It then creates a
     * push destination and passes the returned destination to createAction. A title with no
     * matching branch keeps displayName as its push title and gets an empty message.
     */
    fun createDestination(displayName: String, ruleUuid: String, serverRuleName: String) {
        // Defaults to the display title; the offline title, for instance, maps to the same string
        // again.
        var destName = displayName
        if (displayName == getString(R.string.window_door_sensor_opened)) {
            destName = getString(R.string.window_door_sensor_opened_with_name)
        } else if (displayName == getString(R.string.window_door_sensor_closed)) {
            destName = getString(R.string.window_door_sensor_closed_with_name)
        } else if (displayName == getString(R.string.window_door_cover_removed)) {
            destName = getString(R.string.window_door_cover_removed_with_name)
        } else if (displayName == getString(R.string.window_door_battery_low)) {
            destName = getString(R.string.window_door_sensor_battery_low)
        } else if (displayName == getString(R.string.notification_device_offline)) {
            destName = getString(R.string.notification_device_offline)
        } else if (displayName == getString(R.string.gdo_door_blocked)) {
            destName = getString(R.string.gdo_door_blocked_noti_title)
        } else if (displayName == getString(R.string.gdo_sensor_blocked)) {
            destName = getString(R.string.gdo_sensor_blocked_noti_title)
        } else if (displayName == getString(R.string.water_leak_water_cleared)) {
            destName = getString(R.string.water_leak_water_cleared_noti_title)
        } else if (displayName == getString(R.string.water_leak_water_detected)) {
            destName = getString(R.string.water_leak_water_detected_noti_title)
        } else if (displayName == getString(R.string.water_leak_sensor_battery_low)) {
            destName = getString(R.string.water_leak_sensor_noti_battery_low)
        }
        else if (displayName ==getString(R.string.notification_humid_change_filter_title)) {
            destName = getString(R.string.notification_humidifier_change_filter_title, sharedViewModel.deviceName.get())
        }
        else if (displayName ==getString(R.string.notification_humid_water_tank_title)) {
            destName = getString(R.string.notification_humidifier_water_tank_title, sharedViewModel.deviceName.get())
        }
        else if (displayName ==getString(R.string.dehum_water_bucket)) {
            destName = getString(R.string.notification_dehumidifier_water_bucket_full_title)
        }
        // Chosen by the same title checks as the push title; a title not listed here keeps an
        // empty message.
        var destMessage = ""
        if (displayName == getString(R.string.window_door_sensor_opened)) {
            destMessage = getString(R.string.window_door_sensor_door_open_noti_message)
        } else if (displayName == getString(R.string.window_door_sensor_closed)) {
            destMessage = getString(R.string.window_door_sensor_door_close_noti_message)
        } else if (displayName == getString(R.string.window_door_cover_removed)) {
            destMessage = getString(R.string.window_door_sensor_conver_remove_noti_message)
        } else if (displayName == getString(R.string.window_door_battery_low)) {
            destMessage = getString(R.string.window_door_sensor_battery_low_noti_message)
        } else if (displayName == getString(R.string.notification_device_offline)) {
            destMessage=
                getString(R.string.notification_connection_lost_message_offline_text)
        } else if (displayName == getString(R.string.gdo_door_blocked)) {
            destMessage = getString(R.string.gdo_door_blocked_noti_msg)
        } else if (displayName == getString(R.string.gdo_sensor_blocked)) {
            destMessage = getString(R.string.gdo_sensor_blocked_noti_msg)
        } else if (displayName == getString(R.string.water_leak_water_detected)) {
            destMessage = getString(R.string.water_leak_water_detected_noti_msg)
        } else if (displayName == getString(R.string.water_leak_water_cleared)) {
            destMessage = getString(R.string.water_leak_water_cleared_noti_msg)
        } else if (displayName == getString(R.string.water_leak_sensor_battery_low)) {
            destMessage = getString(R.string.water_leak_battery_drained_noti_msg)
        }
        else if (displayName ==getString(R.string.notification_humid_change_filter_title)) {
            destMessage =
                getString(R.string.notification_filter_replacement_now_message, sharedViewModel.deviceName.get())
        }
        else if (displayName ==getString(R.string.notification_humid_water_tank_title)) {
            destMessage =
                getString(R.string.notification_humid_water_tank_message, sharedViewModel.deviceName.get())
        }
        else if (displayName ==getString(R.string.dehum_water_bucket)) {
            destMessage = getString(R.string.dehum_water_bucket_noti_msg,
                sharedViewModel.deviceName.get())
        }
        // Derived from the rule name the server returned rather than the local one, together with
        // the model, dsn and subDeviceId.
        val metadataName = getMetaDataUsingRuleName(
            serverRuleName, oemModel
            , dsn, sharedViewModel.subDeviceId
        )
        val pushDestination: AylaPushDestination =
            AylaPushDestination(
                destName, destMessage, "fcm", notifSharedViewModel.pushNotification.registrationToken, metadataName,
                "default"
            )
        // The check reads the destination's title, so it matches only the opened and closed titles
        // chosen above; only those get repeatFrequency 1, and all other destinations keep the
        // class default.
        if (isWindowDoorSensor(oemModel) && (pushDestination.title ==getString(R.string.window_door_sensor_opened_with_name)
                    || pushDestination.title ==getString(R.string.window_door_sensor_closed_with_name))
        ) {
            pushDestination.repeatFrequency = 1
        }

        // On success, the destination object the server returned, not the local one, is passed to
        // createAction.
        notifSharedViewModel.createDestination(pushDestination)
            .observe(viewLifecycleOwner) { it ->
                it.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let {
                                Log.i("TAG", "createDestination SUCCESS: " + it.getBody())
                                createAction(displayName, it, ruleUuid)
                            }

                        }
                        Status.ERROR -> {
                            Log.i("TAG", "createDestination ERROR: " + it.message)
                            viewModel.progressBarVisibility.set(false)
                        }
                        Status.LOADING -> {
                            Log.i("TAG", "createDestination LOADING: ")
                        }
                    }
                }
            }
    }

    /**
     * Final step: it picks an action name by title, then builds an AMS_PUSH action that ties the
     * new destination to the rule id and sends it. Either a success or an error result lowers the
     * progress flag.
     */
    private fun createAction(displayName: String, aylaDest: AylaDestination, ruleId: String) {
        // Stays empty for a title with no branch; the action is still built with that name.
        var name = ""
        if (displayName == getString(R.string.window_door_sensor_opened)) {
            name = String.format(wdsOpenedActionName, dsn)
        } else if (displayName == getString(R.string.window_door_sensor_closed)) {
            name = String.format(wdsClosedActionName, dsn)
        } else if (displayName == getString(R.string.window_door_cover_removed)) {
            name = String.format(wdsCoverRemovedActionName, dsn)
        } else if (displayName == getString(R.string.water_leak_sensor_battery_low) || displayName == getString(R.string.window_door_battery_low)) {
            // Window/door sensors take the wds name; any other model falls to the water-leak name.
            name =
                if (isWindowDoorSensor(oemModel)) {
                    String.format(wdsBatteryLowActionName, dsn)
                } else {
                    String.format(wlsBatteryLowRuleActionName, dsn)
                }
        } else if (displayName == getString(R.string.gdo_door_blocked)) {
            name = String.format(gdoDoorBlockedRuleActionName, dsn)
        } else if (displayName == getString(R.string.gdo_sensor_blocked)) {
            name = String.format(gdoSensorBlockedRuleActionName, dsn)
        } else if (displayName == getString(R.string.water_leak_water_detected)) {
            name = String.format(wlsLeakDetectedRuleActionName, dsn)
        }
        else if (displayName ==getString(R.string.notification_humid_change_filter_title)) {
           name = String.format(humidChangeFilterActionName, dsn)
        }
        else if (displayName ==getString(R.string.notification_humid_water_tank_title)) {
            name = String.format(humidWaterTankStatusActionName, dsn)
        }
        else if (displayName ==getString(R.string.notification_device_offline)) {
            name =
                if (isWindowDoorSensor(oemModel)) {
                    String.format(wdsOfflineActionName, dsn)
                } else {
                    String.format(wlsOfflineRuleActionName, dsn)
                }
        }
        else if (displayName ==getString(R.string.dehum_water_bucket)) {
            name = String.format(dehumidWaterBucketFullStatusActionName, dsn)
        }

        // Both services come from the shared session manager; with no session or a null service,
        // no action is created and the chain stops here without a callback.
        val rulesService = SharedInstances.sessionManager?.let { sessionManager->
            sessionManager.rulesService
        }
        val messageService = SharedInstances.sessionManager?.messageService
        if(rulesService !=null && messageService!=null) {
            // The builder needs both services, and the action carries exactly one destination and
            // one rule id.
            val action = AylaAction.Builder(rulesService, messageService)
                .setType(AylaAction.ActionType.AMS_PUSH)
                .addDestinations(listOf(aylaDest))
                .setName(name)
                .addRuleId(ruleId)
                .build()

            notifSharedViewModel.createAction(action)
                .observe(viewLifecycleOwner) { it ->
                    it.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let {
                                    Log.i("TAG", "createAction SUCCESS: " + it.name)
                                    viewModel.progressBarVisibility.set(false)
                                }
                            }
                            Status.ERROR -> {
                                Log.i("TAG", "createAction ERROR: " + it.message)
                                viewModel.progressBarVisibility.set(false)
                            }
                            else -> {}
                        }
                    }
                }
        }
    }

    /**
     * Wires the button events and the home device list; both observers follow the view lifecycle.
     */
    private fun observeViewModel() {
        viewModel.triggerEvent.observe(viewLifecycleOwner, onClickEventObserved())
        homeDevicesViewModel.getDevices().observe(
            viewLifecycleOwner,
            onAllRoomsDevicesObserved()
        )
    }

    /**
     * When a non-empty device list loads and no date is saved yet, stores the current date and
     * time; later loads keep that first value. Example: a saved "" or null is replaced, while any
     * non-empty value is kept.
     */
    private fun onAllRoomsDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        if (it.isNotEmpty()) {
                            prefUtils.savedDateAndTime.let { dateAndTime ->
                                if (dateAndTime.isNullOrEmpty()) {
                                    prefUtils.savedDateAndTime = getCurrentDateTime()
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Maps event ids from the view model to actions: 1 adds another device, 2 finishes, 3 opens
     * PIN setup, and any other id is ignored. Only a non-null result from getContentIfNotHandled
     * is acted on.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.getContentIfNotHandled()?.let { resourceId ->
                when (resourceId) {
                    1 -> addAnotherDevice()
                    2 -> finishDeviceProcess()
                    3 -> setupGDOPin()
                }
            }
        }
    }

    private fun setupGDOPin() {
        findNavController().navigateSafe(R.id.setupPINFragment)
    }

    private fun addAnotherDevice() {
        addDevicesSharedViewModel.resetInstances()
        findNavController().navigateSafe(R.id.action_deviceConfirmationFragment_to_scanNearbyDevicesFragment)
    }

    /**
     * Finishing sends the user home. The itemId argument is added only when the flow was started
     * for the main pager, power strips and dual plugs get default outlet names, and the whole root
     * graph is popped.
     */
    private fun finishDeviceProcess() {
        val bundle = Bundle()
        if (addDevicesSharedViewModel.destinationAfterAddDevice == R.id.mainViewPagerFragment) {
            bundle.putInt("itemId",
                R.id.menu_device_item
            )
        }

        // For the OEM models in the companion object, one outlet_names datapoint is written as a
        // semicolon-joined list with one name per outlet; the empty callbacks mean the result is
        // not checked. Example: "plug-2-dev" writes "Outlet1;Outlet2". Any other model gets no
        // write.
        addDevicesSharedViewModel.registeredDevice?.let {
            when (it.oemModel.toString()) {
                POWER_BAR_OEM_FIELD, POWER_BAR_OEM_DEV -> {
                    addDevicesSharedViewModel.registeredDevice?.getProperty(
                        OUTLET_NAME_PROPERTY
                    )?.createDatapoint(
                        DEFAULT_POWER_BAR_OUTLET_NAME, null, {}, {})
                }
                DUAL_PLUG_OEM_FIELD, DUAL_PLUG_OEM_DEV -> {
                    addDevicesSharedViewModel.registeredDevice?.getProperty(
                        OUTLET_NAME_PROPERTY
                    )?.createDatapoint(
                        DEFAULT_DUAL_PLUG_OUTLET_NAME, null, {}, {})
                }
            }
        }

        // Popping up to the root graph, inclusive, clears the whole back stack, so pressing back
        // on the home screen does not lead back into this flow.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.root_nav_graph, true).build()
        findNavController().navigateSafe(R.id.homeFragment, bundle, navOptions)
        // Set after navigating, so a later add-device flow defaults to home unless another screen
        // changes it.
        addDevicesSharedViewModel.destinationAfterAddDevice = R.id.homeFragment
    }

    /**
     * Copies each present argument into the view model; deviceName also goes to sharedViewModel,
     * where createDestination and the notification helpers read it.
     */
    private fun displayDeviceName() {
        args.deviceName?.let { viewModel.deviceName.set(it); sharedViewModel.deviceName.set(it) }
        args.deviceType?.let { viewModel.deviceType.set(it) }
        args.deviceIcon?.let { viewModel.deviceIcon.set(it) }
        args.roomName?.let { viewModel.room.set(it) }
    }

    /**
     * Logs a screen session event on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DEVICE_CONFIRMATION_SCREEN_NAME)
    }

    /**
     * Only messages that gettingErrorMessageFromErrorResponse can extract are reported; a null
     * result sends nothing.
     */
    private fun trackForErrorMsg (error : String) {
        var errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(error)
        if (errorMsg != null) {
            viewSettingsModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg, DEVICE_CONFIRMATION_SCREEN_NAME,
                "Generic"
            )
        }
    }



    /**
     * Builds a property trigger app for push, with the message chosen by property name and, for
     * alarm_status and error_code, also by display name; unmatched properties get an empty
     * message. A success hides the progress bar, and an error shows a snackbar and reports the
     * error to analytics.
     */
    private fun createPropertyNotificationApp(
        trigger: AylaPropertyTrigger,
        notification: PropertyNotification
    ) {
        val propertyTriggerApp = AylaPropertyTriggerApp()
        val notificationMessage: String  = when(notification.propertyName){
            "tamper_switch_alarm"-> {
                getString(R.string.window_door_cover_removed)
            }
            "change_filter"-> {
                // Requires sharedViewModel.selectedDevice with a non-null oemModel; the !! throws
                // if either is missing.
                if (isHumid(sharedViewModel.selectedDevice?.oemModel!!)) {
                    getString(R.string.notification_filter_replacement_now_message, sharedViewModel.deviceName.get())
                } else {
                    getString(R.string.notification_filter_replacement_now_message, sharedViewModel.deviceName.get())
                }
            }
            "water_runout"-> {
                getString(R.string.notification_humid_water_tank_message, sharedViewModel.deviceName.get())
            }
            "battery"-> {
                getString(R.string.water_leak_battery_drained_noti_msg)
            }
            "water_bucket_full"-> {
                getString(R.string.dehum_water_bucket_noti_msg, sharedViewModel.deviceName.get())
            }
            "alarm_status"-> {
                // selectedDevice must be set here. The model then picks the water-leak or
                // window/door texts, and any other model gets an empty message.
                val deviceOemModel = sharedViewModel.selectedDevice!!.oemModel
                if (isWaterLeakSensor(deviceOemModel)) {
                    if (notification.displayName == getString(R.string.water_leak_water_detected)) {
                        getString(R.string.water_leak_water_detected_noti_msg)
                    } else if (notification.displayName == getString(R.string.water_leak_water_cleared)) {
                        getString(R.string.water_leak_water_cleared_noti_msg)
                    } else {
                        getString(R.string.water_leak_last_tested_noti_msg, sharedViewModel.deviceName.get())
                    }
                } else if (isWindowDoorSensor(deviceOemModel)) {
                    if (notification.displayName == getString(R.string.window_door_sensor_opened)) {
                        getString(R.string.window_door_sensor_opened)
                    } else if (notification.displayName == getString(R.string.window_door_sensor_closed)) {
                        getString(R.string.window_door_sensor_closed)
                    } else if (notification.displayName == getString(R.string.window_door_opened)) {
                        getString(R.string.window_door_opened, sharedViewModel.deviceName.get())
                    } else if (notification.displayName == getString(R.string.window_door_closed, sharedViewModel.deviceName.get())) {
                        getString(R.string.window_door_closed, sharedViewModel.deviceName.get())
                    }
                    else{""}
                }
                else{""}
            }
            "almost_time_to_chg_filt"-> {
                getString(R.string.notification_filter_replacement_soon_message, sharedViewModel.deviceName.get())
            }
            "filter_clean_alarm"-> {
                getString(R.string.dehum_air_filter_noti_msg, sharedViewModel.deviceName.get())
            }
            "error_code"-> {
                if (notification.displayName == getString(R.string.gdo_door_blocked)) {
                    getString(R.string.gdo_door_blocked_noti_msg, sharedViewModel.deviceName.get())
                } else if (notification.displayName == getString(R.string.gdo_sensor_blocked)) {
                    getString(R.string.gdo_sensor_blocked_noti_msg, sharedViewModel.deviceName.get())
                }
                else{""}
            }
            "internal_drain_pump_fail"-> {
                getString(R.string.ac_settings_tank_full_msg, sharedViewModel.deviceName.get())
            }
            "filter_change_alarm"-> {
                getString(R.string.notification_filter_replacement_soon_message, sharedViewModel.deviceName.get())
            }
            else -> {""}
        }
        // The registration token comes from the notification model, and the sound and metadata
        // strings are passed as given.
        propertyTriggerApp.configureAsPushFCM(
             notifSharedViewModel.pushNotification.registrationToken, notificationMessage, "default",
            "android_push_metadata"
        )
        notifSharedViewModel.createPropertyNotificationApp(trigger, propertyTriggerApp).observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        Log.i(TAG, "createPropertyNotificationApp:SUCCESS ")
                        Log.d(TAG,"Successfully created Trigger App for Push" + "${it.data}")
                    }
                    Status.ERROR -> {
                        Log.i(TAG, "createPropertyNotificationApp:ERROR ")
                        showSnackBar(it.message.toString())
                        trackForErrorMsg(it.message.toString())
                    }
                    Status.LOADING -> {
                        Log.i(TAG, "createPropertyNotificationApp:LOADING ")
                    }
                }
            }
        }

    }

    private fun hideProgress(){
        Log.i(TAG, "hideProgress: ")
        viewModel.progressBarVisibility.set(false)
    }

    private fun showProgress(){
        Log.i(TAG, "showProgress: ")
        viewModel.progressBarVisibility.set(true)
    }

    /**
     * Creates a device-level notification and, on success, attaches a push app to it; only
     * window/door sensors reach this from checkAndCallNotification. It runs alongside the rule
     * chains and never touches the progress flag.
     */
    fun createDeviceNotification(){
        notifSharedViewModel.createDeviceNotification().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when(it.status){
                    Status.SUCCESS->{
                        Log.i("TAG", "createDeviceNotification:SUCCESS ")
                        it.data?.let { notification -> createDeviceNotificationApp(notification) }
                    }
                    Status.ERROR->{
                        Log.i("TAG", "createDeviceNotification:ERROR ")
                        showSnackBar(it.message.toString())
                    }
                    Status.LOADING->{ Log.i("TAG", "createDeviceNotification:LOADING ")}
                }
            }
        }
    }

    /**
     * The push app uses the device name as its nickname and sends the connection-lost message
     * filled with that name; an error shows a snackbar.
     */
    private fun createDeviceNotificationApp(notification: AylaDeviceNotification) {
        val deviceNotificationApp = AylaDeviceNotificationApp()
        deviceNotificationApp.notificationType = AylaServiceApp.NotificationType.FCMPush
        deviceNotificationApp.setNickname(sharedViewModel.deviceName.get())
        deviceNotificationApp.configureAsPushFCM(
            notifSharedViewModel.pushNotification.registrationToken,
            getString(R.string.notification_connection_lost_message, sharedViewModel.deviceName.get()),
            "default",
            "android_push_metadata"
        )

        notifSharedViewModel.createDeviceNotificationApp(notification, deviceNotificationApp).observe(viewLifecycleOwner){ notificationApp ->
            notificationApp.getContentIfNotHandled()?.let {
                when(it.status){
                    Status.SUCCESS-> Log.i("TAG", "createDeviceNotificationApp: SUCCESS")
                    Status.ERROR-> {Log.i("TAG", "createDeviceNotificationApp:ERROR ${it.message}")
                        showSnackBar(it.message.toString())}
                    Status.LOADING-> Log.i("TAG", "createDeviceNotificationApp:LOADING ")
                }
            }
        }
    }

    /**
     * OEM model strings matched in finishDeviceProcess, with field and dev variants handled alike,
     * and the default outlet name lists written for them.
     */
    companion object {
        private const val DEFAULT_POWER_BAR_OUTLET_NAME = "Outlet1;Outlet2;Outlet3;Outlet4"
        private const val DEFAULT_DUAL_PLUG_OUTLET_NAME = "Outlet1;Outlet2"
        private const val OUTLET_NAME_PROPERTY = "outlet_names"
        private const val POWER_BAR_OEM_FIELD = "pwrstrip-4"
        private const val POWER_BAR_OEM_DEV = "pwrstrip-4-dev"
        private const val DUAL_PLUG_OEM_FIELD = "plug-2"
        private const val DUAL_PLUG_OEM_DEV = "plug-2-dev"
        private const val DEVICE_CONFIRMATION_SCREEN_NAME = "Device Confirmation"
    }
}
