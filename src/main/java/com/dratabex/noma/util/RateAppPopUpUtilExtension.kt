/*
 * Decides on each call whether to show an in-app rating prompt, then runs a chain of dialogs whose
 * outcomes are saved in PrefUtils. checkingCriteriaForRatingDialog checks the app-open count,
 * elapsed time, a never-show marker and a single-occurrence flag. It then opens either the base
 * star-rating dialog or, once a high-rating dialog has been deferred, a friendly reminder. In the
 * base dialog, one to three stars lead to a feedback dialog that composes an email, and four or
 * five stars lead to a dialog linking to the Play Store. Cancel and remind-later handlers store
 * UTC timestamps and click counts that gate later prompts after 7 or 14 days, while review and
 * submit actions set the never-show marker.
 */
package com.dratabex.noma.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dratabex.core.util.PrefUtils
import com.dratabex.noma.R
import com.dratabex.noma.ui.view.SimpleRatingBar
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

// minimum number of app openings before the base rating pop-up is shown
private const val APP_OPENED_TIMES = 20

// rating initial values
private const val RATING_ONE_STAR = "1.0"
private const val RATING_TWO_STARS = "2.0"
private const val RATING_THREE_STARS = "3.0"
private const val RATING_FOUR_STARS = "4.0"
private const val RATING_FIVE_STARS = "5.0"

// No. of times click events is clicked
private const val CLICK_ZERO = 0
private const val CLICK_ONE = 1
private const val CLICK_TWO = 2

// date and time & diff between date and time rule
private const val BASE_CRITERIA = "BaseCriteria"
private const val BASE_STAR_RATING_POP_UP = "BaseStarRating"
private const val HIGH_RATING_POP_UP = "HighRating"

// Friendly reminder pop-up rule
private const val NEVER_SHOWING_POP_UP = "never_showing_pop_up"

// mail Id details
private const val MAIL_ID = "support@mail.example"
private const val MAIL_SUBJECT = "NOMA IQ - Feedback"
private const val MAIL_CHOOSER_TITLE = "Send mail..."
private const val MAIL_TYPE = "message/rfc822"

//feedback additional information initial values
private const val STAR_RATING_VALUE = "Rating: "
private const val FEEDBACK_TEXT = "Comments: "
private const val ADDITIONAL_INFO = "Additional Information: "
private const val DATE_TIME_OF_RATING = "Date and Time: "
private const val MOBILE_DEVICE_MODEL = "Device Model: "
private const val OS_VERSION = "Android Version: "

// App's package name
private const val CTC_APP_PACKAGE = "com.dratabex.noma"

/**
 * Function to find out prompt INAPP Pop-up criteria for Rating [prefUtils] & Friendly Reminder pop-up
 */
fun Context?.checkingCriteriaForRatingDialog(prefUtils: PrefUtils) {
    // All three gates must pass: at least 20 openings with a 14-day-old base timestamp, no
    // never-show marker, and the single-occurrence flag still true.
    if (checkingForBaseCriteria(prefUtils)
        && checkingForNeverShowingPopUp(prefUtils)
        && checkingForSingleOccurrence(prefUtils)
    ) {
        // High Rating pop-up functionality
        if (prefUtils.isFromHighRatingPopUp) {
            // Only reached after a high-rating dialog was cancelled or deferred. Either path is
            // enough, but each needs its own saved timestamp: 7 days for an outside click, 14 days
            // for remind later.
            if (checkingForHighRatingOutsideClick(prefUtils) || checkingForHighRatingRemindLater(
                    prefUtils
                )
            ) {
                // A null receiver skips the dialog silently, and no preference changes here.
                this?.let { showFriendlyReminderPopUp(it, prefUtils) }
            }
            // Base rating pop-up functionality
        } else {
            // Both counters must allow a prompt: each is 0, or 1 with enough time passed since its
            // stamp. A count of 2 on either one blocks the base dialog for good.
            if (checkingForRemindLater(prefUtils) && checkingForOutsideClick(prefUtils)) {
                this?.let { showBaseRatingPopUp(it, prefUtils) }
                // Cleared right after showing so later calls do nothing until a cancel or
                // remind-later handler sets it back to true.
                prefUtils.isSingleOccurrenceRatingPopUp = false
            }
        }
    }
}

