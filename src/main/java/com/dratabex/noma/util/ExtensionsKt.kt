/*
 * Shared Kotlin extension helpers for the app's UI: snackbars, themed alert, date-picker and error
 * dialogs, view visibility and button styling, GIF loading, color conversion between ints and hex
 * strings, and RecyclerView diffing. Several helpers start another app: each builds an Intent (the
 * target package's launch intent, a store details link, a plain URL view, or the dialer) and logs
 * rather than crashes when no activity can handle it. The custom dialogs share one sequence:
 * inflate a layout, fill its views, build an AlertDialog with a transparent window, show it, then
 * size the window. metadataTriggerType maps a collection's schedule metadata to a trigger object
 * and hands the collection and callback to that trigger's onCreate.
 */
package com.dratabex.noma.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dratabex.core.model.trigger.ShortcutColor
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.base.VoiceEducationItemsAdapter
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog

import java.util.Calendar

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.system.exitProcess

private const val MARKET_URL = "market://details?id="
const val DRATABEX_BUY_BAT_DOOR_URL = "https://shop.example/en/pdp/cr123-lithium-batteries.html"
const val DRATABEX_BUY_FILTER_URL = "https://shop.example/en/pdp/air-purifier-replacement-filter.html"
const val DRATABEX_BUY_BAT_WC_URL = "https://shop.example/en/pdp/aa-alkaline-batteries.html"
const val DRATABEX_PURCHASE_IRRIGATION_HUB =
    "https://shop.example/en/pdp/smart-water-timer.html"
const val DRATABEX_BUY_BAT_URL = "https://shop.example/en/pdp/cr2-lithium-battery.html"
/**
 * Radix for getDecimalColor, so the string is parsed as hexadecimal digits.
 */
private const val HEX_COLOR_RADIX: Int = 16
/**
 * Uppercase hex padded with leading zeros to six digits; the padded variant below adds a leading
 * '#'.
 */
private const val HEX_PREFIX: String = "%06X"
private const val HEX_PREFIX_PADDED: String = "#%06X"
private const val CHUCK_HEX_SIZE: Int = 2
/**
 * Mask that keeps the low 24 bits (RRGGBB) and drops the alpha byte before formatting.
 */
private const val HEX_DEFAULT_RRGGBB: Int = 0xffffff
/**
 * Play count handed to GifDrawable.setLoopCount so an animation runs once and stops.
 */
private const val GIF_LOOP_COUNT: Int = 1
private const val ELEVATION_DISABLED: Float = 0.0f
private const val ELEVATION_ENABLED: Float = 4.0f

fun View.showSnackBar(message: String) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_LONG
    ).show()
}

/**
 * The snackbar's action button shows text and passes the clicked view to action; the snackbar
 * stays for LENGTH_LONG unless the action is tapped.
 */
fun View.showSnackBar(message: String, text: String, action: (View) -> Unit) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_LONG
    ).setAction(text) {
        action(it)
    }.show()
}

/**
 * path is a resource id; the listener only changes the loop count and lets Glide handle display
 * and failure as usual.
 */
fun ImageView.loadGifImageOnce(path: Int?) {
    Glide.with(this).asGif()
        .load(path).fitCenter()
        .addListener(object : RequestListener<GifDrawable?> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Limits the animation to GIF_LOOP_COUNT plays before Glide starts it in the
                // target.
                resource.setLoopCount(GIF_LOOP_COUNT)
                // Returning false lets Glide go on to set the drawable into this ImageView.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling (error or placeholder drawables) to
                // Glide.
                return false
            }
        }).into(this)
}

/**
 * Both buttons forward the dialog and the clicked button id to the caller's lambdas; a null
 * negativeText is passed as is to setNegativeButton.
 */
fun Context.showGenericAlertDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String? = null,
    positiveAction: (DialogInterface, Int) -> Unit,
    negativeAction: (DialogInterface, Int) -> Unit
) {
    val alertBuilder = MaterialAlertDialogBuilder(this)
    alertBuilder.setTitle(title)
    alertBuilder.setMessage(message)
    alertBuilder.setPositiveButton(positiveText) { dialogInterface: DialogInterface, which ->
        positiveAction(
            dialogInterface,
            which
        )
    }
    alertBuilder.setNegativeButton(negativeText) { dialogInterface: DialogInterface, which ->
        negativeAction(
            dialogInterface,
            which
        )
    }
    alertBuilder.create()
    alertBuilder.show()
}

