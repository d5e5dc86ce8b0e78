/*
 * Shows a floating detail card for the experience held in the activity-scoped dialog view model,
 * and fills its bindable fields from that experience's trigger type and from a paired end
 * experience whose startExperienceID attribute matches it. onCreateDialog builds the window and
 * the click handlers. onViewCreated fills the start side and resumes a countdown whose end_time
 * lies in the future. onResume then finds and fills the end side, which relies on experienceUUID
 * and experienceType already being set. Countdowns tick once a second on a java.util.Timer whose
 * task posts to a main-thread Handler; cancelling resets end_time to "0", stops the timers and
 * raises isCountDownFinished on each view model scoped to the parent fragment.
 */
package com.dratabex.noma.ui.experiences

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.Manually
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.databinding.DialogExperienceEnhanceDetailBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel
import com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel
import com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel
import com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel
import com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel
import com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel
import com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel
import com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.ExperienceHelper
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.metadataTriggerType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The explicit-base form of the Hilt annotation makes the generated Hilt_ class sit between this
 * class and DialogFragment, and that class performs the injection.
 */
@AndroidEntryPoint(DialogFragment::class)
class ExperienceEnhanceDetailDialogFragment : Hilt_ExperienceEnhanceDetailDialogFragment() {


    // variables
    private var dayMap = mapOf(
        Calendar.SUNDAY to "Su",
        Calendar.MONDAY to "M",
        Calendar.TUESDAY to "Tu",
        Calendar.WEDNESDAY to "W",
        Calendar.THURSDAY to "Th",
        Calendar.FRIDAY to "F",
        Calendar.SATURDAY to "S"
    )

    // View Model to interact with viewModel class
    internal val dialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Both view models are scoped to the activity, so the screen that opened this dialog shares
     * selectedExperience, the display fields and triggerExperienceFromChip with it.
     */
    internal val experienceSharedViewModel: ExperienceSharedViewModel by activityViewModels()
    // Binding variable
    lateinit var binding: DialogExperienceEnhanceDetailBinding
    /**
     * Null until onCreateDialog creates it; kept so the click handlers and onViewCreated can
     * dismiss it or attach a cancel listener.
     */
    private var experienceDetailDialog: AlertDialog? = null

    /**
     * Chooses what Start now does: true means the next press cancels. It is set on start, on
     * resume and on each resume tick, and cleared on cancel or when the resume CountDownTimer
     * finishes.
     */
    internal var isTimerRunning: Boolean = false
    /**
     * timer runs timerTask once a second on its own thread, and the task posts each update through
     * handler to the main thread; a new Timer and task are built on every start.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Read on every tick, so setting it to null stops later ticks from posting anything.
     */
    var handler: Handler? = null
    /**
     * Exists only after a countdown is resumed in onViewCreated; it tracks isTimerRunning and does
     * not update the display.
     */
    var expCountDownTimer: CountDownTimer? = null