/**
 * Rule to show base rating pop-up [prefUtils]
 */
private fun checkingForBaseCriteria(prefUtils: PrefUtils): Boolean {
    // For example, 19 openings fail at once. 20 openings pass only if savedDateAndTime is at least
    // 14 days old, and a missing timestamp gives a difference of 0, so the result is false.
    return (prefUtils.appOpenedTimes >= APP_OPENED_TIMES && diffBetweenTwoDates(
        prefUtils,
        BASE_CRITERIA
    ))
}

/**
 * Rule to show rating & friendly reminder pop-ups [prefUtils]
 */
private fun checkingForNeverShowingPopUp(prefUtils: PrefUtils): Boolean {
    // Any non-empty value blocks every prompt. In this file it is written only by
    // setValueForNeverShowingPopUp.
    return prefUtils.neverShowingPopUp.isNullOrEmpty()
}

/**
 * Rule to show rating & friendly reminder pop-ups [prefUtils]
 */
private fun checkingForSingleOccurrence(prefUtils: PrefUtils): Boolean {
    return prefUtils.isSingleOccurrenceRatingPopUp
}

/**
 * Rule to show friendly reminder pop-up [prefUtils]
 */
private fun checkingForHighRatingOutsideClick(prefUtils: PrefUtils): Boolean {
    // Uses the 7-day window on the high-rating outside-click timestamp, not the base one.
    return (!prefUtils.savedDateAndTimeForHighRatingOutsideClick.isNullOrEmpty()
            && diffBetweenTwoDatesForOutsideClick(prefUtils, false))
}

/**
 * Rule to show friendly reminder pop-up [prefUtils]
 */
private fun checkingForHighRatingRemindLater(prefUtils: PrefUtils): Boolean {
    // Uses the 14-day window on the high-rating remind-later timestamp.
    return (!prefUtils.savedDateAndTimeForHighRatingRemindLater.isNullOrEmpty() && diffBetweenTwoDates(
        prefUtils,
        HIGH_RATING_POP_UP
    ))
}

/**
 * Rule to show base rating pop-up [prefUtils]
 */
private fun checkingForRemindLater(prefUtils: PrefUtils): Boolean {
    // For example, count 0 passes at once. Count 1 with the remind-later stamp saved 15 days ago
    // passes, but 10 days ago fails. Count 2 always fails.
    return (prefUtils.numberOfTimesClicksForRemindLater == CLICK_ZERO
            || (prefUtils.numberOfTimesClicksForRemindLater == CLICK_ONE && diffBetweenTwoDates(
        prefUtils,
        BASE_STAR_RATING_POP_UP
    )))
}

/**
 * Rule to show base rating pop-up [prefUtils]
 */
private fun checkingForOutsideClick(prefUtils: PrefUtils): Boolean {
    // Same ladder as the remind-later rule, but with the 7-day window. The default argument makes
    // it read the base outside-click timestamp.
    return (prefUtils.numberOfTimesClicksForOutsideClick == CLICK_ZERO
            || (prefUtils.numberOfTimesClicksForOutsideClick == CLICK_ONE && diffBetweenTwoDatesForOutsideClick(
        prefUtils
    )))
}

/**
 * To show base rating pop-up [prefUtils]
 */
