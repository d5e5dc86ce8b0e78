/*
 * Drives the home screen: once session verification is done it observes temperature unit, weather,
 * profile and experience data, and decides between a welcome screen and a sequence of onboarding
 * modals from the household's device list. Lifecycle order matters: onViewCreated wires observers
 * and the device-manager listener, onResume starts a Timer that re-reads the household, and
 * onPause cancels it. Household reads feed back into navigation, opening household setup after
 * repeated empty results. Device-list changes reported by the device manager re-run the welcome
 * and modal decision.
 */
package com.dratabex.noma.ui.home

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.weather.Weather
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections
import com.dratabex.noma.databinding.FragmentHomeBinding
import com.dratabex.noma.fcm.PushNotification
import com.dratabex.noma.ui.account.AccountViewModel
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.ui.home.verification.VerificationViewModel
import com.dratabex.noma.util.ModalFragmentUtil
import com.dratabex.noma.util.changeMenuIcon
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.isOnline
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

private const val TAG = "HomeFragment"

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home, BR.viewModel),
    AylaDeviceManager.DeviceManagerListener {

    override val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    var dialog: Dialog? = null
    private val verificationSharedViewModel: VerificationViewModel by activityViewModels()
    private val experienceEnhanceViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    val args: HomeFragmentArgs by navArgs()
    /**
     * Counts consecutive successful household reads that returned no household. It is reset when a
     * household is found or when the setup navigation fires.
     */
    private var householdNotFoundCount = 0
    lateinit var pendingIntent: PendingIntent
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    @Inject
    lateinit var pushNotification: PushNotification
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Bound to the looper of the thread that constructs the fragment, so runnables posted from the
     * Timer thread run there.
     */
    var handler: Handler = Handler()
    @Inject
    lateinit var prefUtils: PrefUtils
    var progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.appBarEnabled.set(true)
        mainViewModel.drawerLayoutEnabled.set(true)

        //change Menu Icon on View created
        (requireActivity() as AppCompatActivity).changeMenuIcon()

        // Observed before handleSessionManager is called, so an event that call posts, such as
        // NO_SESSION_MANAGER, reaches onEventObserved.
        verificationSharedViewModel.triggerSessionManagerEvent.observe(
            viewLifecycleOwner,
            onEventObserved()
        )
        if (!verificationSharedViewModel.credentialsVerificationCompleted)
            verificationSharedViewModel.handleSessionManager()
        // Data observation, the device-manager listener and the content decision start only for a
        // verified session.
        if (verificationSharedViewModel.credentialsVerificationCompleted) {
            observeViewModel()
            SharedInstances.deviceManager?.addListener(this)
            contentViewHandler()
        }
        viewModel.checkCurrentPermission()
        Log.d(TAG, "onViewCreated: ")
        // The rating check runs once after a room or member was created. The flag is then cleared
        // so later view creations skip it.
        if (mainViewModel.creationRoomOrMemberCompleted) {
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
            mainViewModel.creationRoomOrMemberCompleted = false
        }
        checkNotificationPermission()
    }

    private fun checkNotificationPermission() {
        // Only on Android 13 and later, where POST_NOTIFICATIONS is a runtime permission. The
        // request goes through the activity with request code 1, so the result is delivered to the
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                val permissions = listOf(Manifest.permission.POST_NOTIFICATIONS)
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissions.toTypedArray(),
                    1
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        // A launch is counted here only when already verified. Otherwise LOGGED_IN_EVENT in
        // onEventObserved counts it after login.
        if (verificationSharedViewModel.credentialsVerificationCompleted) {
            getNumberOfTimesAppOpened()
        }
    }
    private fun getNumberOfTimesAppOpened(){
        // Reads the stored count and writes it back plus one, for example 4 becomes 5.
        val openedTimes= prefUtils.appOpenedTimes +1
        prefUtils.appOpenedTimes=openedTimes
        Log.d("App Opened Times", "NUMBER_OF_TIMES_APP_OPENED : ${prefUtils.appOpenedTimes}")
    }

    override fun onStart() {
        super.onStart()
        // Re-evaluated on every start, so returning to the screen reflects device changes made
        // meanwhile.
        contentViewHandler()
        Log.d(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        startTimer()
        Log.d(TAG, "onResume: ")
        firebaseAnalyticEvents.trackUserSessionEvent("Home")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
        // Polling stops here so no new household read is scheduled while paused.
        stopTimerTask()
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp(){
        // Runs only while isSingleOccurrenceRatingPopUp is false and sets it to true, so after the
        // first run this method does nothing.
        if (!prefUtils.isSingleOccurrenceRatingPopUp){
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp=true
        }
    }

    override fun onDestroyView() {
        // The communication dialog is dismissed together with the view, and isShownDialog is reset
        // so showDialogOfCommunicationIssue can show it again later.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            isShownDialog = false
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes the listener added in onViewCreated so the device manager stops calling into a
        // destroyed fragment.
        SharedInstances.deviceManager?.removeListener(this)
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
    }

    private fun observeViewModel() {
        Log.d(TAG, "observeViewModel: ")
        // Reads the tempUnit property, passing "C" as the second argument. The result arrives
        // wrapped in an Event and is handled once.
        accountViewModel.getTempUnit(
            "tempUnit",
            "C"
        ).observe(viewLifecycleOwner, onRequestTempUnitObserved())
        viewModel.weatherEvent.observe(viewLifecycleOwner, onWeatherEventObserved())

        val fragmentArguments: Bundle? = arguments

        if (fragmentArguments != null) {
            // getInt returns 0 when itemId is absent, which matches no case. The key is removed
            // before navigating, so a later pass over the same arguments does not navigate again.
            when (fragmentArguments.getInt("itemId")) {
                R.id.menu_device_item -> {
                    fragmentArguments.remove("itemId")
                    // Navigate to the shared menu graph with the device item selected
                    val directions =
                        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(R.id.menu_device_item)
                    findNavController().navigateSafe(directions)
                }
            }
        }

        fetchWeather()
        setWeatherUpdateTimer()
        checkingForExperiencesPresent()
    }

    private fun checkingForExperiencesPresent() {
        homeDevicesViewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
    }

    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Sets emptyExperiences to true when the list is null or empty.
                    // showOnBoardingModal reads this flag to decide whether modal index 3 is
                    // shown.
                    viewModel.emptyExperiences.set(!(it.data.isNullOrEmpty() == false))

                    it.data?.let { experiences -> experienceEnhanceViewModel.unfilteredExperiences = experiences  }

                }
                Status.ERROR ->
                    showSnackBar(
                        it.message.toString()
                    )
                else -> {}
            }
        }
    }

    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        updateTempUnitValue(resource.data?.value)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun updateTempUnitValue(unit: String?) {
        if (unit != null) {
            // Only "C" and "F" change the unit. Null or any other value leaves isTempUnitCelsius
            // as it was.
            when (unit) {
                "C" -> {
                    viewModel.isTempUnitCelsius.value = true
                }
                "F" -> {
                    viewModel.isTempUnitCelsius.value = false
                }
            }
        }
    }

    private fun contentViewHandler() {
        val sessionManager = SharedInstances.sessionManager
        val householdDevices = sessionManager?.deviceManager?.devices
        // The value is true when the household has at least one device and false when the list is
        // empty. It is null when there is no session manager or device list, and then nothing
        // changes.
        val isDevicesEmpty = if (sessionManager != null && householdDevices != null) {
            !householdDevices.isNullOrEmpty()
        } else null
        // Empty device list: the welcome screen and the modal area are both shown.
        if (isDevicesEmpty == false) {
            viewModel.shouldShowWelcomeScreen.value = true
            viewModel.shouldShowModal.value = true
        } else if (isDevicesEmpty == true) {
            // With devices present, an isModalCheck argument only shows the modal area. Otherwise
            // the welcome screen is hidden and the current onboarding modal is placed.
            if (args.isModalCheck) {
                viewModel.shouldShowModal.value = true
            } else {
                viewModel.shouldShowWelcomeScreen.value = false
                viewModel.shouldShowModal.value = false
                showOnBoardingModal()
            }
        }
    }

    private fun showOnBoardingModal() {
        // Returns early when detached, since requireContext and childFragmentManager need an
        // attached fragment.
        if (!isAdded) return
        val access = HomeViewModel.access
        // USE and NONE access use the member modal counter, and every other access value uses the
        // general counter. A pending shouldShowNextModal request is consumed once: it is cleared,
        // modalWasClosed is reset and the counter is advanced before it is read.
        val index = if (access == PermissionStatus.USE.toString() || access == PermissionStatus.NONE.toString()) {
            if (mainViewModel.shouldShowNextModal) {
                mainViewModel.shouldShowNextModal = false
                viewModel.modalWasClosed.value = false
                viewModel.incrementModalIndexMember()
            }
            viewModel.getCurrentModalIndexMember()
        } else {
            if (mainViewModel.shouldShowNextModal) {
                mainViewModel.shouldShowNextModal = false
                viewModel.modalWasClosed.value = false
                viewModel.incrementModalIndex()
            }
            viewModel.getCurrentModalIndex()
        }
        // Indices above 4 end the sequence. For example, once the counter reaches 5 the modal area
        // is marked closed and no modal is placed.
        if (index > 4) {
            viewModel.modalWasClosed.value = true
            return
        }
        ModalFragmentUtil.factory(index, requireContext())?.let { modal ->
            if (index == 2) {
                modal.wholeCardClickAction = {
                    findNavController().navigateSafe(
                        R.id.voice_assistant_nav_graph,
                        null,
                        simpleNavOption()
                    )
                }
            } else if (index==1){
                modal.wholeCardClickAction = {
                    findNavController().navigateSafe(
                        R.id.menu_shared_nav_graph,
                        null,
                        simpleNavOption()
                    )
                }
            }
            modal.onClose = {
                viewModel.modalWasClosed.value = true
            }
            // The call-to-action opens the troubleshooting web view with a fixed support page URL.
            modal.callToAction = {
                val directions = TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment("https://www.shop.example/en/smart-home/data-protection.html")
                findNavController().navigateSafe(directions)
            }
            view?.let {
                // A commit after the state is saved throws IllegalStateException. This catch logs
                // it and skips placing the modal.
                try {
                    val transaction = childFragmentManager.beginTransaction()
                    // Modal 3 replaces the container only when emptyExperiences is true; otherwise
                    // it is hidden. The flag holds whatever the experiences observer last stored.
                    if (index==3){
                        if (viewModel.emptyExperiences.get()){
                            transaction.replace(R.id.fl_home_welcome_on_boarding_modal, modal)
                        }else{
                            transaction.hide(modal)
                        }
                    }else{
                        transaction.replace(R.id.fl_home_welcome_on_boarding_modal, modal)
                    }
                transaction.commit()
                }catch (e: Exception) {
                    Log.i("TAG", "showOnBoardingModal: ")
                }
            }
        }
    }

    private fun onWeatherEventObserved(): Observer<Event<Int>> {
        return Observer {
            // An event value of 1 triggers a refetch. Other values and events already handled are
            // ignored.
            when (it.contentIfNotHandled) {
                1 -> {
                    fetchWeather()
                }
            }
        }
    }

    private fun fetchWeather() {
        // Any finished status, success or error, passes resource.data, possibly null, to
        // showHouseholdInfo. When fetchWeather returns no LiveData, household info is shown
        // without weather.
        viewModel.fetchWeather()?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> viewModel.progressBarVisibility.set(true)
                else -> {
                    showHouseholdInfo(resource.data)
                    viewModel.progressBarVisibility.set(false)
                }
            }
        } ?:let{
            showHouseholdInfo(null)
        }

    }

    /**
     * The same intent and request code 0 give an equal PendingIntent on each call, and
     * AlarmManager replaces an alarm set with an equal PendingIntent. Repeated calls therefore
     * keep one repeating alarm that fires now and then every 3600000 ms (one hour), waking the
     * device.
     */
    private fun setWeatherUpdateTimer() {
        val alarmManager = requireContext().getSystemService(ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, WeatherAlarmReceiver::class.java)

        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            INTERVAL_IN_MILLISECONDS,
            pendingIntent
        )
    }

    /**
     * Weather fields are copied into experienceEnhanceViewModel only when weather is present, so
     * null keeps the previous sunrise, sunset and timezone. The profile is then loaded to build
     * the greeting from the first name.
     */
    private fun showHouseholdInfo(weather: Weather? = null) {
           viewModel.updateWeatherInfo(weather)
           if (weather != null) {
               experienceEnhanceViewModel.sunriseTime = weather.sunriseTime
               experienceEnhanceViewModel.sunsetTime = weather.sunsetTime
               experienceEnhanceViewModel.apiTimeZone = weather.apiTimezone
           }
           viewModel.getProfile().observe(viewLifecycleOwner) { it ->
                it.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            viewModel.progressBarVisibility.set(false)
                            viewModel.greeting.value =
                                getString(R.string.home_greeting, resource.data?.firstname)
                        }
                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                        }
                        Status.LOADING -> {
                            viewModel.progressBarVisibility.set(true)
                        }
                        else -> {
                        }
                    }
                }
            }

    }

    private fun onEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    // With no session manager the user goes to verification. A login event counts
                    // an app opening.
                    MainViewModel.NO_SESSION_MANAGER -> {
                        findNavController().navigateSafe(R.id.action_homeFragment_to_verificationFragment)
                    }
                    MainViewModel.LOGGED_IN_EVENT -> {
                        getNumberOfTimesAppOpened()
                    }
                }
            }
        }
    }

    override fun deviceManagerInitComplete(deviceFailures: MutableMap<String, AylaError>?) {
    }

    override fun deviceManagerInitFailure(
        error: AylaError?,
        state: AylaDeviceManager.DeviceManagerState?
    ) {
    }

    override fun deviceManagerError(error: AylaError?) {
    }

    /**
     * Pauses and resumes dsManager, then re-runs the welcome and modal decision against the new
     * device list.
     */
    override fun deviceListChanged(change: ListChange?) {
        //listen to any device list changes in real time
        SharedInstances.sessionManager?.dsManager?.onPause()
        SharedInstances.sessionManager?.dsManager?.onResume()
        contentViewHandler()
    }

    override fun deviceManagerStateChanged(
        oldState: AylaDeviceManager.DeviceManagerState?,
        newState: AylaDeviceManager.DeviceManagerState?
    ) {
    }

    /**
     * A new Timer is created on each resume. The first household read runs DELAY (5000 ms) later
     * and then every PERIOD (20000 ms), that is at 5 s, 25 s and 45 s, until onPause.
     */
    private fun startTimer() {
        timer = Timer()
        initializeTimerTask()
        timer?.schedule(timerTask, DELAY, PERIOD)
    }

    private fun stopTimerTask() {
        // Cancelling the Timer also drops its scheduled task. The field is nulled so a stopped
        // timer is not kept.
        timer?.run {
            this.cancel()
            timer = null
        }
    }

    private fun initializeTimerTask() {
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, while LiveData.observe must be called
                // on the main thread, so the work is posted to handler.
                handler.post {
                    // A runnable posted before cancellation may run after the view is gone, when
                    // viewLifecycleOwner throws IllegalStateException. The catch logs it and skips
                    // that tick.
                    try {
                        verificationSharedViewModel.readHousehold()
                            .observe(viewLifecycleOwner, onReadHouseholdObserved())

                    } catch (e: Exception) {
                        Log.i("TAG", "run: " + e.message)
                    }
                }
            }
        }
    }

    private fun onReadHouseholdObserved(): Observer<Resource<Household>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    //refreshing server connection
                    if (dialog != null && progressBar != null && dialog!!.isShowing) {
                        progressBar!!.visibility = View.GONE
                        dialog!!.dismiss()
                        isShownDialog = false
                        findNavController().navigateSafe(
                            R.id.root_nav_graph, null,
                            baseNavOption
                                .build()
                        )
                    } else {
                        it.data?.let { household: Household ->
                            verificationSharedViewModel.setCurrentHousehold(household)
                            householdNotFoundCount = 0
                            // The permission from before the check is kept as a string for
                            // comparison. contentViewHandler re-runs only when the new status is
                            // non-null and differs.
                            val prePermission = viewModel.currentPermissionStatus.value.toString()
                            viewModel.checkCurrentPermission { status ->
                                //current permission change and its different with previous one
                                if (status != null && prePermission != status.toString()) contentViewHandler()
                            }
                        } ?: run{
                            // house hold is null
                            if ((++householdNotFoundCount) >= MAX_GET_HOUSEHOLD_RETRY) {
                                householdNotFoundCount = 0
                                findNavController().navigateSafe(R.id.setup_household_nav_graph)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    progressBar?.visibility = View.GONE
                    // A null message becomes the string "null", so the explicit null check is what
                    // catches it. Only unknown-host errors or errors without a message show the
                    // snackbar; other errors just hide progress.
                    if (it.message.toString()
                            .contains("java.net.UnknownHostException")
                        || it.message == null
                    )
                        showSnackBar("java.net.UnknownHostException")
                }
                Status.LOADING -> viewModel.progressBarVisibility.set(true)
                else -> {
                }
            }
        }
    }

    /**
     * Initialised with the fragment even though it is declared here, so it exists before any
     * observer runs. build() is called for each navigation.
     */
    private val baseNavOption = NavOptions.Builder().setLaunchSingleTop(true)

    private fun showDialogOfCommunicationIssue() {
        // isShownDialog stops a second dialog from stacking. It is reset when a successful read or
        // onDestroyView dismisses the dialog.
        if (isShownDialog) return
        isShownDialog = true
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_communication_issue)
        // Height is 84% of the screen, for example 2000 px tall gives 1680 px, and the dialog is
        // anchored at the bottom.
        val dialogHeight = (requireContext().resources.displayMetrics.heightPixels * 0.84).toInt()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Not cancelable, so only a successful household read or view destruction dismisses it.
        dialog?.setCancelable(false)
        val btnRefresh = dialog?.findViewById<MaterialButton>(R.id.btn_refresh)
        progressBar = dialog?.findViewById<ProgressBar>(R.id.progressBar)
        btnRefresh?.setOnClickListener {
            // Progress shows for 3000 ms and then hides. If online, it shows again while the
            // household is re-read through onReadHouseholdObserved, which closes the dialog on
            // success; offline, nothing more happens until the next tap.
            progressBar?.visibility = View.VISIBLE
            val handler = Handler()
            handler.postDelayed(Runnable {
                progressBar?.visibility = View.GONE
                if (requireContext().isOnline()) {
                    progressBar?.visibility = View.VISIBLE
                    verificationSharedViewModel.readHousehold()
                        .observe(viewLifecycleOwner, onReadHouseholdObserved())
                }
            }, 3000)
        }
        dialog?.show()
    }

    companion object {
        private const val INTERVAL_IN_MILLISECONDS: Long = 3600000
        const val DELAY: Long = 5000
        const val PERIOD: Long = 20000
        private const val MAX_GET_HOUSEHOLD_RETRY = 2
    }
}