fun Context.showGenericAlertDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String? = null,
    positiveAction: (DialogInterface, Int) -> Unit
) {
    // Delegates to the full overload with a negative action that does nothing, so a negative
    // button only closes the dialog.
    showGenericAlertDialog(title, message, positiveText, negativeText, positiveAction) { _, _ -> }
}

/**
 * MULTIPLY scales each channel of the drawable by color, so white pixels take the given color and
 * black pixels stay black.
 */
fun Drawable.setColorFilter(color: Int) =
    this.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY))

fun Spinner.getSpinnerItemByPosition(position: Int): String {
    // Returns toString() of whatever item the spinner's adapter holds at position.
    return getItemAtPosition(position).toString()
}

fun AppCompatActivity.changeMenuIcon() {
    // drawerToggleDelegate can be null, in which case the up indicator is left unchanged.
    drawerToggleDelegate?.setActionBarUpIndicator(
        ContextCompat.getDrawable(
            this,
            R.drawable.ic_hamburger
        ),
        R.string.nav_app_bar_open_drawer_description
    )
}

/**
 * Enabled look: grey button background, white text and raised elevation; disableCustomBtnComponent
 * sets the matching flat look.
 */
fun TextView.enableCustomBtnComponent() {
    this.setBackgroundResource(R.drawable.bg_button_grey)
    this.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite))
    this.elevation = ELEVATION_ENABLED
}

fun TextView.disableCustomBtnComponent() {
    this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorWhiteCardDetail))
    this.setTextColor(ContextCompat.getColor(this.context, R.color.colorDarkIndigo))
    this.elevation = ELEVATION_DISABLED
}

fun SupportedDatePickerDialog.applyButtonStyle() {
    // Both negative and positive buttons get a white background and green text.
    getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.colorWhite
        )
    )
    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
        ContextCompat.getColor(
            context,
            R.color.gleamingGreen
        )
    )
    getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.colorWhite
        )
    )
    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
        ContextCompat.getColor(
            context,
            R.color.gleamingGreen
        )
    )
}

/**
 * minDate is epoch milliseconds; days before it cannot be picked. positiveAction receives the
 * chosen date.
 */
fun Context.showGenericSpinnerDatePickerDialog(
    currentDate: Calendar,
    minDate: Long,
    positiveAction: SupportedDatePickerDialog.OnDateSetListener
) {
    val picker = SupportedDatePickerDialog(
        this,
        R.style.SpinnerDatePickerDialogTheme,
        positiveAction,
        currentDate
    )
    picker.datePicker.minDate = minDate
    picker.show()
    // Styling follows show(), since getButton is called on buttons of the shown dialog.
    picker.applyButtonStyle()
}

/**
 * If the package has a launcher entry it is opened; otherwise the store details page built from
 * MARKET_URL and packageName is opened.
 */
fun Context.launchVoiceAssistantApp(packageName: String) {
    //get package name
    var intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        // VA app opening
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } else {
        // No Intent available to open redirect to market app
        intent = Intent(Intent.ACTION_VIEW)
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(MARKET_URL + packageName)
    }
    // No activity may be able to handle the intent
    try {
        startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        // An unhandled intent is only logged, so the caller gets no signal that nothing opened.
        Log.e(TAG, activityNotFoundException.message.toString())
    }
}

/**
 * Opens url inside the installed package, or its store page when the package has no launcher
 * entry.
 */
fun Context.launchGoogleHomeApp(packageName: String, url: String) {
    var intent: Intent? =
        packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the launch intent is replaced by a plain ACTION_VIEW intent, so
            // url is resolved by whatever activity handles it rather than by the package's
            // launcher activity.
            intent = Intent(Intent.ACTION_VIEW)
        }
        // App opening
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Below API 33 the launch intent keeps its target component and only gains url as data.
        intent.data = Uri.parse(url)
    } else {
        // No Intent available to open redirect to market app
        intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(MARKET_URL + packageName)
    }
    // No activity may be able to handle the intent
    try {
        startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Log.e(TAG, activityNotFoundException.message.toString())
    }
}

/**
 * Function to convert decimal to hex
 * <p/>
 * Only the RRGGBB part of the color is kept, padded to six digits.
 *
 */
fun Int.colorToHex(): String {
    // Example: 0xFF336699 masked with 0xFFFFFF is 0x336699, giving "336699"; -1 gives "FFFFFF".
    return String.format(HEX_PREFIX, this and HEX_DEFAULT_RRGGBB)
}