private fun showBaseRatingPopUp(context: Context, prefUtils: PrefUtils) {
    val inflater = LayoutInflater.from(context)
    val popUpView = inflater.inflate(R.layout.dialog_rate_app_popup, null)
    val btnRemindMe: MaterialButton = popUpView.findViewById(R.id.btn_remind_me)
    val ratingBarRating: SimpleRatingBar = popUpView.findViewById(R.id.rb_rating_star)
    val builder = AlertDialog.Builder(context)
    builder.setView(popUpView)
    val baseRatingDialog = builder.create()
    baseRatingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // The value named height is 78% of screen width, and width is 40% of screen height. setLayout
    // takes width first, so on a 1080x2340 screen the dialog is 842 px wide and 936 px tall.
    val height = (context.resources.displayMetrics.widthPixels * 0.78).toInt()
    val width = (context.resources.displayMetrics.heightPixels * 0.4).toInt()
    baseRatingDialog.show()
    // The window is sized after show(), and the non-null assertion relies on the shown dialog
    // having a window.
    baseRatingDialog.window!!.setLayout(height, width)
    baseRatingDialog.setCanceledOnTouchOutside(true)
    // Fires on a tap outside or on back. It advances the outside-click counter and re-arms the
    // single-occurrence flag so a later call can prompt again.
    baseRatingDialog.setOnCancelListener {
        savingTimeAndClicksForOutsideClick(prefUtils)
        prefUtils.isSingleOccurrenceRatingPopUp = true
    }
    // dismiss() does not trigger the cancel listener, so only the remind-later counter advances on
    // this path.
    btnRemindMe.setOnClickListener {
        baseRatingDialog.dismiss()
        savingTimeAndClicksForRemindLater(prefUtils)
        prefUtils.isSingleOccurrenceRatingPopUp = true
    }
    // The Float rating is compared as a string, so only whole values "1.0" to "5.0" match. A value
    // such as 2.5 matches no branch and nothing happens. For low ratings, the timestamp is
    // captured when the star is chosen, not when feedback is sent.
    ratingBarRating.setOnRatingBarChangeListener { _, rating, _ ->
        when(rating.toString()){
            RATING_ONE_STAR -> {
                showLowMediumRatingDialog(
                    context,
                    RATING_ONE_STAR,
                    baseRatingDialog,
                    prefUtils,
                    getCurrentDateTime()
                )
            }
            RATING_TWO_STARS -> {
                showLowMediumRatingDialog(
                    context,
                    RATING_TWO_STARS,
                    baseRatingDialog,
                    prefUtils,
                    getCurrentDateTime()
                )
            }
            RATING_THREE_STARS -> {
                showLowMediumRatingDialog(
                    context,
                    RATING_THREE_STARS,
                    baseRatingDialog,
                    prefUtils,
                    getCurrentDateTime()
                )
            }
            RATING_FOUR_STARS ->{
                showHighRatingDialog(
                    context,
                    RATING_FOUR_STARS,
                    baseRatingDialog,
                    prefUtils
                )
            }
            RATING_FIVE_STARS -> {
                showHighRatingDialog(
                    context,
                    RATING_FIVE_STARS,
                    baseRatingDialog,
                    prefUtils
                )
            }
        }
    }
}

/**
 *  To Save no. of time clicks and date&time details for If click outside the pop-up [prefUtils]
 */
fun savingTimeAndClicksForOutsideClick(prefUtils: PrefUtils) {
    // Transitions: from 0 the count goes to 1 and the first timestamp is saved. From any other
    // value it goes to 2, which makes checkingForOutsideClick fail permanently.
    if (prefUtils.numberOfTimesClicksForOutsideClick == CLICK_ZERO) {
        prefUtils.numberOfTimesClicksForOutsideClick = CLICK_ONE
        // An existing timestamp is kept, so the 7-day window counts from the first outside click.
        if (prefUtils.savedDateAndTimeForOutsideClick.isNullOrEmpty()) {
            prefUtils.savedDateAndTimeForOutsideClick = getCurrentDateTime()
        }
    } else {
        prefUtils.numberOfTimesClicksForOutsideClick = CLICK_TWO
    }
}

/**
 * To Save no. of time clicks and date&time details for If click remind later button [prefUtils]
 */