    /**
     * Owned by the parent fragment, so this dialog must be shown as a child fragment;
     * requireParentFragment throws IllegalStateException on first access otherwise.
     */
    internal val homeDevicesViewModel : HomeDevicesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Each of these lazy view models is looked up in the parent fragment's store on its first read
     * in triggerCountdownCallbackToAdapter, and is created there if the parent has none yet.
     */
    private val deviceDeHumidifierViewModel: DeviceDeHumidifierViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deviceACHisenseViewModel: DeviceACHisenseViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deviceCeilingFanViewModel: DeviceCeilingFanViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val ceilingFanMainGroupViewModel: CeilingFanMainGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val ceilingFanLightGroupViewModel: CeilingFanLightGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val colorLedDeviceViewModel: ColorLedDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deHumidifierGroupViewModel: DeHumidifierGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deviceGarageDoorOpenerViewModel: DeviceGarageDoorOpenerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val garageDoorOpenerLightGroupViewModel: GarageDoorOpenerLightGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deviceHumidifierViewModel: DeviceHumidifierViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val humidifierGroupViewModel: HumidifierGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val waterControllerHubDeviceViewModel: WaterControllerHubDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val wCGroupViewModel: WCGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val tempBulbDeviceViewModel: TempBulbDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val dimmerSwitchDeviceViewModel: DimmerSwitchDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val dualPlugDeviceViewModel: DualPlugDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val deviceGrowLightViewModel: DeviceGrowLightViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val growLightGroupViewModel: GrowLightGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val lightsGroupViewModel: LightsGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val powerGroupViewModel: PowerGroupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val powerStripDeviceViewModel: PowerStripDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val singlePlugDeviceViewModel: SinglePlugDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() })


    // Override onCreateDialog method
    @SuppressLint("InflateParams", "setBackgroundDrawable")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog hosts the layout; onCreateView later
        // hands back this same root view.
        val inflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_experience_enhance_detail, null, false
        )
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)

        // Edit copies the selected experience, and its end experience if one is paired, into the
        // shared view model, then opens the experiences graph.
        binding.ivExperienceEdit.setOnClickListener {
            toolTipVisibilityGone()
            // recreateExperience runs the callback, which makes the experience the one being edited.
            // The end experience gets the same treatment below before navigating to the editor.
            dialogViewModel.selectedExperience?.let { exp ->
                ExperienceHelper.recreateExperience(
                    exp,
                    experienceSharedViewModel,
                    resources,
                    SetCurrentExperienceAction(this, exp)
                )
            }
            // endExperience is filled by fetchMatchingExperience in onResume and stays null when
            // no experience points back to the selected one.
            dialogViewModel.endExperience.get()?.let { exp ->
                ExperienceHelper.recreateEndExperience(
                    exp,
                    experienceSharedViewModel,
                    resources,
                    SetCurrentEndExperienceAction(this, exp)
                )
            }
            // An exception from the navigation call, such as findNavController finding no
            // NavController, is logged and the dialog stays open.
            try {
                findNavController().navigateSafe(R.id.experiences_nav_graph)

            } catch (e: Exception) {
                Log.e("TAG", "onExperienceEditClick: " + e.message)
            }
        }
        // Only a CountDown trigger reacts to this button beyond setting isTimerEnabled; the other
        // trigger types leave the timers untouched.
        binding.btnStartNow.setOnClickListener {
            dialogViewModel.isTimerEnabled = true
            dialogViewModel.selectedExperience?.let { exp ->
                exp.aylaCollection.metadataTriggerType { trigger ->
                    // Toggles the countdown of the selected experience
                    if (trigger is CountDown) {
                        // duration is in seconds, and startTimer takes an absolute end time in
                        // epoch milliseconds: with now T and duration 90 it gets T + 90,000.
                        val duration = exp.aylaCollection.schedule.duration
                        if (isTimerRunning) {
                            cancelCountdownTrigger(exp, duration)
                        } else {
                            isTimerRunning = true
                            binding.btnStartNow.text =
                                requireContext().getString(R.string.general_cancel)
                            startTimer(System.currentTimeMillis() + duration * 1000L)
                        }
                    }
                }
            }
        }

        // Close only stops the on-screen ticking and shows the duration again; end_time is left as
        // it is, so reopening the dialog resumes a running countdown.
        binding.btnClose.setOnClickListener {
            experienceDetailDialog?.dismiss()
            dialogViewModel.selectedExperience?.aylaCollection?.let { exp ->
                exp.schedule?.let { schedule ->
                    stopTimerTask(schedule.duration)
                }
            }
            toolTipVisibilityGone()
        }

        experienceDetailDialog = builder.create()

        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        // The insets are raw pixels, 10 on the left and right, around a transparent fill, so only
        // the inflated card is visible.
        val inset = InsetDrawable(backgroundDrawable, 10, 0, 10, 0)
        experienceDetailDialog?.window?.setBackgroundDrawable(inset)
        // A dim amount of zero leaves the screen behind the card undimmed.
        experienceDetailDialog!!.window!!.setDimAmount(0.0f)

        experienceDetailDialog!!.setCanceledOnTouchOutside(true)

        val params = WindowManager.LayoutParams()
        params.copyFrom(experienceDetailDialog!!.window!!.attributes)
        // With TOP gravity, y is measured down from the top of the window area.
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        // Worked example: a yChord of 400 and a dimension of 69.0 px give y = 469; toInt truncates
        // any fraction of the dimension.
        params.y = dialogViewModel.yChord + resources.getDimension(R.dimen.default_common_23dp).toInt()
        experienceDetailDialog!!.window!!.attributes = params

        // These window settings are applied before the dialog is shown, and onViewCreated later
        // reuses this same instance.
        return experienceDetailDialog!!
    }

    /**
     * Order matters: fetchMatchingExperience sets endExperience, and setEndExperienceData reads it
     * together with experienceType, which onViewCreated has already set.
     */
    override fun onResume() {
        super.onResume()
        fetchMatchingExperience()
        setEndExperienceData()
    }

    override fun onDestroyView() {
        // Stop the ticking timers so they stop posting updates once the dialog is gone.
        timer?.cancel()
        timerTask?.cancel()
        // Setting handler to null makes a tick that runs before cancellation takes effect post
        // nothing.
        handler = null
        expCountDownTimer?.cancel()
        super.onDestroyView()
    }

    // METHOD TO START TIMER FOR COUNTDOWN TRIGGER OF END EXPERIENCE
    internal fun triggerCountdownForEndExperience(
        exp: List<Experience>,
        triggerType: CountDown,
        experienceDuration: Int,
        startExperienceUUID: String
    ) {
        // The match is case-sensitive, unlike the case-insensitive lookup in
        // fetchMatchingExperience.
        val expList = exp.filter {
            startExperienceUUID.equals(it.aylaCollection.custom_attributes["startExperienceID"])
        }
        // With no matching experience nothing is written and no countdown starts.
        if (expList.isNotEmpty()) {
            val currentExp = expList.first()
            val currentTimeInMillis = System.currentTimeMillis()
            // Epoch milliseconds. Both durations are in seconds. Example:
            // 600 s + 300 s gives now + 900,000 ms.
            val endTimeInMillis =
                currentTimeInMillis + ((currentExp.aylaCollection.schedule.duration + experienceDuration) * 1000)
            // The seconds sum is multiplied by 1000 in Int before it is added to the Long, so the
            // result is exact only while the sum stays at or below 2,147,483 seconds; the end time
            // is sent as a decimal string.
            val updatedEndTimeInMilliseconds = endTimeInMillis.toString()
            // The follow-up update runs on every emission of the returned LiveData while the view
            // lifecycle is active, not just once.
            homeDevicesViewModel.updateCustomAttribute(
                currentExp, updatedEndTimeInMilliseconds
            ).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    currentExp, triggerType, experienceDuration
                )
            }
        }
    }

    // METHOD TO CANCEL COUNTDOWN TRIGGER OF END EXPERIENCE
    internal fun cancelCountdownTrigger(exp: Experience, experienceDuration: Int) {
        // updating the experience's countdown end time in metadata
        // "0" is the marker for no running countdown. onViewCreated treats "0" and a missing value
        // alike.
        exp.aylaCollection.custom_attributes["end_time"] = "0"
        binding.btnStartNow.text =
            requireContext().getString(R.string.experience_start_now)
        // The duration is given in seconds and passed on as milliseconds, so 90 becomes 90,000 and
        // the card shows the full countdown length again.
        dialogViewModel.scheduleTime.set(
            UtilMethods.fetchTimeForCountdownExperience(
                (experienceDuration * 1000).toLong()
            )
        )
        // notify the adapters that the countdown finished
        triggerCountdownCallbackToAdapter()
        // set the time of trigger to 0 in sharedModel
        experienceSharedViewModel.triggerExperienceFromChip = 0L
        // stop timer
        stopTimerTask(experienceDuration * 1000)
        // Set only when a countdown was resumed in onViewCreated; a countdown started with the
        // button leaves it null.
        if (expCountDownTimer != null) expCountDownTimer?.cancel()

        isTimerRunning = false

    }

    // Override onCreateView method
    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is already set because DialogFragment calls onCreateDialog before onCreateView;
        // the dialog already holds this root view.
        binding.viewModel = dialogViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    // Override onViewCreated method
    @SuppressLint("UseGetLayoutInflater", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tooltip view is held by the view model; edit, close and cancel on the dialog hide it
        // again.
        dialogViewModel.toolTipView?.visibility = View.VISIBLE
        val exp = dialogViewModel.selectedExperience
        // When no experience is selected, none of the fields are filled, and the end_time lookup
        // below yields null.
        exp?.run {
            // Setting number of selected devices.
            setTotalDevicesCount(exp)
            // Setting the experience name
            dialogViewModel.experienceName.set(exp.name)
            dialogViewModel.experienceUUID.set(exp.aylaCollection.collectionUuid)
            // Setting trigger type
            this.aylaCollection.metadataTriggerType { shortcutTrigger ->
                when (shortcutTrigger) {
                    is CountDown -> {
                        binding.tvStartsAt.text =
                            resources.getString(R.string.experience_starts_in)
                        binding.tvEndsAt.text =
                            resources.getString(R.string.experience_ends_in)
                        // setting the experience type
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Countdown
                        // Example: a duration of 3725 seconds shows 01:02:05.
                        convertSecondsToMinutesAndSeconds(this.aylaCollection.schedule.duration)
                    }

                    is SpecificTime -> {
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Schedule
                        // startTimeEachDay is parsed as HH:mm:ss, so 13:05:00 shows as 01:05 PM;
                        // other formats show a fallback string.
                        dialogViewModel.scheduleTimeForSunriseSunset.set(
                            convertTo12Hours(
                                this.aylaCollection.schedule.startTimeEachDay
                            )
                        )
                        dialogViewModel.daysOfSchedule.set(
                            prepareStringFromDays(this.aylaCollection.schedule.daysOfWeek)
                        )
                    }

                    is SunRise -> {
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Sunrise
                        dialogViewModel.daysOfSchedule.set(
                            prepareStringFromDays(this.aylaCollection.schedule.daysOfWeek)
                        )
                        // sunriseTime holds epoch seconds as text, and a non-numeric value makes
                        // toLong throw. When the text is empty, the enum name is shown in place of
                        // a time.
                        if (dialogViewModel.sunriseTime.isNotEmpty()) {
                            // apiTimeZone is an offset in seconds east of UTC, which is turned
                            // into a zone id for formatting.
                            getTimeZoneIdentifierFromSeconds(dialogViewModel.apiTimeZone)?.let { timezone ->
                                timestampToTimeWithTimeZone(dialogViewModel.sunriseTime.toLong(), timezone).let { timeString ->
                                    dialogViewModel.scheduleTimeForSunriseSunset.set(timeString)
                                }
                            }
                        } else {
                            dialogViewModel.scheduleTimeForSunriseSunset.set(
                                ExperienceTypeEnum.Sunrise.toString()
                            )
                        }
                    }

                    is SunSet -> {
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Sunset
                        dialogViewModel.daysOfSchedule.set(
                            prepareStringFromDays(this.aylaCollection.schedule.daysOfWeek)
                        )
                        // Same path as SunRise, but it reads sunsetTime.
                        if (dialogViewModel.sunsetTime.isNotEmpty()) {
                            getTimeZoneIdentifierFromSeconds(dialogViewModel.apiTimeZone)?.let { timezone ->
                                timestampToTimeWithTimeZone(dialogViewModel.sunsetTime.toLong(), timezone).let { timeString ->
                                    dialogViewModel.scheduleTimeForSunriseSunset.set(timeString)
                                }
                            }
                        } else {
                            dialogViewModel.scheduleTimeForSunriseSunset.set(
                                ExperienceTypeEnum.Sunset.toString()
                            )
                        }
                    }

                    is Shortcut -> {
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Shortcut
                        binding.tvStartsAtValue.text = resources.getString(R.string.shortcut_trigger_title)
                    }

                    is Unknown -> {
                        // Shows the text before the first comma of device_trigger, as entered:
                        // "A,B" shows "A", and a value with no comma shows whole.
                        binding.tvStartsAtValue.isAllCaps = false
                        binding.tvStartsAtValue.text =
                            this.aylaCollection.custom_attributes["device_trigger"]
                                ?.split(",")?.first()
                        dialogViewModel.experienceType.value = ExperienceTypeEnum.Device
                    }

                    else -> {}
                }
            }
        }

        // Runs on an outside touch or back press, since cancel on outside touch was enabled in
        // onCreateDialog.
        experienceDetailDialog?.setOnCancelListener {
            toolTipVisibilityGone()
        }

        // end_time holds the countdown's absolute end in epoch milliseconds as text, or "0" when
        // none is running.
        val endTime = exp?.aylaCollection?.custom_attributes?.get("end_time")
        val duration = exp?.aylaCollection?.schedule?.let { schedule ->
            schedule.duration * 1000
        }

        if (endTime != null && endTime != "0") {
            // A non-numeric end_time makes toLong throw here. An end time in the past only resets
            // the button and leaves the stored value as it is.
            if (endTime.toLong() != 0L && endTime.toLong() > System.currentTimeMillis()) {
                binding.btnStartNow.text = requireContext().getString(R.string.general_cancel)

                val currentTimeInMillis = System.currentTimeMillis()
                // Example: an end time of T + 45,000 read at time T leaves 45,000 ms, and the
                // CountDownTimer below runs for that long.
                val remainingTime = endTime.toLong() - currentTimeInMillis
                startTimer(endTime.toLong())

                // This timer only keeps isTimerRunning in step with the stored end time; the
                // display is driven by timer and timerTask.
                expCountDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        isTimerRunning = true
                    }

                    override fun onFinish() {
                        isTimerRunning = false
                    }
                }.start()
            } else {
                binding.btnStartNow.text = requireContext().getString(R.string.experience_start_now)
            }
        } else {
            // triggerExperienceFromChip is treated as an absolute end time in epoch milliseconds;
            // only a positive value resumes the ticking display.
            if (experienceSharedViewModel.triggerExperienceFromChip.toString() != "0" && experienceSharedViewModel.triggerExperienceFromChip > 0) {
                startTimer(experienceSharedViewModel.triggerExperienceFromChip)
                isTimerRunning = true
                binding.btnStartNow.text = requireContext().getString(R.string.general_cancel)
            }
            // isTimerEnabled is cleared only when no end_time countdown is stored.
            dialogViewModel.isTimerEnabled = false
        }
    }

    /**
     * Example: 19800 seconds gives the offset id "+05:30", and 0 gives "Z". Offsets beyond ±18
     * hours make ofTotalSeconds throw DateTimeException.
     */
    private fun getTimeZoneIdentifierFromSeconds(seconds: Int): String? {
        val zoneOffset = ZoneOffset.ofTotalSeconds(seconds)
        return ZoneId.from(zoneOffset).id
    }

    /**
     * timestamp is in epoch seconds. Example: 0 in zone "+05:30" formats as 05:30 AM.
     */
    private fun timestampToTimeWithTimeZone(timestamp: Long, timeZoneId: String): String {
        val instant = Instant.ofEpochSecond(timestamp)
        val zoneId = ZoneId.of(timeZoneId)
        val zonedDateTime = instant.atZone(zoneId)
        val formatter = DateTimeFormatter.ofPattern("hh:mm a").withZone(zoneId)
        return formatter.format(zonedDateTime)
    }

    /**
    Starting day of the week is sunday = 1 to saturday (i.e.,7)
     */
    private fun prepareStringFromDays(days: IntArray?): String {
        val dayMap = mapOf(
            Calendar.SUNDAY to "Sun",    // Sunday = 1
            Calendar.MONDAY to "Mon",    // Monday = 2
            Calendar.TUESDAY to "Tue",   // Tuesday = 3
            Calendar.WEDNESDAY to "Wed", // Wednesday = 4
            Calendar.THURSDAY to "Thu",  // Thursday = 5
            Calendar.FRIDAY to "Fri",    // Friday = 6
            Calendar.SATURDAY to "Sat"   // Saturday = 7
        )

        // Days are sorted first and unknown numbers are dropped: [4, 2, 9] gives "(Mon, Wed)",
        // while null or empty gives "()".
        val daysString = (days?.sorted()?.mapNotNull { dayMap[it] } ?: emptyList()).joinToString(", ")
        return "($daysString)"
    }
    /**
    Starting day of the week is sunday = 1 to saturday (i.e.,7)
     */

    private fun prepareStringFromDaysForEnd(days: IntArray?): String {
        val dayMap = mapOf(
            Calendar.SUNDAY to "Sun",    // Sunday = 1
            Calendar.MONDAY to "Mon",    // Monday = 2
            Calendar.TUESDAY to "Tue",   // Tuesday = 3
            Calendar.WEDNESDAY to "Wed", // Wednesday = 4
            Calendar.THURSDAY to "Thu",  // Thursday = 5
            Calendar.FRIDAY to "Fri",    // Friday = 6
            Calendar.SATURDAY to "Sat"   // Saturday = 7
        )

        // Only the highest day number is shown, with no parentheses: [2, 7] gives "Sat", and null
        // or empty gives "".
        val daysString = days?.takeIf { it.isNotEmpty() }?.maxOrNull()?.let { dayMap[it] } ?: ""
        return (daysString)
    }


    // Method to format seconds as hours, minutes and seconds
    @SuppressLint("SetTextI18n")
    private fun convertSecondsToMinutesAndSeconds(totalSecs: Int) {
        // Hours are not wrapped at 24: 90000 seconds gives 25:00:00.
        val hours = totalSecs / 3600
        val minutes = (totalSecs % 3600) / 60
        val seconds = totalSecs % 60

        // Format the output as HH:MM:SS
        val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        dialogViewModel.scheduleTime.set(formattedTime)
    }

    // Method to format seconds as hours, minutes and seconds for the end experience
    @SuppressLint("SetTextI18n")
    private fun convertSecondsToMinutesAndSecondsForEnd(totalSecs: Int) {
        val hours = totalSecs / 3600
        val minutes = (totalSecs % 3600) / 60
        val seconds = totalSecs % 60

        // Format the output as HH:MM:SS
        val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        // Same formatting as convertSecondsToMinutesAndSeconds, but it fills the end-side field.
        dialogViewModel.endScheduleTime.set(formattedTime)
    }

    /**
     * The start time must be HH:mm:ss or parse throws DateTimeParseException. LocalTime wraps past
     * midnight: 23:30:00 plus 3600 gives 00:30:00, shown as 12:30 AM.
     */
    fun addSecondsToTime(startTime: String, secondsToAdd: Int) {
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val time = LocalTime.parse(startTime, formatter)
        val newTime = time.plusSeconds(secondsToAdd.toLong())
        val endTime = newTime.format(formatter)
        dialogViewModel.endScheduleTime.set(convertTo12Hours(endTime))
    }

    private fun convertTo12Hours(time: String): String {
        // Example: 13:05:00 gives 01:05 PM. A null parse result gives "Invalid Time", and a thrown
        // exception gives "Invalid Time Format".
        return try {
            val sdf24 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdf12 = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val date = sdf24.parse(time)
            date?.let { sdf12.format(it) } ?: "Invalid Time"
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Time Format"
        }
    }

    // METHOD TO UPDATE COUNTDOWN TRIGGER IN ADAPTER
    internal fun triggerCountdownCallbackToAdapter() {
        // Raises the flag on the home view model and on each device or group view model held by
        // the parent fragment; each observer of isCountDownFinished there gets true.
        homeDevicesViewModel.isCountDownFinished.value = true
        deviceDeHumidifierViewModel.isCountDownFinished.value = true
        deviceACHisenseViewModel.isCountDownFinished.value = true
        deviceCeilingFanViewModel.isCountDownFinished.value = true
        ceilingFanMainGroupViewModel.isCountDownFinished.value = true
        ceilingFanLightGroupViewModel.isCountDownFinished.value = true
        colorLedDeviceViewModel.isCountDownFinished.value = true
        deHumidifierGroupViewModel.isCountDownFinished.value = true
        deviceGarageDoorOpenerViewModel.isCountDownFinished.value = true
        garageDoorOpenerLightGroupViewModel.isCountDownFinished.value = true
        deviceHumidifierViewModel.isCountDownFinished.value = true
        humidifierGroupViewModel.isCountDownFinished.value = true
        waterControllerHubDeviceViewModel.isCountDownFinished.value = true
        wCGroupViewModel.isCountDownFinished.value = true
        tempBulbDeviceViewModel.isCountDownFinished.value = true
        dimmerSwitchDeviceViewModel.isCountDownFinished.value = true
        dualPlugDeviceViewModel.isCountDownFinished.value = true
        deviceGrowLightViewModel.isCountDownFinished.value = true
        growLightGroupViewModel.isCountDownFinished.value = true
        lightsGroupViewModel.isCountDownFinished.value = true
        powerGroupViewModel.isCountDownFinished.value = true
        powerStripDeviceViewModel.isCountDownFinished.value = true
        singlePlugDeviceViewModel.isCountDownFinished.value = true
    }

    /**
     * Despite its name, the argument is an absolute end time in epoch milliseconds, not a count of
     * seconds.
     */
    internal fun startTimer(totalSeconds: Long) {
        // Set up and start the timer
        timer?.cancel()
        // A cancelled Timer cannot schedule again, and a TimerTask can be scheduled only once, so
        // both are built anew on each start.
        timer = Timer()
        handler = Handler(Looper.getMainLooper())
        // Example: an end time of now + 2,500 gives 2,500 ms, and a past end time gives a negative
        // value, which shows 00:00 on the first tick.
        val millis = totalSeconds - System.currentTimeMillis()
        initializeTimerTask(millis)
        // The first tick runs at once, then one runs every 1000 ms.
        timer?.scheduleAtFixedRate(timerTask, 0, 1000)
    }

    /**
     * The value is handed unchanged to UtilMethods.fetchTimeForCountdownExperience, which this
     * class otherwise calls with milliseconds.
     */
    internal fun stopTimerTask(time: Int) {
        // Stop the timer and reset resources
        timer?.apply {
            cancel()
            // Inside apply, this assignment clears the fragment's timer field.
            timer = null
        }

        timerTask?.cancel()
        // Ticks already posted to the main thread still run, but no tick posts anything after
        // this.
        handler = null

        // Set the formatted time on the dialog view model
        dialogViewModel.scheduleTime.set(
            UtilMethods.fetchTimeForCountdownExperience(time.toLong())
        )
    }


    private fun initializeTimerTask(duration: Long) {
        // The remaining time is captured by the task and changed only inside the posted runnable,
        // so all reads and writes happen on the main thread.
        var totalRemainingTime = duration

        timerTask = object : TimerTask() {
            override fun run() {
                // Each tick shows the current remaining time and then subtracts 1000: 2,500 shows
                // 2,500, then 1,500, then 500, and then -500 hits the stop branch.
                handler?.post(Runnable {
                    try {
                        // At zero or below, the timer is cancelled and "00:00" is shown in place
                        // of a formatted time.
                        if (totalRemainingTime <= 0) {
                            // Stop timer when time runs out
                            timer?.cancel()
                            // Show zero time when the countdown is over
                            dialogViewModel.scheduleTime.set("00:00")
                            return@Runnable
                        }

                        // Format the remaining milliseconds
                        val formattedTime =
                            UtilMethods.fetchTimeForCountdownExperience(totalRemainingTime)

                        // Update the time displayed in the ViewModel
                        dialogViewModel.scheduleTime.set(formattedTime)

                        // Decrement the remaining time by 1000 milliseconds (1 second)
                        totalRemainingTime -= 1000
                    } catch (e: Exception) {
                        // Log the exception details for debugging
                        Log.e("TimerTask", "Countdown error", e)
                    }
                })
            }
        }
    }

    // OBSERVER FOR EXPERIENCE CREATED
    internal fun onExperienceCreatedObserver(): Observer<Event<Resource<AylaCollection>>> =
        Observer { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    // Only SUCCESS is handled; other statuses, and events whose content
                    // getContentIfNotHandled does not return, change nothing.
                    Status.SUCCESS -> {
                        val aylaCollection = resource.data
                        // A null payload clears selectedExperience.
                        dialogViewModel.selectedExperience = aylaCollection?.let { collection -> Experience(collection) }
                    }
                    else -> {}
                }
            }
        }

    private fun setTotalDevicesCount(exp: Experience) {
        // When the fragment has no context, such as after detaching, the device summary is set to
        // null.
        dialogViewModel.devicesInExperience.set(context?.let {
            UtilMethods.displayDeviceAndGroupDetailsOfExperience(
                it, exp
            )
        })
    }

    private fun toolTipVisibilityGone() {
        dialogViewModel.toolTipView?.visibility = View.GONE
    }

    private fun fetchMatchingExperience() {
        val experiences = dialogViewModel.unfilteredExperiences
        val startExperienceID = if (experiences.isNotEmpty()) {
            // The first experience whose startExperienceID equals the current UUID, ignoring case,
            // becomes the end experience.
            experiences.find {
                // Kotlin's nullable equals treats two nulls as equal, so an experience without the
                // attribute matches while experienceUUID holds null.
                it.aylaCollection.custom_attributes["startExperienceID"]
                    .equals(dialogViewModel.experienceUUID.get(), ignoreCase = true)
            }
        } else {
            null
        }

        // Despite its name, startExperienceID holds the matched Experience, not an id.
        if (startExperienceID != null) {
            Log.d("TAG", "Matching experiences found")
            dialogViewModel.endExperience.set(startExperienceID)
        } else {
            Log.d("TAG", "No matching experiences found")
            // Clearing it makes setEndExperienceData fall back to the Manually end type.
            dialogViewModel.endExperience.set(null)
        }
    }

    private fun setEndExperienceData() {
        dialogViewModel.endExperience.get()?.run {
            this.aylaCollection.metadataTriggerType { shortcutTrigger ->
                when (shortcutTrigger) {
                    is CountDown -> {
                        dialogViewModel.endExperienceType.value =
                            EndExperienceTypeEnum.Countdown
                        // When the start experience is a Schedule, the end time is its start time
                        // plus this countdown's duration. Example: 22:00:00 plus 1800 seconds
                        // shows 10:30 PM, with the start's days reused.
                        if (this.aylaCollection.schedule != null) {
                            if (dialogViewModel.experienceType.value == ExperienceTypeEnum.Schedule) {
                                dialogViewModel.selectedExperience?.aylaCollection?.schedule?.startTimeEachDay?.let { startTimeEachDay ->
                                    addSecondsToTime(
                                        startTimeEachDay,
                                        this.aylaCollection.schedule.duration
                                    )
                                }
                                dialogViewModel.endDaysOfSchedule.set(
                                    prepareStringFromDays(
                                        dialogViewModel.selectedExperience?.aylaCollection?.schedule?.daysOfWeek
                                    )
                                )
                            } else {
                                // For any other start type, the countdown length is shown as
                                // HH:MM:SS.
                                convertSecondsToMinutesAndSecondsForEnd(this.aylaCollection.schedule.duration)
                            }
                        }
                    }

                    is SpecificTime -> {
                        dialogViewModel.endExperienceType.value =
                            EndExperienceTypeEnum.Schedule
                        // Shows the end schedule's own start time in 12-hour form and its days; a
                        // missing time or day list leaves the previous value in place.
                        if (this.aylaCollection?.schedule != null) {
                            this.aylaCollection?.schedule?.startTimeEachDay?.let {
                                dialogViewModel.endScheduleTimeForSunriseSunset.set(
                                    convertTo12Hours(it)
                                )
                            }
                            this.aylaCollection?.schedule?.daysOfWeek?.let {
                                dialogViewModel.endDaysOfSchedule.set(prepareStringFromDays(it))
                            }
                        }
                    }

                    is SunRise -> {
                        dialogViewModel.endExperienceType.value = EndExperienceTypeEnum.Sunrise
                        // The sun-based end types show only the highest scheduled day, through
                        // prepareStringFromDaysForEnd.
                        if (this.aylaCollection.schedule != null) {
                            dialogViewModel.endDaysOfSchedule.set(
                                prepareStringFromDaysForEnd(
                                    this.aylaCollection.schedule.daysOfWeek
                                )
                            )
                        }
                        // As on the start side, an empty sunriseTime shows the enum name in place
                        // of a time.
                        if (dialogViewModel.sunriseTime.isNotEmpty()) {
                            getTimeZoneIdentifierFromSeconds(dialogViewModel.apiTimeZone)?.let { timezone ->
                                timestampToTimeWithTimeZone(dialogViewModel.sunriseTime.toLong(), timezone).let { timeString ->
                                    dialogViewModel.endScheduleTimeForSunriseSunset.set(timeString)
                                }
                            }
                        } else {
                            dialogViewModel.endScheduleTimeForSunriseSunset.set(
                                ExperienceTypeEnum.Sunrise.toString()
                            )
                        }
                    }

                    is SunSet -> {
                        dialogViewModel.endExperienceType.value = EndExperienceTypeEnum.Sunset
                        if (this.aylaCollection.schedule != null) {
                            dialogViewModel.endDaysOfSchedule.set(
                                prepareStringFromDaysForEnd(
                                    this.aylaCollection.schedule.daysOfWeek
                                )
                            )
                        }
                        if (dialogViewModel.sunsetTime.isNotEmpty()) {
                            getTimeZoneIdentifierFromSeconds(dialogViewModel.apiTimeZone)?.let { timezone ->
                                timestampToTimeWithTimeZone(dialogViewModel.sunsetTime.toLong(), timezone).let { timeString ->
                                    dialogViewModel.endScheduleTimeForSunriseSunset.set(timeString)
                                }
                            }
                        } else {
                            dialogViewModel.endScheduleTimeForSunriseSunset.set(
                                ExperienceTypeEnum.Sunset.toString()
                            )
                        }
                    }

                    is Manually -> {
                        // Manually has a branch only on the end side; onViewCreated has none for
                        // the start experience.
                        dialogViewModel.endExperienceType.value =
                            EndExperienceTypeEnum.Manually
                    }

                    is Unknown -> {
                        dialogViewModel.endExperienceType.value = EndExperienceTypeEnum.Device
                        // Shows the text before the first comma of device_trigger as entered, with
                        // all-caps turned off.
                        binding.tvEndsAtValue.isAllCaps = false
                        this.aylaCollection.custom_attributes?.let { attributes ->
                            binding.tvEndsAtValue.text =
                                attributes["device_trigger"]
                                    ?.split(",")?.first()
                        }
                    }

                    else -> {}
                }
            }
        }

        // With no paired end experience, the end side shows Manually.
        if(dialogViewModel.endExperience.get() == null){
            dialogViewModel.endExperienceType.value = EndExperienceTypeEnum.Manually
        }
    }
}
