/*
 * Shows the rain-delay choices for a water controller or one of its sub-devices and keeps the
 * cloud notification setup in step with the chosen delay. When the view is created, it loads the
 * device into the view model, reads the stored delay from metadata to tick the matching row, and
 * clears orphaned actions and destinations. Picking a row passes its id to the view model and then
 * starts two independent chains, one for a URL-action rule and one for a push-action rule. Each
 * chain lists the device's rules, deletes the matching rule together with its first action, and,
 * when the delay is not 0, rebuilds rule, destination and action in that order. Every cloud call
 * returns an observable result watched on the view lifecycle, so each next step runs only from the
 * previous step's success callback.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.mitenia.aylasdk.ams.action.params.AylaUrlActionParameters
import com.dratabex.core.util.CompareType
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterControllerRainDelayFragmentBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Uses BaseDeviceNotificationFragment as its base through the annotation. The superclass receives
 * the layout and the binding variable id, and it supplies sharedViewModel, notifSharedViewModel
 * and binding(), which this class uses but does not declare.
 */
@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class WaterControllerRailDelayFragment :
    Hilt_WaterControllerRailDelayFragment<WaterControllerRainDelayFragmentBinding>
        (R.layout.water_controller_rain_delay_fragment, BR.viewModel) {
    /**
     * Scoped to this fragment. Its updatedRainDelayDuration is the value that every create step
     * and the URL action body read.
     */
    private val rainDelayViewModel: WaterControllerRainDelayViewModel by viewModels()
    /**
     * Filled from the selected device in onViewCreated and stays empty when no device is selected.
     */
    private var oemModel: String = ""
    /**
     * Device serial passed to getAllRules by both delete flows. It is set in onViewCreated and
     * falls back to an empty string.
     */
    private var dsn: String = ""
    /**
     * Stays empty unless the shared model reports a sub-device. It is filled before
     * setupRainDelayAdapter runs, so the notification messages built there and in the destination
     * steps can include it.
     */
    private var subDeviceName: String = ""
    /**
     * Created in setupRainDelayAdapter, which runs only when a device is selected. The metadata
     * observer and the item callbacks use it, so they must not run before it is set.
     */
    private lateinit var waterControllerRainDelayAdapter: WaterControllerRainDelayAdapter
    /**
     * Activity-scoped, so the button change in onViewCreated is seen by the rest of the activity.
     */
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    private val deviceDetailSharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()
    /**
     * Read and replaced only through the getter and setter at the end of the class.
     */
    private var rulesExpressionLocalList=ArrayList<String>()
    /**
     * Holds the last rule list fetched by either delete flow. Whichever listing succeeds last
     * overwrites it, and it is null until the first listing succeeds.
     */
    private var allRules: Array<AylaRule>? = null
    /**
     * Gives the base class the fragment-scoped model declared above.
     */
    override val viewModel: WaterControllerRainDelayViewModel get() {
        return rainDelayViewModel
    }

    /**
     * Reads the selected device, fills the view model, starts the metadata read and builds the
     * list, in that order. subDeviceName must be set before the list and the destination messages
     * use it. The observer is attached before the adapter exists, but LiveData delivers only once
     * the view lifecycle has started, which is after this method returns. The orphan cleanup at
     * the end runs whether or not a device is selected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity-wide add-device button.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        sharedViewModel.selectedDevice?.let { device ->
            oemModel = device.oemModel.toString()
            dsn = device.dsn ?: ""
            // On the sub-device path, the view model gets the sub-device's name, room and id so it
            // targets that unit. Otherwise the device itself is set up with its room.
            if (sharedViewModel.subDeviceExist) {
                viewModel.setSubDeviceData(
                    device,
                    sharedViewModel.subDeviceName,
                    sharedViewModel.room.value,
                    sharedViewModel.subDeviceId
                )
                subDeviceName = sharedViewModel.subDeviceName
            } else {
                viewModel.setDeviceData(device, sharedViewModel.room.value)
            }
            viewModel.initialize(device)
            // The metadata read may return null. In that case no observer is attached and no row
            // is pre-ticked.
            UtilMethods.readRainDelayDurationFromMetadata(sharedViewModel)
                ?.observe(viewLifecycleOwner, requestMetadataObserved())
            setupRainDelayAdapter()
        }

        // Runs on every view creation and does not depend on the device. It clears orphaned
        // actions and destinations through the shared notification model, and the results are only
        // logged.
        deleteOrphanedActions()
        deleteOrphanedDestinations()
    }

    /**
     * Builds the four fixed delay options and wires up the list. All four share the same rule
     * name, expression, description, action name and notification text; only the id and labels
     * differ. The id (0 to 3) is both the adapter position and the value handed to
     * updateRainDelayDuration.
     */
    private fun setupRainDelayAdapter() {
        // Formatted with four arguments (serial, property name, serial, property name).
        // String.format writes a null serial as the text null.
        val rulExpression = String.format(
            UtilMethods.weatherFeedRuleExpression,
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed",
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed"
        )
        val rulDescription: String = UtilMethods.weatherFeedDescription

        // Combines the serial with the unit that getUnitUsingUnitId derives from subDeviceId.
        val rulName = String.format(
            UtilMethods.weatherFeedRuleName,
            sharedViewModel.selectedDevice?.dsn,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )

        // Unlike the lines above, this throws instead of formatting null when the device or its
        // serial is missing.
        val weatherFeedActionName = String.format(
            UtilMethods.weatherFeedActionName,
            sharedViewModel.selectedDevice?.dsn!!,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )

        // Order matters: the metadata observer maps 24, 48 and 72 hours to positions 1, 2 and 3,
        // so the list must stay in id order.
        val rainDelayOptions = ArrayList<RainDelay>()
        rainDelayOptions.addAll(listOf(
            RainDelay(
                0,
                "No Delay",
                false,
                "weather_feed",
                "No Delay",
                rulExpression,
                CompareType.EQUALS.value,
                "",
                false,
                trigger = null,
                ruleName = rulName,
                ruleExpression = rulExpression,
                ruleDescription = rulDescription,
                actionName = weatherFeedActionName,
                destinationTitle = resources.getString(R.string.water_controller_rain_delay),
                destinationMessage = resources.getString(
                    R.string.rain_delay_description_noti_msg,
                    subDeviceName
                )
            ),
            RainDelay(
                1,
                "24 Hours",
                false,
                "weather_feed",
                "24 Hours",
                rulExpression,
                CompareType.EQUALS.value,
                "",
                false,
                trigger = null,
                ruleName = rulName,
                ruleExpression = rulExpression,
                ruleDescription = rulDescription,
                actionName = weatherFeedActionName,
                destinationTitle = resources.getString(R.string.water_controller_rain_delay),
                destinationMessage = resources.getString(
                    R.string.rain_delay_description_noti_msg,
                    subDeviceName
                )
            ),
            RainDelay(
                2,
                "48 Hours",
                false,
                "weather_feed",
                "48 Hours",
                rulExpression,
                CompareType.EQUALS.value,
                "",
                false,
                trigger = null,
                ruleName = rulName,
                ruleExpression = rulExpression,
                ruleDescription = rulDescription,
                actionName = weatherFeedActionName,
                destinationTitle = resources.getString(R.string.water_controller_rain_delay),
                destinationMessage = resources.getString(
                    R.string.rain_delay_description_noti_msg,
                    subDeviceName
                )
            ),
            RainDelay(
                3,
                "72 Hours",
                false,
                "weather_feed",
                "72 Hours",
                rulExpression,
                CompareType.EQUALS.value,
                "",
                false,
                trigger = null,
                ruleName = rulName,
                ruleExpression = rulExpression,
                ruleDescription = rulDescription,
                actionName = weatherFeedActionName,
                destinationTitle = resources.getString(R.string.water_controller_rain_delay),
                destinationMessage = resources.getString(
                    R.string.rain_delay_description_noti_msg,
                    subDeviceName
                )
            )
        ))
        // The click listener starts the cloud update. The second callback only redraws the row
        // index that the adapter passes to onItemClickForLastPosition.
        waterControllerRainDelayAdapter = WaterControllerRainDelayAdapter(onOptionsClicked())
        waterControllerRainDelayAdapter.onItemClickToUpdateLastPosition = { index ->
            onItemClickForLastPosition(
                index
            )
        }

        // The adapter is attached before the options are set, so the list fills as soon as
        // setDelayOptions runs.
        binding().recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = waterControllerRainDelayAdapter
        }
        waterControllerRainDelayAdapter.setDelayOptions(rainDelayOptions)
    }

    /**
     * Casts the clicked item to RainDelay, so the adapter must pass RainDelay items or the cast
     * throws. The id goes to the view model first, and then both rule chains start. Their create
     * steps read updatedRainDelayDuration later, from their callbacks, so the value held at that
     * moment decides whether new rules are made.
     */
    private fun onOptionsClicked() = OnItemClickListener {
        val rainDelay = it as RainDelay
        viewModel.updateRainDelayDuration(rainDelay.id, sharedViewModel)
        // The two chains run side by side, each fetches the full rule list for itself, and neither
        // waits for the other.
        deleteRBNNotification();deleteRainDelayPushNotification()
    }

    /**
     * Turns the stored duration into a ticked row. For example, the value "48" parses to 48, is
     * saved as updatedRainDelayDuration and ticks position 2. The value "abc" fails to parse,
     * becomes 0 and ticks position 0 (No Delay). An empty string changes nothing, a null value is
     * only logged, and an error result ticks position 0.
     */
    private fun requestMetadataObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS ->
                        if (it.data?.value != null) {
                            try {
                                if (!it.data?.value.isNullOrEmpty()) {
                                    // A missing or unparsable number falls back to 0, which also
                                    // makes the later create steps skip rule creation.
                                    val durationFromCloud = it.data?.value?.toIntOrNull() ?: 0
                                    viewModel.updatedRainDelayDuration = durationFromCloud
                                    // Any other value also lands on position 0. For example, 12
                                    // ticks No Delay while updatedRainDelayDuration still holds
                                    // 12.
                                    waterControllerRainDelayAdapter.updateCheckboxState(
                                        when (durationFromCloud) {
                                            0 -> 0
                                            24 -> 1
                                            48 -> 2
                                            72 -> 3
                                            else -> 0
                                        }, true
                                    )
                                }
                            } catch (exception: Exception) {
                                // Anything thrown while parsing or updating the adapter is only
                                // logged.
                                Log.i("TAG", "requestMetadataObserved:Exception ${exception.message}")
                            }
                        } else {
                            Log.i(TAG, "requestMetadataObserved: else ")
                        }
                    // A failed read falls back to ticking No Delay.
                    Status.ERROR -> {
                        Log.i("TAG", "requestMetadataObserved:ERROR ")
                        waterControllerRainDelayAdapter.updateCheckboxState(0, true)
                    }
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Redraws a single row so its check state is rebound from the adapter's data.
     */
    private fun onItemClickForLastPosition(index: Int) {
        waterControllerRainDelayAdapter.notifyItemChanged(index)
    }

    /**
     * First step of the URL-action chain: creates an enabled rule and, on success, hands the
     * server's uuid and name to createDestination. The expression is formatted with two arguments
     * exactly as in deleteRBNNotification. The two must stay identical, because that lookup finds
     * the rule only by equal expression text.
     */
    private fun createRuleForWeatherFeed() {
        val rulExpression = String.format(
            UtilMethods.weatherFeedRuleExpression,
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed"
        )
        val rulDescription: String = UtilMethods.weatherFeedDescription

        val rulName = String.format(
            UtilMethods.weatherFeedRuleName,
            sharedViewModel.selectedDevice?.dsn,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )
        var aylaRule = AylaRule()
        aylaRule.description = rulDescription
        aylaRule.expression = rulExpression
        aylaRule.isEnabled = true
        aylaRule.name = rulName

        // Results arrive on the view lifecycle. If the view is destroyed first, the later steps of
        // the chain do not run.
        notifSharedViewModel.createRule(aylaRule).observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "createWeatherFeedRule:SUCCESS ")
                        // Uses the rule as returned by the server. Its uuid links the action, and
                        // its name feeds the destination metadata.
                        resource.data?.let { aylaRule ->
                            createDestination(aylaRule.uuid, aylaRule.name)
                        }
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "createWeatherFeedRule: Error")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Works like createRuleForWeatherFeed but for the push chain. It uses the four-argument
     * expression that deleteRainDelayPushNotification matches, and on success it continues to
     * createDestinationForPushNotification.
     */
    private fun createRuleForPushNotification() {
        val rulExpression = String.format(
            UtilMethods.rainDelayRuleExpressionForPushNotification,
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed",
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed"
        )
        val rulDescription: String = UtilMethods.rainDelayDescription

        val rulName = String.format(
            UtilMethods.rainDelayRuleName,
            sharedViewModel.selectedDevice?.dsn,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )
        var aylaRule = AylaRule()
        aylaRule.description = rulDescription
        aylaRule.expression = rulExpression
        aylaRule.isEnabled = true
        aylaRule.name = rulName

        notifSharedViewModel.createRule(aylaRule).observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "createRuleForPushNotification:SUCCESS ")
                        resource.data?.let { aylaRule ->
                            createDestinationForPushNotification(aylaRule.uuid, aylaRule.name)
                        }
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "createRuleForPushNotification: Error")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Builds a push destination with the rain-delay title, a message naming the sub-device, the
     * stored registration token, and metadata derived from the server rule name, device model,
     * serial and sub-device id. On success the destination and the rule uuid go to
     * createUrlAction. The !! operators throw if the device or its serial is missing.
     */
    private fun createDestination(ruleUuid: String, serverRuleName: String) {
        var pushDestination: AylaPushDestination? = null
        pushDestination = AylaPushDestination(
            resources.getString(R.string.rain_delay),  /* title */
            resources.getString(
                R.string.rain_delay_description_noti_msg,
                subDeviceName
            ),  /* message */
            "fcm",  /* type */
            notifSharedViewModel.pushNotification.registrationToken, /* registration_id */
            UtilMethods.getMetaDataUsingRuleName(
                serverRuleName,
                sharedViewModel.selectedDevice!!.oemModel, sharedViewModel.selectedDevice?.dsn!!,
                sharedViewModel.subDeviceId
            ),
            "default"
        )
        notifSharedViewModel.createDestination(pushDestination!!)
            .observe(viewLifecycleOwner) { eventResource ->
                eventResource.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { destination ->
                                Log.i("TAG", "createWeatherFeedDestination SUCCESS: ${destination.body}")
                                createUrlAction(destination, ruleUuid)
                            }
                        }
                        Status.ERROR -> {
                            Log.i("TAG", "createWeatherFeedDestination ERROR: ${resource.message}")
                        }
                        else -> {
                        }
                    }
                }
            }

    }

    /**
     * Builds the same destination fields as createDestination, so both chains notify with the same
     * text. The only difference is that success leads to createPushAction.
     */
    private fun createDestinationForPushNotification(ruleUuid: String, serverRuleName: String) {
        var pushDestination: AylaPushDestination? = null
        pushDestination = AylaPushDestination(
            resources.getString(R.string.rain_delay),  /* title */
            resources.getString(
                R.string.rain_delay_description_noti_msg,
                subDeviceName
            ),  /* message */
            "fcm",  /* type */
            notifSharedViewModel.pushNotification.registrationToken, /* registration_id */
            UtilMethods.getMetaDataUsingRuleName(
                serverRuleName,
                sharedViewModel.selectedDevice!!.oemModel, sharedViewModel.selectedDevice?.dsn!!,
                sharedViewModel.subDeviceId
            ),
            "default"
        )
        notifSharedViewModel.createDestination(pushDestination!!)
            .observe(viewLifecycleOwner) { eventResource ->
                eventResource.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { destination ->
                                Log.i("TAG", "createDestinationForPushNotification SUCCESS: ${destination.body}")
                                createPushAction(destination, ruleUuid)
                            }
                        }
                        Status.ERROR -> {
                            Log.i("TAG", "createDestinationForPushNotification ERROR: ${resource.message}")
                        }
                        else -> {
                        }
                    }
                }
            }

    }

    /**
     * Last step of the URL chain: attaches a URL-type action, bound to the new destination and
     * rule, whose body tells the endpoint which delay to apply. If the session manager, its rules
     * service or its message service is null, nothing is created and nothing is logged.
     */
    private fun createUrlAction(destination: AylaDestination, ruleId: String) {
        val weatherFeedActionName = String.format(
            UtilMethods.weatherFeedActionName,
            sharedViewModel.selectedDevice?.dsn!!,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )
        val sessionManager = SharedInstances.sessionManager
        sessionManager?.rulesService?.let { ruleService ->

            sessionManager.messageService?.let { messageService ->
                val actionParams = AylaUrlActionParameters()
                actionParams.endpoint =
                    WEATHER_FEED_ENDPOINT_URL
                // For example, a 48-hour delay on serial D gives a body with duration 48,
                // propertyToUpdate from getWorkDelayProperty for the sub-device id, and dsn D,
                // serialised as a single JSON string.
                val postBody = JSONObject()
                // Read at this moment rather than at click time, so it carries whatever the view
                // model holds when the chain reaches this step.
                postBody.put("duration", viewModel.updatedRainDelayDuration)
                postBody.put(
                    "propertyToUpdate",
                    UtilMethods.getWorkDelayProperty(sharedViewModel.subDeviceId)
                )
                postBody.put("dsn", sharedViewModel.selectedDevice?.dsn!!)
                actionParams.body = postBody.toString()
                // The action name uses the same format and arguments as in setupRainDelayAdapter.
                val action = AylaAction.Builder(ruleService, messageService)
                    .setType(AylaAction.ActionType.URL)
                    .setParameters(actionParams)
                    .addDestinations(
                        listOf(destination)
                    )
                    .setName(weatherFeedActionName)
                    .addRuleId(ruleId)
                    .build()
                notifSharedViewModel.createAction(action).observe(viewLifecycleOwner) { eventResource ->
                    eventResource.contentIfNotHandled?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> Log.i("TAG", "createUrlAction:SUCCESS ")
                            Status.ERROR -> Log.i("TAG", "createUrlAction: ${resource.message}")
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last step of the push chain: builds an AMS_PUSH action with no parameters, bound to the
     * destination and rule. It is skipped silently under the same null session conditions as
     * createUrlAction.
     */
    private fun createPushAction(destination: AylaDestination, ruleId: String) {
        val rainDelayActionName = String.format(
            UtilMethods.rainDelayActionName,
            sharedViewModel.selectedDevice?.dsn!!,
            UtilMethods.getUnitUsingUnitId(sharedViewModel.subDeviceId)
        )
        val sessionManager = SharedInstances.sessionManager
        sessionManager?.rulesService?.let { ruleService ->
            sessionManager.messageService?.let { messageService ->
                val action = AylaAction.Builder(ruleService, messageService)
                    .setType(AylaAction.ActionType.AMS_PUSH)
                    .addDestinations(
                        listOf(destination)
                    )
                    .setName(rainDelayActionName)
                    .addRuleId(ruleId)
                    .build()
                notifSharedViewModel.createAction(action).observe(viewLifecycleOwner) { eventResource ->
                    eventResource.contentIfNotHandled?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> Log.i("TAG", "createPushAction:SUCCESS ")
                            Status.ERROR -> Log.i("TAG", "createPushAction: ${resource.message}")
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds this device's URL-chain rule by exact expression and tears it down before any rebuild.
     * If the match has action ids, the first action is fetched and deleted, then its first rule is
     * deleted, and that rule deletion recreates the chain unless the delay is 0. A match with no
     * actions is deleted directly. With no match, the chain is created at once unless the delay is
     * 0. Only the first matching rule is handled.
     */
    private fun deleteRBNNotification() {
        val rulExpression = String.format(
            UtilMethods.weatherFeedRuleExpression,
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed"
        )
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { allRules ->
                            setAllRules(allRules)
                            // Rules are matched on the whole expression string, so a rule whose
                            // expression differs by any character is not found.
                            var ruleExpressionFilter = allRules.filter {
                                it.expression == rulExpression
                            }
                            if (ruleExpressionFilter.isNotEmpty()) {
                                val rule = ruleExpressionFilter.first()
                                val actionId =
                                    if (rule.actionIds.isNotEmpty())
                                        rule.actionIds?.first() ?: ""
                                    else {
                                        // With no action ids the rule is deleted straight away,
                                        // and the empty result below skips the action fetch.
                                        deleteRule(rule.uuid)
                                        ""
                                    }
                                if (actionId.isNotEmpty()) {
                                    fetchActionForDeletion(actionId)
                                }
                            } else {
                                // 0 means No Delay: no rule existed and none is created.
                                if (viewModel.updatedRainDelayDuration!=0){
                                    createRuleForWeatherFeed()
                                }
                            }
                        }
                        // Logged after any successful listing, whether or not a rule matched.
                        Log.i("TAG", "deleteRBNNotification:SUCCESS ")
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "deleteRBNNotification: ${resource.message}")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Performs the same teardown and rebuild as deleteRBNNotification for the push-chain rule. It
     * uses the four-argument push expression and the push-specific fetch, delete and create steps.
     */
    private fun deleteRainDelayPushNotification() {
        val rulExpression = String.format(
            UtilMethods.rainDelayRuleExpressionForPushNotification,
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed",
            sharedViewModel.selectedDevice?.dsn,
            "weather_feed"
        )
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { allRules ->
                            setAllRules(allRules)
                            var ruleExpressionFilter = allRules.filter {
                                it.expression == rulExpression
                            }
                            if (ruleExpressionFilter.isNotEmpty()) {
                                val rule = ruleExpressionFilter.first()
                                val actionId =
                                    if (rule.actionIds.isNotEmpty())
                                        rule.actionIds?.first() ?: ""
                                    else {
                                        deleteRuleForPushNotification(rule.uuid)
                                        ""
                                    }
                                if (actionId.isNotEmpty()) {
                                    fetchActionForDeletionForPushNotification(actionId)
                                }
                            } else {
                                if (viewModel.updatedRainDelayDuration!=0){
                                    createRuleForPushNotification()
                                }
                            }
                        }
                        Log.i("TAG", "deleteRainDelayPushNotification:SUCCESS ")
                    }
                    Status.ERROR -> {
                        Log.i("TAG", "deleteRainDelayPushNotification: ${resource.message}")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Loads the full action by id, because the next step needs its ruleIds to know which rule to
     * remove.
     */
    private fun fetchActionForDeletion(uuid: String) {
        notifSharedViewModel.getActionUsingActionId(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "fetchActionForDeletion:SUCCESS ")
                        resource.data?.let {
                            deleteActionUsingActionId(it.uuid, it)
                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "fetchActionForDeletion:ERROR ")

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Push-chain counterpart of fetchActionForDeletion. On success it hands the action to the
     * push-specific delete step.
     */
    private fun fetchActionForDeletionForPushNotification(uuid: String) {
        notifSharedViewModel.getActionUsingActionId(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "fetchActionForDeletionForPushNotification:SUCCESS ")
                        resource.data?.let {
                            deleteActionUsingActionIdForPushNotification(it.uuid, it)
                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "fetchActionForDeletionForPushNotification:ERROR ")

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Deletes the action and then the rule listed first in the fetched action's ruleIds, so the
     * action must list at least one rule. A failed deletion is only logged, and the rule is left
     * in place.
     */
    private fun deleteActionUsingActionId(uuid: String, aylaAction: AylaAction) {
        notifSharedViewModel.deleteAction(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "deleteActionUsingActionId:deleted ")
                        deleteRule(aylaAction.ruleIds[0])
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "deleteActionUsingActionId: ${resource.message}")

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Push-chain counterpart of deleteActionUsingActionId, with the same requirement of at least
     * one rule id.
     */
    private fun deleteActionUsingActionIdForPushNotification(uuid: String, aylaAction: AylaAction) {
        notifSharedViewModel.deleteAction(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "deleteActionUsingActionIdForPushNotification:deleted ")
                        deleteRuleForPushNotification(aylaAction.ruleIds[0])
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "deleteActionUsingActionIdForPushNotification: ${resource.message}")

                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Rule deletion is where the URL chain turns from teardown to rebuild. On success a fresh rule
     * is created unless the delay is 0, so picking No Delay leaves no rule behind. A failed
     * deletion is logged and nothing is recreated.
     */
    private fun deleteRule(uuid: String) {
        notifSharedViewModel.deleteRuleWithId(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "Rule:deleted ")
                        if (viewModel.updatedRainDelayDuration!=0){
                            createRuleForWeatherFeed()
                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "Rule:deleted ${resource.message}")

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Push-chain counterpart of deleteRule: on success it recreates the push rule unless the delay
     * is 0.
     */
    private fun deleteRuleForPushNotification(uuid: String) {
        notifSharedViewModel.deleteRuleWithId(uuid).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Log.i("TAG", "deleteRuleForPushNotification:deleted ")
                        if (viewModel.updatedRainDelayDuration!=0){
                            createRuleForPushNotification()
                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "deleteRuleForPushNotification:deleted ${resource.message}")

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Results are only logged, and no state in this fragment changes.
     */
    fun deleteOrphanedActions() {
        notifSharedViewModel.deleteOrphanedActions().observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> Log.i("TAG", "deleteOrphanedActions:SUCCESS ")
                    Status.ERROR -> Log.i("TAG", "deleteOrphanedActions: ${resource.message}")
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Like deleteOrphanedActions, this only logs the outcome.
     */
    fun deleteOrphanedDestinations() {
        notifSharedViewModel.deleteOrphanedDestinations().observe(viewLifecycleOwner) { eventResource ->
            eventResource.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> Log.i("TAG", "deleteOrphanedDestinations:SUCCESS ")
                    Status.ERROR -> Log.i("TAG", "deleteOrphanedDestinations: ${resource.message}")
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Endpoint set on every URL action that createUrlAction builds.
     */
    companion object {
        const val WEATHER_FEED_ENDPOINT_URL =
            "https://api.example/water_controller/weather"
    }

    /**
     * Returns the stored list itself rather than a copy, so callers' changes show up here.
     */
    fun getRulesExpressionLocalList(): ArrayList<String> {
        return rulesExpressionLocalList
    }

    /**
     * Replaces the reference, so later changes to the passed list are visible through the getter.
     */
    fun setRulesExpressionLocalList(rulesExpressionLocalList: ArrayList<String>) {
        this.rulesExpressionLocalList = rulesExpressionLocalList
    }

    /**
     * Returns the list last stored by setAllRules, or null before any rule listing has succeeded.
     */
    fun getAllRules(): Array<AylaRule>? {
        return allRules
    }

    /**
     * Called by both delete flows with each fetched list. The array reference is stored as given.
     */
    fun setAllRules(allRules: Array<AylaRule>?) {
        this.allRules = allRules
    }
}