private fun savingTimeAndClicksForRemindLater(prefUtils: PrefUtils) {
    // Same transitions as the outside-click counter. The first remind-later starts a 14-day wait,
    // and a second one sets the count to 2 and stops the base dialog.
    if (prefUtils.numberOfTimesClicksForRemindLater == CLICK_ZERO) {
        prefUtils.numberOfTimesClicksForRemindLater = CLICK_ONE
        if (prefUtils.savedDateAndTimeForRemindLater.isNullOrEmpty()) {
            prefUtils.savedDateAndTimeForRemindLater = getCurrentDateTime()
        }
    } else {
        prefUtils.numberOfTimesClicksForRemindLater = CLICK_TWO
    }
}

/**
 * To Show low & medium rating pop-up if rate stars 1 to 3 stars are choose [prefUtils]
 */
private fun showLowMediumRatingDialog(
    context: Context,
    ratingValue: String,
    baseRatingDialog: AlertDialog,
    prefUtils: PrefUtils,
    dateTimeOfRating: String
) {
    val inflater = LayoutInflater.from(context)
    val popUpView = inflater.inflate(R.layout.dialog_medium_low_rating_popup, null)
    val btnSubmitFeedback: MaterialButton = popUpView.findViewById(R.id.btn_submit_feedback)
    val ivBackIcon: ImageView = popUpView.findViewById(R.id.iv_back_button)
    val tvInfo: TextView = popUpView.findViewById(R.id.tv_info)
    val tvDesc: TextView = popUpView.findViewById(R.id.tv_desc)
    val etSelectFeedback: EditText = popUpView.findViewById(R.id.et_feedback)
    etSelectFeedback.imeOptions = EditorInfo.IME_ACTION_DONE
    etSelectFeedback.setRawInputType(InputType.TYPE_CLASS_TEXT)
    // lateinit is needed because the focus listener is attached before the dialog is built. The
    // listener can only run once the dialog is shown, and by then the variable is assigned.
    lateinit var lowMediumRatingPopUp: AlertDialog
    // While the field has focus, a tap outside no longer cancels, so dismissing the keyboard is
    // not counted as an outside click. The Done action turns outside cancel back on.
    etSelectFeedback.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            lowMediumRatingPopUp.setCanceledOnTouchOutside(false)
        }
    }
    when (ratingValue) {
        RATING_ONE_STAR -> {
            tvInfo.text = context.getString(R.string.rate_app_1_star_title)
            tvDesc.text = context.getString(R.string.rate_app_1_star_desc)
        }
        RATING_TWO_STARS -> {
            tvInfo.text = context.getString(R.string.rate_app_2_stars_title)
            tvDesc.text = context.getString(R.string.rate_app_1_star_desc)
        }
        RATING_THREE_STARS -> {
            tvInfo.text = context.getString(R.string.rate_app_3_stars_title)
            tvDesc.text = context.getString(R.string.rate_app_3_stars_desc)
        }
    }
    val builder = AlertDialog.Builder(context)
    builder.setView(popUpView)
    lowMediumRatingPopUp = builder.create()
    lowMediumRatingPopUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val height = (context.resources.displayMetrics.widthPixels * 0.78).toInt()
    // Same width rule as the base dialog, but 60% of screen height for the taller feedback layout.
    val width = (context.resources.displayMetrics.heightPixels * 0.6).toInt()
    lowMediumRatingPopUp.show()
    lowMediumRatingPopUp.window!!.setLayout(height, width)
    lowMediumRatingPopUp.setCanceledOnTouchOutside(true)
    // Cancelling here closes the base dialog as well and is recorded on the base outside-click
    // counter, not a separate one.
    lowMediumRatingPopUp.setOnCancelListener {
        lowMediumRatingPopUp.dismiss()
        baseRatingDialog.dismiss()
        savingTimeAndClicksForOutsideClick(prefUtils)
        prefUtils.isSingleOccurrenceRatingPopUp = true
    }
    // The never-show marker is set before the mail intent is built. Feedback text may be empty,
    // and the marker stays set even if no mail app is found.
    btnSubmitFeedback.setOnClickListener {
        lowMediumRatingPopUp.dismiss()
        baseRatingDialog.dismiss()
        setValueForNeverShowingPopUp(prefUtils)
        sendFeedBackDetails(
            context,
            etSelectFeedback.text.toString(),
            ratingValue,
            dateTimeOfRating,
            deviceModelDetails()
        )
    }
    // Back closes only this dialog. The base rating dialog stays open underneath, and no
    // preference changes.
    ivBackIcon.setOnClickListener {
        lowMediumRatingPopUp.dismiss()
    }
    // Returns true only for Done so that event is consumed. Other editor actions keep their
    // default handling.
    etSelectFeedback.setOnEditorActionListener { view, actionId, _ ->
        return@setOnEditorActionListener when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                KeyboardUtils.dismissKeyboardImplicitly(view)
                lowMediumRatingPopUp.setCanceledOnTouchOutside(true)
                true
            }
            else -> false
        }
    }
}