fun Int.colorToHexPadded(): String {
    // Same masking as colorToHex with a '#' prefix, e.g. 0xFF336699 gives "#336699".
    return String.format(HEX_PREFIX_PADDED, this and HEX_DEFAULT_RRGGBB)
}

/**
 * Function to convert hex to decimal
 * <p/>
 * Use @var HEX_COLOR_RADIX for decimal conversion
 */
fun String.getDecimalColor() = this.toLong(HEX_COLOR_RADIX).toInt()

/**
 * Observes until the first emission whose data is not null, then stops observing and hands that
 * data to onData, so repeated calls for one LiveData don't pile up observers.
 */
fun <T> LiveData<Resource<T>>.observeFirstData(owner: LifecycleOwner, onData: (T) -> Unit) {
    observe(owner, object : Observer<Resource<T>> {
        override fun onChanged(value: Resource<T>) {
            // Emissions whose data is null leave the observer attached and wait for the next one.
            value.data?.let {
                // Detached before onData runs, so anything onData posts to this LiveData is not
                // delivered back here.
                removeObserver(this)
                onData(it)
            }
        }
    })
}

/**
 * @param VH                  The RecyclerView.ViewHolder the list updates
 * @param initialValue        initialValue:List<T> - The initial value of the list
 * @param areItemsTheSame     : (T, T) -> Boolean - Called by the DiffUtil to decide whether two object represent the same Item
 * @param areContentsTheSame  (T, T) -> Boolean - Called by the DiffUtil to decide whether two items have the same data.

 * @return ReadWriteProperty<Any, List<T>> - Dispatching DiffUtil when list changed.
 */
fun <VH : RecyclerView.ViewHolder, T> RecyclerView.Adapter<VH>.basicDiffUtil(
    initialValue: List<T> = listOf(),
    areItemsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    areContentsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem }
): ReadWriteProperty<Any, List<T>> {
    // Each time the delegated property is set, the old and new lists are diffed and the resulting
    // insert, remove, move and change events go to this adapter. The diff runs on the calling
    // thread, and assigning an equal list still runs a diff that dispatches no changes.
    return Delegates.observable(initialValue) { _, oldList, newList ->
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame.invoke(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areContentsTheSame.invoke(oldList[oldItemPosition], newList[newItemPosition])

            override fun getNewListSize() = newList.size

            override fun getOldListSize() = oldList.size
        })
        // Notifies this adapter with the granular change events instead of a full refresh.
        result.dispatchUpdatesTo(this)
    }
}

// Finishes the activity and terminates the process
fun Activity.exitApplication() {
    finish()
    // Ends the process right after finish(), so nothing after this call runs.
    exitProcess(0)
}

/**
 * resource is a drawable resource id, resolved with this view's context.
 */
fun ImageView.swapResource(resource: Int) =
    setImageDrawable(ContextCompat.getDrawable(this.context, resource))

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun AylaCollection.metadataTriggerType(callback: (ShortCutTrigger) -> Unit) {
    // A null or unrecognized schedule_type falls through to Unknown.
    when (metaTriggerType()) {
        "shortcut" -> {
            Shortcut().also {
                // For shortcuts, the color is stored as JSON in custom_attributes under
                // "COLOR_KEY" before onCreate receives this collection.
                this.custom_attributes["COLOR_KEY"] = Gson().toJson(colorFromHex())
            }
        }
        "sunrise_sunset" -> {
            // Any startTimeEachDay other than "sunrise", including null, yields SunSet.
            if (schedule.startTimeEachDay == "sunrise") SunRise() else SunSet()
        }
        "schedule" -> {
            ScheduledTime()
        }
        "specific_time" -> {
            SpecificTime()
        }
        "countdown" -> {
            CountDown()
        }
        else -> {
            Unknown()
        }
    }.onCreate(this, callback)
}

// Convert hex color
private fun AylaCollection.colorFromHex(): ShortcutColor =
    ExperienceHelper.getColorResFromHexString(custom_attributes["experience_color"])?.let {
        // The resolved resource is wrapped with false as its second argument; when the helper
        // returns null the fallback is colorMediumBlue.
        ShortcutColor(
            it,
            false
        )
    } ?: ShortcutColor(R.color.colorMediumBlue, false)

// Get meta trigger type
private fun AylaCollection.metaTriggerType(): String? =
    schedule.metadata?.get("schedule_type")

// Convert the double value to int
fun Double?.convertToInt(): Int = this?.toInt() ?: -1

