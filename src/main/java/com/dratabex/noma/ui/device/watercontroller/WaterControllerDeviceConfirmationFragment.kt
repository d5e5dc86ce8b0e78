/*
 * Runs the confirmation screen shown after a water controller sub-unit (Unit1 to Unit4) has been
 * paired, and sets up cloud notifications for that unit. On view creation it attaches observers,
 * shows the device name from the navigation arguments and maps the pairing status to a sub-device
 * number. It then builds one battery-low and one water-leak PropertyNotification and asks the
 * shared view model to store safety shutoff and manual durations for that number. Each
 * notification runs its own async chain through NotificationSharedViewModel: fetch the DSN's
 * rules, then reuse a rule with an identical expression or create a new one, then make sure a push
 * destination and an action exist for it. Every step observes a LiveData of Event and continues
 * only from inside its observer, so the steps run strictly in sequence. The shared fields dsn,
 * allRules and rulesExpressionLocalList are overwritten by both chains.
 */
package com.dratabex.noma.ui.device.watercontroller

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
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.CompareType
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAddWaterControllerDeviceConfirmationBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.notification.NotificationSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The generated Hilt base receives the layout and the BR.viewModel binding id, so the view model
 * below is bound into the layout under that variable.
 */
@AndroidEntryPoint(BaseFragment::class)
class WaterControllerDeviceConfirmationFragment :
    Hilt_WaterControllerDeviceConfirmationFragment<FragmentAddWaterControllerDeviceConfirmationBinding>(
        R.layout.fragment_add_water_controller_device_confirmation, BR.viewModel
    ) {
    /**
     * Screen-scoped state read and written here: device name, sub-device id, progress-bar flag,
     * room and the click events handled in onClickEventObserved.
     */
    public override val viewModel: WaterControllerDeviceConfirmationViewModel by viewModels()
    val viewSettingsModel: SettingsACDeviceViewModel by viewModels()
    /**
     * Activity-scoped so add-device state outlives this screen; addAnotherDevice resets it before
     * going back to scanning.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    private val args: WaterControllerDeviceConfirmationFragmentArgs by navArgs()
    /**
     * Activity-scoped; it makes every rule, action and destination call in this file and holds the
     * push registration token used both to build destinations and to match existing ones.
     */
    val notifSharedViewModel: NotificationSharedViewModel by activityViewModels()
    /**
     * Activity-scoped; selectedDevice supplies the DSN and the per-unit device names, and room is
     * mirrored into the screen's wcRoom.
     */
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    var TAG = "DeviceConfirmationFragment"

    @Inject
    lateinit var prefUtils: PrefUtils


    /**
     * DSN of the selected device, set by a notification builder just before createRBNNotifications
     * uses it to fetch rules; it stays empty if no builder branch matched.
     */
    var dsn = ""
    /**
     * Each builder replaces this with a one-element list holding its own expression, so it holds
     * only the most recent one.
     */
    var rulesExpressionLocalList = ArrayList<String>()
    /**
     * Overwritten by every successful rule fetch from either notification chain.
     */
    var allRules: Array<AylaRule>? = null
    var allActions: Array<AylaAction>? = null
    var allDestination: Array<AylaDestination>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go first so click events and room changes are handled from the start of the
        // view's life.
        observeViewModel()
        displayDeviceName()
        // Must run before the two save calls at the end, which read subDeviceId; an unknown
        // pairing status leaves subDeviceId at its initial value.
        setSubDeviceId()
        trackDeviceInfoForFirebaseAnalytics()
        // Starts the battery-low and water-leak chains; they run side by side and do not wait for
        // each other.
        checkAndCallNotification()
        saveSafetyShutoffDuringOnboarding()
        saveManualDurationOfWaterController()
    }

    private fun trackDeviceInfoForFirebaseAnalytics() {
        viewModel.firebaseAnalyticEvents.trackDeviceOnBoardingEvent("Smart Water Controller")
    }


    /**
     * Picks the battery and alarm property names for the paired unit, e.g. "Unit3_Pairing_Status"
     * gives Unit3_Battery_Capacity and Unit3_AlarmStatus. A null or unrecognised status sets up no
     * notifications.
     */
    private fun checkAndCallNotification() {
        if (args.devicePairingStatus != null)
        when (args.devicePairingStatus) {
            "Unit1_Pairing_Status" -> {
                onCreateRBNForBatteryLow("Unit1_Battery_Capacity")
                onCreateRBNForWaterLeakage("Unit1_AlarmStatus")
            }
            "Unit2_Pairing_Status" -> {
                onCreateRBNForBatteryLow("Unit2_Battery_Capacity")
                onCreateRBNForWaterLeakage("Unit2_AlarmStatus")
            }
            "Unit3_Pairing_Status" -> {
                onCreateRBNForBatteryLow("Unit3_Battery_Capacity")
                onCreateRBNForWaterLeakage("Unit3_AlarmStatus")
            }
            "Unit4_Pairing_Status" -> {
                onCreateRBNForBatteryLow("Unit4_Battery_Capacity")
                onCreateRBNForWaterLeakage("Unit4_AlarmStatus")
            }
        }
    }

    /**
     * Fills every field of a battery-low PropertyNotification for one unit and passes it to
     * createRBNNotifications. Each known unit takes its device name and DSN from selectedDevice
     * and formats the rule name, destination title and action name from the DSN plus the unit
     * label. An unknown property gets empty fields and returns before any server call.
     */
    private fun onCreateRBNForBatteryLow(property: String) {
        val notifType = CompareType.EQUALS.value
        // Used as the notification nickname; if the resource text is empty, the property name is
        // used instead.
        val batteryCapacity = getString(R.string.water_controller_battery_low)

        // Known units keep "3" as the compare value; only the unmatched branch changes it.
        var compareValue = "3"
        var ruleExpression: String
        var ruleDescription: String
        var ruleName: String
        var destinationTitle: String
        var deviceName = ""
        var notificationLabel: String
        var actionName: String
        var destinationMessage: String
        when (property) {
            "Unit1_Battery_Capacity" -> {
                // A missing device or property makes toString() return the text "null", which then
                // becomes part of the message.
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                // The expression is built from the DSN and property twice. createRBNNotifications
                // compares this exact string with server rules, so changing its format stops old
                // rules from matching and leads to new rules being created.
                ruleExpression = String.format(UtilMethods.swcBatteryLowRuleExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcBatteryLowRuleDescription
                // The unit label keeps the four units' rule and action names distinct; the action
                // name is the only key fetchActionByRule uses to find an existing action.
                ruleName = String.format(UtilMethods.swcBatteryLowRule, dsn, "Unit1")
                destinationTitle = String.format(UtilMethods.swcBatteryLowNotification, dsn, "Unit1")
                notificationLabel = getString(R.string.water_controller_battery_low)
                destinationMessage = String.format(resources.getString(R.string.water_controller_battery_low_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcBatteryLowRuleActionName, dsn, "Unit1")
            }
            "Unit2_Battery_Capacity" -> {
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcBatteryLowRuleExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcBatteryLowRuleDescription
                ruleName = String.format(UtilMethods.swcBatteryLowRule, dsn, "Unit2")
                destinationTitle = String.format(UtilMethods.swcBatteryLowNotification, dsn, "Unit2")
                notificationLabel = getString(R.string.water_controller_battery_low)
                destinationMessage = String.format(resources.getString(R.string.water_controller_battery_low_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcBatteryLowRuleActionName, dsn, "Unit2")
            }
            "Unit3_Battery_Capacity" -> {
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcBatteryLowRuleExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcBatteryLowRuleDescription
                ruleName = String.format(UtilMethods.swcBatteryLowRule, dsn, "Unit3")
                destinationTitle = String.format(UtilMethods.swcBatteryLowNotification, dsn, "Unit3")
                notificationLabel = getString(R.string.water_controller_battery_low)
                destinationMessage = String.format(resources.getString(R.string.water_controller_battery_low_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcBatteryLowRuleActionName, dsn, "Unit3")
            }
            "Unit4_Battery_Capacity" -> {
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcBatteryLowRuleExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcBatteryLowRuleDescription
                ruleName = String.format(UtilMethods.swcBatteryLowRule, dsn, "Unit4")
                destinationTitle = String.format(UtilMethods.swcBatteryLowNotification, dsn, "Unit4")
                notificationLabel = getString(R.string.water_controller_battery_low)
                destinationMessage = String.format(resources.getString(R.string.water_controller_battery_low_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcBatteryLowRuleActionName, dsn, "Unit4")
            }

            else -> {
                // Empty strings here make the check below stop the method, so nothing is sent to
                // the server.
                compareValue = "1"
                ruleExpression = ""
                ruleDescription = ""
                ruleName = ""
                destinationTitle = ""
                notificationLabel = ""
                actionName = ""
                destinationMessage = ""
            }
        }

        // The arguments are positional, so their order must match PropertyNotification's
        // parameters. The battery-low label is passed as the nickname and the value type is
        // "integer".
        val propertyNotif = PropertyNotification(
            property,
            batteryCapacity.ifEmpty { property },
            compareValue,
            notifType,
            "integer",
            false,
            null,
            ruleName,
            ruleExpression,
            ruleDescription,
            "",
            "",
            destinationTitle,
            "",
            notificationLabel,
            destinationMessage,
            actionName
        )
        Log.d("TAG", "PropertyNotification items battery low = $propertyNotif")
        // An empty rule name only comes from the unmatched branch, so unknown properties end here.
        if (ruleName == "") return
        createRBNNotifications(propertyNotif)
    }

    /**
     * Creates an enabled rule from the notification's name, description and expression. On success
     * it continues with createDestination, passing the new rule's uuid so the action made later
     * links to it. Loading and error results are ignored, which ends the chain.
     */
    private fun createRule(propertyNotification: PropertyNotification) {
        val rule = AylaRule()
        rule.setDescription(propertyNotification.ruleDescription)
        rule.setExpression(propertyNotification.ruleExpression)
        rule.setEnabled(true)
        rule.setName(propertyNotification.ruleName)

        notifSharedViewModel.createRule(rule)
            .observe(viewLifecycleOwner, Observer {
                // A null content ends this emission without action.
                val data = it.getContentIfNotHandled() ?: return@Observer
                if (data.status == Status.SUCCESS) {
                    data.data?.let { createdRule ->
                        Log.i("TAG", "createRule:SUCCESS ")
                        createDestination(propertyNotification, createdRule.uuid)
                    }
                }
            })
    }

    fun getRulesOnly() {
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner, Observer {

            val data = it.getContentIfNotHandled() ?: return@Observer
            when (data.status) {
                Status.SUCCESS -> {
                    data.data?.let {
                        allRules = it
                        Log.i("TAG", "getRulesOnly:SUCCESS ${it.size}")
                    }

                }
                Status.ERROR -> {

                    Log.i("TAG", "getRulesOnly:ERROR ${data.message}")
                }
                else -> {}
            }
        })
    }

    /**
     * Builds the water-leak PropertyNotification the same way as the battery-low builder. The
     * differences are its own format strings and resources and a compare value that is always "1",
     * including for unknown properties.
     */
    private fun onCreateRBNForWaterLeakage(property: String) {
        val notifType = CompareType.EQUALS.value
        // Used as the nickname, falling back to the property name when the resource text is empty.
        val propertyNickname = getString(R.string.water_controller_water_leakage)
        var ruleExpression: String
        var ruleDescription: String
        var ruleName: String
        var destinationTitle: String
        var deviceName = ""
        var notificationLabel: String
        var actionName: String
        var destinationMessage: String
        when (property) {

            "Unit1_AlarmStatus" -> {
                // Takes the unit's display name and DSN the same way the battery builder does;
                // missing values become the text "null".
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                // This string is the key createRBNNotifications matches against server rule
                // expressions.
                ruleExpression = String.format(UtilMethods.swcWaterLeakExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)
                ruleDescription = UtilMethods.swcWaterLeakDescription
                // The unit label keeps each unit's leak rule and action names distinct.
                ruleName = String.format(UtilMethods.swcWaterLeakRule, dsn, "Unit1")
                destinationTitle = String.format(UtilMethods.swcWaterLeakNotification, dsn, "Unit1")
                notificationLabel = getString(R.string.water_controller_water_leakage)
                destinationMessage = String.format(resources.getString(R.string.water_controller_water_leakage_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcWaterLeakActionName, dsn, "Unit1")
            }
            "Unit2_AlarmStatus" -> {
                // Same steps as the Unit1 branch, with Unit2 names and label.
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcWaterLeakExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcWaterLeakDescription
                ruleName = String.format(UtilMethods.swcWaterLeakRule, dsn, "Unit2")
                destinationTitle = String.format(UtilMethods.swcWaterLeakNotification, dsn, "Unit2")
                notificationLabel = getString(R.string.water_controller_water_leakage)
                destinationMessage = String.format(resources.getString(R.string.water_controller_water_leakage_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcWaterLeakActionName, dsn, "Unit2")
            }
            "Unit3_AlarmStatus" -> {
                // Same steps as the Unit1 branch, with Unit3 names and label.
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcWaterLeakExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcWaterLeakDescription
                ruleName = String.format(UtilMethods.swcWaterLeakRule, dsn, "Unit3")
                destinationTitle = String.format(UtilMethods.swcWaterLeakNotification, dsn, "Unit3")
                notificationLabel = getString(R.string.water_controller_water_leakage)
                destinationMessage = String.format(resources.getString(R.string.water_controller_water_leakage_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcWaterLeakActionName, dsn, "Unit3")
            }
            "Unit4_AlarmStatus" -> {
                // Same steps as the Unit1 branch, with Unit4 names and label.
                deviceName = sharedViewModel.selectedDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                dsn = sharedViewModel.selectedDevice?.dsn.toString()

                ruleExpression = String.format(UtilMethods.swcWaterLeakExpression, dsn, property, dsn, property)
                rulesExpressionLocalList = arrayListOf<String>(ruleExpression)

                ruleDescription = UtilMethods.swcWaterLeakDescription
                ruleName = String.format(UtilMethods.swcWaterLeakRule, dsn, "Unit4")
                destinationTitle = String.format(UtilMethods.swcWaterLeakNotification, dsn, "Unit4")
                notificationLabel = getString(R.string.water_controller_water_leakage)
                destinationMessage = String.format(resources.getString(R.string.water_controller_water_leakage_noti_message), deviceName)
                actionName = String.format(UtilMethods.swcWaterLeakActionName, dsn, "Unit4")
            }
            else -> {

                // Empty fields make the check before createRBNNotifications return early.
                ruleExpression = ""
                ruleDescription = ""
                ruleName = ""
                destinationTitle = ""
                notificationLabel = ""
                actionName = ""
                destinationMessage = ""
            }
        }

        // Positional arguments in the same order as the battery-low notification, with "1" fixed
        // as the compare value.
        val propertyNotif = PropertyNotification(
            property,
            propertyNickname.ifEmpty { property },
            "1",
            notifType,
            "integer",
            false,
            null,
            ruleName,
            ruleExpression,
            ruleDescription,
            "",
            "",
            destinationTitle,
            "",
            notificationLabel,
            destinationMessage,
            actionName
        )
        Log.d(TAG, "PropertyNotification items water leakage = $propertyNotif")
        // Stops for unrecognised properties, so no rule is fetched or created.
        if (ruleName == "") return
        createRBNNotifications(propertyNotif)
    }

    /**
     * Entry point of a notification chain. It fetches all rules for the current dsn and either
     * reuses every rule whose expression equals the notification's own or creates a new rule when
     * none match. For example, a new Unit1 pairing on a device that already has a Unit1 leak rule
     * reuses that rule and creates only a battery-low rule.
     */
    private fun createRBNNotifications(
        propertyNotification: PropertyNotification,
    ) {

        // Reads dsn when this call is made, so the builder must set dsn first, as both builders
        // do.
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner,
            Observer {
                val data = it.getContentIfNotHandled() ?: return@Observer
                when (data.status) {
                    Status.LOADING -> Log.i("TAG", "createRBNNotifications: ")
                    Status.SUCCESS -> {
                        Log.i("TAG", "createRBNNotifications:SUCCESS ")
                        data.data?.let {
                            allRules = it
                            // allRules is shared, and the other chain may overwrite it, but the
                            // loop below uses it right away within this same callback.
                            Log.i("TAG", "allRules:SUCCESS ${allRules!!.size}")

                            var isRuleMatched = false
                            // A match needs the server expression to equal this notification's own
                            // expression.
                            allRules?.forEach { serverRule ->
                                if (serverRule.expression == propertyNotification.ruleExpression) {
                                    // Every server rule whose expression matches goes on to the
                                    // action check; the flag then stops a duplicate rule from
                                    // being created.
                                    checkAndCreateAction(serverRule, propertyNotification)
                                    isRuleMatched = true
                                }
                            }
                            if (!isRuleMatched) {
                                createRule(propertyNotification)
                            }

                        }
                    }
                    // A failed fetch is only logged; no rule, destination or action is created.
                    Status.ERROR -> {
                        Log.i("TAG", "createRBNNotifications: ${data.message}")
                    }
                }
            })

    }

    /**
     * Passes a reused server rule straight on to the action lookup.
     */
    fun checkAndCreateAction(serverRule: AylaRule, propertyNotification: PropertyNotification) {
        Log.i("TAG", "checkAndCreateAction: ")
        fetchActionByRule(serverRule, propertyNotification)
    }

    /**
     * Actions are matched to the notification by name only. If no action matches, or the response
     * has no data, a new destination and a new action are created for the rule. Any status other
     * than SUCCESS stops the chain quietly.
     */
    private fun fetchActionByRule(rule: AylaRule, propertyNotification: PropertyNotification) {
        notifSharedViewModel.getActionsUsingRule(rule).observe(viewLifecycleOwner, Observer {
            val data = it.getContentIfNotHandled() ?: return@Observer
            // Loading and error results end the chain here.
            if (data.status != Status.SUCCESS) return@Observer
            Log.i("TAG", "fetchActionByRule: ")
            data.data?.let {

                var isActionMatched = false
                it.forEach { serverAction ->

                    if (serverAction.name == propertyNotification.actionName) {
                        isActionMatched = true

                        // Each action with a matching name gets its own destination check.
                        fetchDestinationUsingActionCreateDestination(rule.uuid,
                            serverAction, propertyNotification)
                    }
                }
                // No action with this name exists for the rule, so a destination and a new action
                // are built from scratch.
                if (!isActionMatched) {
                    createDestination(propertyNotification, rule.getUuid())
                }
            } ?: createDestination(propertyNotification, rule.getUuid())
        })
    }

    /**
     * For an existing action, keeps only the destinations whose metadata matches the
     * notification's metadata and whose app id and delivery target match this app and the current
     * push token. If none remain, it creates a destination and adds it to the action; otherwise it
     * leaves everything as it is. An error response is only logged.
     */
    fun fetchDestinationUsingActionCreateDestination(ruleUUId: String,
                                                     aylaAction: AylaAction,
                                                     propertyNotification: PropertyNotification) {
        Log.i("TAG", "fetchDestinationUsingActionCreateDestination: ")
        notifSharedViewModel.getDestinationsUsingAction(aylaAction)
            .observe(viewLifecycleOwner, Observer {
                val data = it.getContentIfNotHandled() ?: return@Observer
                when (data.status) {

                    Status.ERROR -> {
                        Log.i("TAG",
                            "fetchDestinationUsingActionCreateDestination ERROR: ${data.message}")

                    }
                    Status.SUCCESS -> {
                        Log.i("TAG",
                            "fetchDestinationUsingActionCreateDestination SUCCESS: ${data.data?.size}")
                        var filteredDestinations: List<AylaDestination>? = null
                        filteredDestinations = data.data?.filter {
                            it as AylaPushDestination
                            // Because the push token is part of the match, a destination
                            // registered with another token does not count, and this install gets
                            // its own.
                            it.metaData == propertyNotification.destinationMetaData &&
                                    it.appId ==
                                    MiteNia.sharedInstance().systemSettings.appId &&
                                    it.deliverTo == notifSharedViewModel.pushNotification.registrationToken
                        }
                        // The try covers the cast of the full response list and the call that
                        // follows; any exception there is logged and ends the chain.
                        try {
                            if (filteredDestinations == null || (filteredDestinations?.isEmpty() == true)) {
                                // If no destination found use create destination
                                createDestinationAndUpdateAction(propertyNotification,
                                    ruleUUId,
                                    aylaAction,
                                    data.data as ArrayList<AylaDestination>
                                )
                            } else {
                                // A matching destination already exists, so the action is left
                                // unchanged.
                                Log.i("TAG","fetchDestinationUsingActionCreateDestination:Dest already created ")
                            }
                        } catch (e: Exception) {
                            Log.e("TAG",
                                "fetchDestinationUsingActionCreateDestination:Exception ${e.message}")
                        }
                    }
                    else -> {}
                }
            })

    }

    /**
     * Creates an FCM push destination from the notification's title, message and metadata and the
     * current token. On success it adds it to the given list of the action's current destinations
     * and saves the action again. The passed list is changed in place, and non-success results are
     * ignored.
     */
    private fun createDestinationAndUpdateAction(propertyNotification: PropertyNotification,
                                                 ruleUuid: String?,
                                                 aylaAction: AylaAction,
                                                 destinations: ArrayList<AylaDestination>) {
        val destination = AylaPushDestination(
            propertyNotification.destinationTitle,
            propertyNotification.destinationMessage,
            "fcm",
            notifSharedViewModel.pushNotification.registrationToken,
            propertyNotification.destinationMetaData,
            "default")
        notifSharedViewModel.createDestination(destination)
            .observe(viewLifecycleOwner, Observer {
                val data = it.getContentIfNotHandled() ?: return@Observer
                if (data.status != Status.SUCCESS) return@Observer
                data.data?.let { newAddedDestination ->
                    // Append the new destination to the action's existing ones and push the update
                    destinations.add(newAddedDestination)
                    // setDestinations takes an array, so the list, including the new entry, is
                    // copied into one.
                    aylaAction.setDestinations(getDestinationArray(destinations))
                    // Turning the action on again lets a previously disabled action deliver to the
                    // new destination.
                    aylaAction.enabled = true

                    // Saving the updated action ends the reuse path.
                    updateActionUsingAction(aylaAction)
                }
            })
    }

    /**
     * Sends the changed action to the server; the result's status is not checked, and every
     * emission is only logged.
     */
    fun updateActionUsingAction(aylaAction: AylaAction) {
        notifSharedViewModel.updateAction(aylaAction)
            .observe(viewLifecycleOwner,
                Observer {
                    Log.i("TAG", "updateActionUsingAction: Action updated")

                })
    }

    /**
     * Copies the list into an array of the same size, keeping the order; for three destinations,
     * slots 0 to 2 are filled and no null slot is left.
     */
    fun getDestinationArray(finalDestinations: ArrayList<AylaDestination>): Array<AylaDestination?> {
        val finalDestArray = arrayOfNulls<AylaDestination>(finalDestinations.size)
        var i = 0
        for (finalDestination in finalDestinations) {
            finalDestArray[i] = finalDestination
            i++
        }
        return finalDestArray
    }

    /**
     * This runs after a new rule is created, or for a server rule with no matching action. ruleUuid
     * links the action created next to that rule. A destination error hides the progress bar and
     * ends the chain.
     */
    fun createDestination(propertyNotification: PropertyNotification, ruleUuid: String) {
        // Same destination fields as in createDestinationAndUpdateAction: title, message, FCM,
        // current token, metadata and "default".
        val destination = AylaPushDestination(propertyNotification.destinationTitle,
            propertyNotification.destinationMessage,
            "fcm",
            notifSharedViewModel.pushNotification.registrationToken,
            propertyNotification.destinationMetaData,
            "default")
        notifSharedViewModel.createDestination(destination)
            .observe(viewLifecycleOwner, Observer {
                val data = it.getContentIfNotHandled() ?: return@Observer
                when (data.status) {
                    Status.ERROR -> {
                        Log.i("TAG", "createDestination ERROR: ${data.message}")
                        // On error the progress bar is hidden here; on success, hiding it is left
                        // to createAction.
                        viewModel.progressBarVisibility.set(false)
                    }
                    Status.LOADING -> Log.i("TAG", "createDestination LOADING: ")
                    Status.SUCCESS -> {

                        data.data?.let { aylaDestination ->
                            Log.i("TAG", "createDestination SUCCESS: ${aylaDestination.body}")
                            // Passes the rule uuid on so the new action links the new destination
                            // to its rule.
                            createAction(propertyNotification, aylaDestination, ruleUuid)
                        }

                    }
                }
            })
    }

    /**
     * Final step for a new action: builds an AMS push action with the single new destination, the
     * notification's action name and the rule id, then creates it on the server. It needs both
     * services from the session manager; if either is null, nothing is created and the progress
     * bar is left as it is.
     */
    private fun createAction(
        propertyNotification: PropertyNotification,
        destination: AylaDestination,
        ruleId: String,
    ) {
        val rulesService =
            SharedInstances.sessionManager?.rulesService
        val messageService =
            SharedInstances.sessionManager?.messageService

        if (rulesService != null && messageService != null) {
            //creating an action for the corresponding rule using AylaAction.Builder()
            val action = AylaAction.Builder(rulesService, messageService)
                .setType(AylaAction.ActionType.AMS_PUSH)
                .addDestinations(listOf(destination))
                .setName(propertyNotification.actionName)
                .addRuleId(ruleId)
                .build()

            notifSharedViewModel.createAction(action).observe(viewLifecycleOwner, Observer {
                val data = it.getContentIfNotHandled() ?: return@Observer
                when (data.status) {

                    Status.SUCCESS -> {
                        data.data?.let { aylaAction ->
                            Log.i("TAG", "createAction SUCCESS: ${aylaAction.name}")
                            // On success the bar is hidden only when the response carries an
                            // action.
                            viewModel.progressBarVisibility.set(false)
                        }
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "createAction ERROR: ${data.message}")
                        // On error the progress bar is hidden, and no retry follows.
                        viewModel.progressBarVisibility.set(false)
                    }
                    else -> {}
                }
            })
        }

    }

    private fun hideProgress() {
        Log.i(TAG, "hideProgress: ")
        viewModel.progressBarVisibility.set(false)
    }

    private fun showProgress() {
        Log.i(TAG, "showProgress: ")
        viewModel.progressBarVisibility.set(true)
    }

    /**
     * Sends click events to the handler and copies every room value from the shared view model
     * into this screen's wcRoom while the view exists.
     */
    private fun observeViewModel() {
        viewModel.triggerEvent.observe(
            viewLifecycleOwner,
            onClickEventObserved()
        )
        sharedViewModel.room.observe(viewLifecycleOwner){
        viewModel.wcRoom.value = it
        }
    }

    /**
     * Each Event is acted on once; content that getContentIfNotHandled no longer returns is
     * skipped, and ids other than the two known ones do nothing.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            val res = it.getContentIfNotHandled() ?: return@Observer

            when (res) {
                WaterControllerDeviceConfirmationViewModel.ADD_ANOTHER_DEVICE_EVENT -> addAnotherDevice()
                WaterControllerDeviceConfirmationViewModel.FINISH_EVENT -> finishDeviceProcess()
            }
        }
    }

    /**
     * The shared add-device state is reset before navigating, so the next scan does not start from
     * this pairing's data.
     */
    private fun addAnotherDevice() {
        addDevicesSharedViewModel.resetInstances()
        this.findNavController()
            .navigateSafe(R.id.action_waterControllerDeviceConfirmationFragment_to_scanForWaterControllerDeviceFragment)
    }

    /**
     * Pops up to and including the device detail graph, then opens baseDeviceDetailFragment with
     * the enter, exit and pop animations, so Back from there skips the onboarding screens.
     */
    private fun finishDeviceProcess() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.device_detail_nav_graph, true)
            .setEnterAnim(R.anim.enter)
            .setExitAnim(R.anim.exit)
            .setPopEnterAnim(R.anim.pop_enter)
            .setPopExitAnim(R.anim.pop_exit)
            .build()
        this.findNavController()
            .navigateSafe(R.id.baseDeviceDetailFragment, null, options)
    }

    private fun displayDeviceName() {
        // A null name leaves the current name unchanged.
        args.deviceName?.let { deviceName ->
            viewModel.deviceName.set(deviceName)
        }
    }

    /**
     * Turns the pairing status into a unit number, e.g. "Unit2_Pairing_Status" sets 2; null or any
     * other value leaves subDeviceId unchanged.
     */
    private fun setSubDeviceId() {
        if (args.devicePairingStatus != null)
            when (args.devicePairingStatus) {
                "Unit1_Pairing_Status" -> viewModel.subDeviceId.set(1)
                "Unit2_Pairing_Status" -> viewModel.subDeviceId.set(2)
                "Unit3_Pairing_Status" -> viewModel.subDeviceId.set(3)
                "Unit4_Pairing_Status" -> viewModel.subDeviceId.set(4)
            }
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the screen is shown.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DEVICE_CONFIRMATION_SCREEN_NAME)
    }


    private fun trackForErrorMsg(message: String?) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message!!)?.let { errorMsg ->
            viewSettingsModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg, DEVICE_CONFIRMATION_SCREEN_NAME, "Generic"
            )
        }
    }

    private fun saveSafetyShutoffDurationInDeviceMetadata() {
        val device = sharedViewModel.selectedDevice
        device?.let {
            DeviceRepository().saveMetadata(
                it,
                UtilMethods.getWCSafetyShuoffDuration(viewModel.subDeviceId.get().toString()),
                "240"
            )
        }
    }
    private fun saveManualDurationOfWaterController() {
// The unit number is passed as text; unit 3 gives "3". It must be set before this runs, which
// onViewCreated does by calling setSubDeviceId first.
sharedViewModel.setManualDurationForWaterControllerDuringOnboarding(viewModel.subDeviceId.get().toString())
    }
    private fun saveSafetyShutoffDuringOnboarding() {
        // Uses the same text unit number as the manual-duration call and depends on the same call
        // order.
        sharedViewModel.setSafetyShutoffForWaterControllerDuringOnboarding(viewModel.subDeviceId.get().toString())
    }


    companion object {
        private const val OUTLET_NAME_PROPERTY = "outlet_names"
        private const val POWER_BAR_OEM_FIELD = "pwrstrip-4"
        private const val DUAL_PLUG_OEM_FIELD = "plug-2"
        private const val POWER_BAR_OEM_DEV = "pwrstrip-4-dev"
        private const val DUAL_PLUG_OEM_DEV = "plug-2-dev"
        private const val DEFAULT_POWER_BAR_OUTLET_NAME = "Outlet1;Outlet2;Outlet3;Outlet4"
        private const val DEFAULT_DUAL_PLUG_OUTLET_NAME = "Outlet1;Outlet2"
        /**
         * Screen name used in the resume session event.
         */
        private const val DEVICE_CONFIRMATION_SCREEN_NAME= "Water Controller Device Confirmation"
    }
}