/**
 * To Show high rating pop-up if rate stars 4 or 5 stars are choose [prefUtils]
 */
private fun showHighRatingDialog(
    context: Context,
    ratingValue: String,
    baseRatingDialog: AlertDialog,
    prefUtils: PrefUtils
) {
    val inflater = LayoutInflater.from(context)
    val popUpView = inflater.inflate(R.layout.dialog_high_rating_popup, null)
    val btnRemindMe: MaterialButton = popUpView.findViewById(R.id.btn_remind_me)
    val ivBackIcon: ImageView = popUpView.findViewById(R.id.iv_back_button)
    val tvInfo: TextView = popUpView.findViewById(R.id.tv_info)
    val btnLeaveReview: MaterialButton = popUpView.findViewById(R.id.btn_leave_review)
    // Only four or five stars reach this dialog, so any value other than "4.0" gets the five-star
    // title.
    if(ratingValue == RATING_FOUR_STARS){
        tvInfo.text = context.getString(R.string.rate_app_4_stars_title)
    } else{
        tvInfo.text = context.getString(R.string.rate_app_5_stars_title)
    }
    val builder = AlertDialog.Builder(context)
    builder.setView(popUpView)
    val highRatingPopUp = builder.create()
    highRatingPopUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val height = (context.resources.displayMetrics.widthPixels * 0.78).toInt()
    val width = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
    highRatingPopUp.show()
    highRatingPopUp.window!!.setLayout(height, width)
    highRatingPopUp.setCanceledOnTouchOutside(true)
    // Unlike the base dialog, a cancel here stores a high-rating timestamp. That switches later
    // checks to the friendly-reminder branch.
    highRatingPopUp.setOnCancelListener {
        highRatingPopUp.dismiss()
        baseRatingDialog.dismiss()
        savingTimeForHighRatingOutsideClick(prefUtils)
        prefUtils.isSingleOccurrenceRatingPopUp = true
    }
    // Also closes the base dialog. It starts the 14-day wait tracked by
    // savedDateAndTimeForHighRatingRemindLater.
    btnRemindMe.setOnClickListener {
        highRatingPopUp.dismiss()
        baseRatingDialog.dismiss()
        savingTimeForHighRatingRemindLater(prefUtils)
        prefUtils.isSingleOccurrenceRatingPopUp = true
    }
    ivBackIcon.setOnClickListener {
        highRatingPopUp.dismiss()
    }
    // The store is opened before the dialogs close, and the never-show marker then stops all
    // further prompts.
    btnLeaveReview.setOnClickListener {
        rateTheAppInPlayStore(context)
        highRatingPopUp.dismiss()
        baseRatingDialog.dismiss()
        setValueForNeverShowingPopUp(prefUtils)
    }
}

/**
 * To Save date&time details for If click outside the pop-up [prefUtils]
 */
private fun savingTimeForHighRatingOutsideClick(prefUtils: PrefUtils) {
    // Only the first outside click stamps the time and sets isFromHighRatingPopUp. Later calls
    // keep the original stamp, so the 7-day window does not restart.
    if (prefUtils.savedDateAndTimeForHighRatingOutsideClick.isNullOrEmpty()) {
        prefUtils.savedDateAndTimeForHighRatingOutsideClick = getCurrentDateTime()
        prefUtils.isFromHighRatingPopUp = true
    }
}

/**
 * To Save date&time details for If click remind later button [prefUtils]
 */