// Convert the Int value to boolean
fun Int.toBoolean(): Boolean = this == 1

// Convert the boolean value to int
fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Opens url in the installed package if it has a launch intent, otherwise in any app that can view
 * url.
 */
fun Context.launchDrataBexApp(packageName: String, url: String) {
    //get package name
    var intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        // App opening
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The launch intent keeps its target component, so url is delivered to that package's
        // launcher activity.
        intent.data = Uri.parse(url)
    } else {
        // No app available, open the url
        intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(url)
    }
    // No activity may be able to handle the intent
    try {
        startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Log.e(TAG, activityNotFoundException.message.toString())
    }
}

fun Context.startSupportCall() {
    // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
    // call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.data = Uri.parse("tel:18005550100")
    // No activity may be able to handle the intent
    try {
        this.startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Log.e(TAG, activityNotFoundException.message.toString())
    }
}

//Prompts error code modal
fun Context?.showErrorCodesDialog(headerTitle: String, detailInfo: String, btnText: String, errorHandler: () ->  Unit) {
    // With a null Context nothing is shown and errorHandler is never called.
    if (this != null) {
        val errorDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_error_codes_popup, null)
        val errorCodeHeaderTitle = errorDialogView.findViewById<TextView>(R.id.tv_header_title)
        val errorCodeDetailInfo = errorDialogView.findViewById<TextView>(R.id.tv_detail_info)
        val errorCodeBtnOk = errorDialogView.findViewById<MaterialButton>(R.id.btn_ok)
        errorCodeHeaderTitle.text = headerTitle
        errorCodeDetailInfo.text = detailInfo
        errorCodeBtnOk.text = btnText
        val builder = AlertDialog.Builder(this)
        builder.setView(errorDialogView)
        val errorCodeDialog: AlertDialog = builder.create()
        // Transparent window background so only the inflated layout's own background is drawn.
        errorCodeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Setting width to 90% and height 40% of the screen.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val dialogHeight = (resources.displayMetrics.heightPixels * 0.4).toInt()
        errorCodeDialog.show()
        // setLayout comes after show() so this size applies to the shown window.
        errorCodeDialog.window!!.setLayout(dialogWidth, dialogHeight)
        // Touching outside does not close the dialog; the OK button dismisses it and then runs
        // errorHandler.
        errorCodeDialog.setCanceledOnTouchOutside(false)
        errorCodeBtnOk.setOnClickListener {
            errorCodeDialog.dismiss()
            // Runs after dismiss, so the handler sees the dialog already closed.
            errorHandler.invoke()
        }
    }
}

//Prompts error code modal with a taller height
fun Context?.showErrorCodesWCDialog(headerTitle: String, detailInfo: String, btnText: String, errorHandler: () ->  Unit) {
    // Same steps as showErrorCodesDialog; only the height fraction differs.
    if (this != null) {
        val errorDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_error_codes_popup, null)
        val errorCodeHeaderTitle = errorDialogView.findViewById<TextView>(R.id.tv_header_title)
        val errorCodeDetailInfo = errorDialogView.findViewById<TextView>(R.id.tv_detail_info)
        val errorCodeBtnOk = errorDialogView.findViewById<MaterialButton>(R.id.btn_ok)
        errorCodeHeaderTitle.text = headerTitle
        errorCodeDetailInfo.text = detailInfo
        errorCodeBtnOk.text = btnText
        val builder = AlertDialog.Builder(this)
        builder.setView(errorDialogView)
        val errorCodeDialog: AlertDialog = builder.create()
        errorCodeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Setting width to 90% and height 70% of the screen.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // Example: on a 2340 pixel tall screen the height is 1638 pixels, against 936 in
        // showErrorCodesDialog.
        val dialogHeight = (resources.displayMetrics.heightPixels * 0.7).toInt()
        errorCodeDialog.show()
        errorCodeDialog.window!!.setLayout(dialogWidth, dialogHeight)
        errorCodeDialog.setCanceledOnTouchOutside(false)
        errorCodeBtnOk.setOnClickListener {
            errorCodeDialog.dismiss()
            errorHandler.invoke()
        }
    }
}

fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // No active network gives false; otherwise the result is that network's connected state.
    return activeNetwork != null && activeNetwork.isConnected
}