private fun savingTimeForHighRatingRemindLater(prefUtils: PrefUtils) {
    // First-call-only stamping, as for the high-rating outside click. Either stamp alone is enough
    // to route later checks to the friendly reminder.
    if (prefUtils.savedDateAndTimeForHighRatingRemindLater.isNullOrEmpty()) {
        prefUtils.savedDateAndTimeForHighRatingRemindLater = getCurrentDateTime()
        prefUtils.isFromHighRatingPopUp = true
    }
}

/**
 * To Show friendly reminder pop-up [prefUtils]
 */
private fun showFriendlyReminderPopUp(context: Context, prefUtils: PrefUtils) {
    // Every exit offered here (cancel, never ask again, leave review) sets the never-show marker.
    // After any of them, checkingForNeverShowingPopUp blocks all prompts.
    val inflater = LayoutInflater.from(context)
    val popUpView = inflater.inflate(R.layout.dialog_friendly_reminder_popup, null)
    val btnNeverAskAgain: MaterialButton = popUpView.findViewById(R.id.btn_never_ask_again)
    val btnLeaveReview: MaterialButton = popUpView.findViewById(R.id.btn_leave_review)
    val builder = AlertDialog.Builder(context)
    builder.setView(popUpView)
    val friendlyReminderPopUp = builder.create()
    friendlyReminderPopUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val height = (context.resources.displayMetrics.widthPixels * 0.78).toInt()
    val width = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
    friendlyReminderPopUp.show()
    friendlyReminderPopUp.window!!.setLayout(height, width)
    friendlyReminderPopUp.setCanceledOnTouchOutside(true)
    friendlyReminderPopUp.setOnCancelListener {
        friendlyReminderPopUp.dismiss()
        setValueForNeverShowingPopUp(prefUtils)
    }
    btnNeverAskAgain.setOnClickListener {
        friendlyReminderPopUp.dismiss()
        setValueForNeverShowingPopUp(prefUtils)
    }
    btnLeaveReview.setOnClickListener {
        rateTheAppInPlayStore(context)
        friendlyReminderPopUp.dismiss()
        setValueForNeverShowingPopUp(prefUtils)
    }
}

/**
 * To redirect the App rate screen to rate the app in Play Store
 */
private fun rateTheAppInPlayStore(context: Context) {
    // Tries the market: scheme first. If no activity handles it, ActivityNotFoundException
    // triggers the web store URL for the same package.
    val uriUrl = Uri.parse("market://details?id=$CTC_APP_PACKAGE")
    val goToMarket = Intent(Intent.ACTION_VIEW, uriUrl)
    // NO_HISTORY keeps the store activity out of the back stack once it is left. MULTIPLE_TASK is
    // combined with it here.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$CTC_APP_PACKAGE")
            )
        )
    }
}

/**
 * Send the email details to given mail ID
 */
private fun sendFeedBackDetails(
    context: Context,
    feedbackDesc: String,
    rating: String,
    dateTime: String,
    deviceDetails: String
) {
    // For example, two stars with the text "slow" produce "Rating: 2.0", a blank line, "Comments:"
    // then "slow". After another blank line come the additional-info header, the date line, the
    // device line and the Android release.
    val emailBody = STAR_RATING_VALUE + rating + "\n\n" +
            FEEDBACK_TEXT + "\n" + feedbackDesc + "\n\n" +
            ADDITIONAL_INFO + "\n\n" +
            DATE_TIME_OF_RATING + dateTime + "\n" +
            MOBILE_DEVICE_MODEL + deviceDetails + "\n" +
            OS_VERSION + Build.VERSION.RELEASE
    // SENDTO with a bare mailto: URI targets email handlers. The recipient array, subject and body
    // go in as extras.
    val emailsToSend = Intent(Intent.ACTION_SENDTO).apply {
        type = MAIL_TYPE
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(MAIL_ID))
        putExtra(Intent.EXTRA_SUBJECT, MAIL_SUBJECT)
        putExtra(Intent.EXTRA_TEXT, emailBody)
    }
    try {
        // The chooser lets the user pick a mail app. If none exists the exception is swallowed, so
        // nothing is shown and no error reaches the caller.
        context.startActivity(Intent.createChooser(emailsToSend, MAIL_CHOOSER_TITLE))
    } catch (ex: android.content.ActivityNotFoundException) {
        // to handle no app exception for email
    }
}

/**
 * To set [prefUtils] value for no need to show friendly reminder pop-up
 */
private fun setValueForNeverShowingPopUp(prefUtils: PrefUtils) {
    // The marker is written only once, and later calls leave an existing value untouched.
    if (prefUtils.neverShowingPopUp.isNullOrEmpty()) {
        prefUtils.neverShowingPopUp = NEVER_SHOWING_POP_UP
    }
}

/**
 * To get the user device model details
 */
private fun deviceModelDetails(): String {
    // Manufacturer and model joined by one space, included in the feedback email body.
    return Build.MANUFACTURER + " " + Build.MODEL
}

/**
 *To get current date & time details
 */
fun getCurrentDateTime(): String {
    val c = Calendar.getInstance()
    // Every stored timestamp has this shape with milliseconds, and both date-difference helpers
    // parse it back with the same pattern.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    // Formatting uses UTC, so stored strings do not depend on the device's zone at save time.
    df.timeZone = TimeZone.getTimeZone("UTC")
    return df.format(c.time)
}

/**
 *To verify the diff between saved date & current date to prompt the INAPP popup for Rating [prefUtils] & Friendly Reminder pop-up
 */
fun diffBetweenTwoDates(prefUtils: PrefUtils, popUpType: String): Boolean {
    // The saved string and a freshly formatted current string go through this same parser, so the
    // subtraction compares values produced in one format.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    // An unknown popUpType maps to null, which makes the function return false.
    val savedDateAndTime = when (popUpType) {
        BASE_CRITERIA -> {
            prefUtils.savedDateAndTime
        }
        BASE_STAR_RATING_POP_UP -> {
            prefUtils.savedDateAndTimeForRemindLater
        }
        HIGH_RATING_POP_UP -> {
            prefUtils.savedDateAndTimeForHighRatingRemindLater
        }
        else -> {
            null
        }
    }
    val savedDate = savedDateAndTime?.let { sdf.parse(it) }
    val currentDate = sdf.parse(getCurrentDateTime())
    var diff = 0L
    // A missing or null timestamp leaves diff at 0, so the 14-day test fails rather than passing.
    if (savedDate != null) {
        diff = currentDate.time - savedDate.time
    }
    // Integer division truncates at each step. For example, 13 days 23 hours becomes 13 days and
    // returns false, while 1,209,600,000 ms is exactly 14 days and returns true.
    val seconds = diff / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    return days >= 14
}

/** To verify the diff between saved date and current date to prompt the INAPP popup
 *  for Rating for click outside the POP-Up for particular time ([isBaseRatingPopUp])
 */

fun diffBetweenTwoDatesForOutsideClick(
    prefUtils: PrefUtils,
    isBaseRatingPopUp: Boolean = true
): Boolean {
    // Same computation as diffBetweenTwoDates but with a 7-day threshold. The boolean picks the
    // base or the high-rating outside-click timestamp.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val savedDateAndTimeForOutsideClick = if (isBaseRatingPopUp) {
        prefUtils.savedDateAndTimeForOutsideClick
    } else {
        prefUtils.savedDateAndTimeForHighRatingOutsideClick
    }
    val savedDate = savedDateAndTimeForOutsideClick?.let { sdf.parse(it) }
    val currentDate = sdf.parse(getCurrentDateTime())
    // As in the 14-day helper, no saved timestamp means a difference of 0, which fails the test.
    var diff = 0L
    if (savedDate != null) {
        diff = currentDate.time - savedDate.time
    }
    val seconds = diff / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    // For example, 604,800,000 ms is exactly 7 days and passes, while 6 days 23 hours truncates to
    // 6 days and fails.
    return days >= 7
}