//Prompts the Voice education modal
fun Context?.showVoiceEducationDialog(
    voiceCommandsList: List<VoiceEducationTitleWithDesc>? = null,
    deviceName: String? = null,
    isCommandForGdo: Boolean = false,
    linkVoiceAssistantHandler: () -> Unit
) {
    // With a null Context nothing is shown. isCommandForGdo chooses between the single status text
    // and the list of voice commands.
    if (this != null) {
        val voiceEducationDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_voice_education_popup, null)
        val gdoComponentLayout =
            voiceEducationDialogView.findViewById<LinearLayout>(R.id.included_gdo_component)
        val tvGdoVoiceCommandsDesc =
            voiceEducationDialogView.findViewById<TextView>(R.id.tv_gdo_voice_commands_desc)
        val rvVoiceEducationItemList =
            voiceEducationDialogView.findViewById<RecyclerView>(R.id.rv_voiceEducation_item_list)
        val btnLinkVoiceAssistant =
            voiceEducationDialogView.findViewById<MaterialButton>(R.id.btn_link_my_voice_assistant)
        val btnClose =
            voiceEducationDialogView.findViewById<MaterialButton>(R.id.btn_close)
        if (isCommandForGdo) {
            gdoComponentLayout.visibility = View.VISIBLE
            rvVoiceEducationItemList.visibility = View.GONE
            // Without deviceName the status text view keeps the layout's own text.
            if (deviceName != null) {
                // The formatted string has the device name inserted, and each "$" marker is
                // replaced by the lock icon drawable.
                BindingAdapter.formatSpannableDrawableWithString(
                    tvGdoVoiceCommandsDesc,
                    getString(R.string.voice_command_gdo_status_desc).format(deviceName),
                    "$" to R.drawable.ic_lockicon
                )
            }
        } else {
            val voiceAdapter = VoiceEducationItemsAdapter()
            // A null list leaves the adapter's own default items in place.
            if (voiceCommandsList != null) {
                voiceAdapter.voiceEducationItemInfo = voiceCommandsList
            }
            //Setting adapter to the list
            rvVoiceEducationItemList.adapter = voiceAdapter

        }
        val builder = AlertDialog.Builder(this)
        builder.setView(voiceEducationDialogView)
        val voiceCmdDialog: AlertDialog = builder.create()
        voiceCmdDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Setting width to 85% of the screen width, height wraps the content.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.85).toInt()
        voiceCmdDialog.show()
        voiceCmdDialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        voiceCmdDialog.setCanceledOnTouchOutside(false)
        // The link button closes the dialog and then runs the caller's handler; the close button
        // only dismisses.
        btnLinkVoiceAssistant.setOnClickListener {
            voiceCmdDialog.dismiss()
            linkVoiceAssistantHandler.invoke()
        }
        btnClose.setOnClickListener {
            voiceCmdDialog.dismiss()
        }
    }
}

/**
 * xChord and yChord are window coordinates in pixels where the tooltip is placed, measured from
 * the top-start corner.
 */
fun Context?.showLongPressFeatureDialog(xChord: Int, yChord: Int) {
    if (this != null) {
        val longPressFeatureDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_long_press_feature_tooltip, null)
        val ivModalCloseBtn =
            longPressFeatureDialogView.findViewById<ImageView>(R.id.iv_modal_close)
        val builder = AlertDialog.Builder(this)
        builder.setView(longPressFeatureDialogView)
        val longPressFeatureDialog: AlertDialog = builder.create()
        longPressFeatureDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Setting width to 90% of the screen width.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // Dim amount 0 keeps the screen behind the tooltip undimmed.
        longPressFeatureDialog.window!!.setDimAmount(0.0f)
        longPressFeatureDialog.show()
        longPressFeatureDialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Unlike the error dialogs, a touch outside closes this tooltip.
        longPressFeatureDialog.setCanceledOnTouchOutside(true)

        //Adjusting the position of dialog on the top of the selected option
        val param = WindowManager.LayoutParams()
        // Starts from the shown window's attributes so only gravity and offsets change.
        param.copyFrom(longPressFeatureDialog.window!!.attributes)
        param.gravity = Gravity.TOP or Gravity.START
        param.x = xChord
        // Moves the tooltip down by a 12dp dimension converted to pixels and truncated, e.g.
        // yChord 400 with 36px gives 436.
        param.y = (yChord + resources.getDimension(R.dimen.default_common_12dp).toInt())
        longPressFeatureDialog.window!!.attributes = param
        //Click listener on the close button
        ivModalCloseBtn.setOnClickListener {
            longPressFeatureDialog.dismiss()
        }
    }
}
