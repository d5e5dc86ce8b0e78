/*
 * Binding adapters that data-binding layouts call to push view-model values onto views, each one
 * setting visibility, enabled state, alpha, text, images or touch and click listeners on its
 * receiving view. Most adapters work only from their arguments. The garage door adapters also read
 * the current clock, so the same arguments can give a different result once about nine seconds
 * have passed since a toggle. A few plain helpers, such as spannable icon formatting and
 * focus-loss error handling, are called from code rather than from layouts. They share the private
 * applySpan and getDisplayableDoorStatusText helpers and the two alpha constants at the end.
 */
package com.dratabex.noma.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import com.mitenia.aylasdk.AylaDevice
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.acgroup.ACGroupViewModel
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel
import com.dratabex.noma.ui.device.util.WaterControllerProperties
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel
import com.dratabex.noma.ui.view.CustomTextInputLayout
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

object BindingAdapter {

    /**
     * Both colours are nullable. A null colour falls back to the white resource, so displayError
     * always receives concrete colour ints.
     */
    @BindingAdapter(requireAll = false, value = ["errorMessage", "errorColor", "strokeColorOnError"])
    @JvmStatic
    fun CustomTextInputLayout.showErrorMessage(
        errorMessage: String,
        errorColor: Int?,
        strokeColorOnError: Int?
    ) {
        val colorOnError = errorColor ?: context.getColor(R.color.colorWhite)
        val strokeOnError = strokeColorOnError ?: context.getColor(R.color.colorWhite)
        // Hands the message and both resolved colours to displayError on the layout.
        displayError(errorMessage, colorOnError, strokeOnError)
    }

    /**
     * Builds a SpannableString from a string resource. For each pair, the first character of the
     * first occurrence of the key text is covered by the drawable, tinted to the TextView's
     * default text colour. Example: the text "Tap # to add" with key "#" draws the icon where the
     * "#" sits.
     */
    fun formatSpannableDrawable(
        textView: TextView, @StringRes resource: Int, vararg keys: Pair<String, Int>
    ) = with(textView) {
        // defaultColor is the colour of the default state, so the icons follow the normal text
        // colour, not the pressed or disabled colour.
        val colorStateList = textColors
        val color = colorStateList.defaultColor

        val string = SpannableString(context.getString(resource))
        keys.forEach { key ->
            string.applySpan(context, key.second, color, key.first)
        }
        text = string
    }

    /**
     * Same as formatSpannableDrawable, but takes the text itself instead of a resource id.
     */
    fun formatSpannableDrawableWithString(
        textView: TextView, resource: String, vararg keys: Pair<String, Int>
    ) = with(textView) {
        val colorStateList = textColors
        val color = colorStateList.defaultColor

        val string = SpannableString(resource)
        keys.forEach { key ->
            string.applySpan(context, key.second, color, key.first)
        }
        text = string
    }

    /**
     * Scales the drawable's bounds to 80% of its intrinsic size; a 24x24 icon becomes 19x19, since
     * toInt truncates 19.2. A missing drawable resource makes the !! throw NullPointerException.
     * If the key is absent, indexOf returns -1 and setSpan gets a start of -1, which
     * SpannableString rejects with IndexOutOfBoundsException.
     */
    private fun SpannableString.applySpan(
        context: Context, @DrawableRes drawable: Int, @ColorInt color: Int, key: String
    ) {
        val contextDrawable = ContextCompat.getDrawable(context, drawable)?.apply {
            setBounds(0, 0, (intrinsicWidth * .8).toInt(), (intrinsicHeight * .8).toInt())
        }!!
        // On API 23 and higher, DrawableCompat.wrap returns the drawable itself, so the tint lands
        // on contextDrawable, the same object the span uses.
        DrawableCompat.wrap(contextDrawable).apply {
            DrawableCompat.setTint(this, color)
        }

        // Only the first match of the key gets the icon, and the span covers one character (index
        // to index + 1) with no flags. Later repeats of the key stay as plain text.
        val index = indexOf(key)
        setSpan(
            VerticalImageSpan(contextDrawable), index, index + 1,
            0
        )
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and also blocks opening it by swipe. Unlocking
     * allows both again.
     */
    @BindingAdapter("drawerEnabled")
    @JvmStatic
    fun DrawerLayout.drawerEnabled(isDrawerEnabled: Boolean) {
        if (isDrawerEnabled) {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the surrounding layout takes back the bar's space.
     */
    @BindingAdapter("appBarEnabled")
    @JvmStatic
    fun AppBarLayout.appBarEnabled(isAppBarEnabled: Boolean) {
        visibility = if (isAppBarEnabled) View.VISIBLE else View.GONE
    }

    /**
     * A valid form gives an enabled, fully opaque button. An invalid form gives a disabled button
     * at half alpha.
     */
    @BindingAdapter("buttonEnabled")
    @JvmStatic
    fun MaterialButton.buttonEnabled(isFormValid: Boolean) {
        isEnabled = isFormValid
        if (isFormValid) {
            alpha = FULL_TRANSPARENCY
        } else {
            alpha = HALF_TRANSPARENCY
        }
    }

    /**
     * With zero devices the button shows the plain filter label, disabled at half alpha. Any other
     * count is formatted into experience_filter_count; for example, 3 devices fill its format
     * argument with 3. Negative counts also take this enabled branch.
     */
    @BindingAdapter(value = ["filterText"])
    @JvmStatic
    fun MaterialButton.filterText(
        deviceCount: Int
    ) {
        val txt: String
        if (deviceCount == 0) {
            isEnabled = false
            alpha = HALF_TRANSPARENCY
            // String.format with no arguments still parses the text as a format string, so any '%'
            // in experience_filter must be written as '%%'.
            txt = String.format(context.getString(R.string.experience_filter))
        } else {
            isEnabled = true
            alpha = FULL_TRANSPARENCY
            txt = String.format(context.getString(R.string.experience_filter_count), deviceCount)
        }
        text = txt
    }

    @BindingAdapter("cardViewEnabled")
    @JvmStatic
    fun CardView.cardViewEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (isEnabled) {
            alpha = FULL_TRANSPARENCY
        } else {
            alpha = HALF_TRANSPARENCY
        }
    }

    /**
     * Three required attributes, applied in order. First, a switch that may not be used
     * (isSwitchTurnedOff false) is forced off. Then, unless editing, the checked state is set from
     * isSwitchTurnedOff, inverted when powerbarState is true. Trace: isSwitchTurnedOff true with
     * powerbarState true gives unchecked; isSwitchTurnedOff false with powerbarState true gives
     * checked again after the first step cleared it. Clicks are allowed only when
     * isSwitchTurnedOff is true.
     */
    @BindingAdapter("resetSwitchOutlet", "resetSwitchOutletState", "isEditing")
    @JvmStatic
    fun Switch.resetSwitch(isSwitchTurnedOff: Boolean, powerbarState: Boolean, isEditing: Boolean) {
        if (!isSwitchTurnedOff && isChecked) {
            isChecked = false
        }
        if (!isEditing) {
            if (powerbarState) {
                isChecked = isSwitchTurnedOff.not()
            } else {
                isChecked = isSwitchTurnedOff
            }
        }
        isClickable = isSwitchTurnedOff
    }


    /**
     * Overload for rename screens, chosen by its two attributes. The button is enabled only when
     * the new name has a non-blank character and differs from the old name. Examples: old
     * "Kitchen" with new "Kitchen" stays disabled, as does new "  ", while new "Kitchen 2" enables
     * it.
     */
    @BindingAdapter(requireAll = true, value = ["newName", "oldName"])
    @JvmStatic
    fun MaterialButton.buttonEnabled(newName: String?, oldName: String?) {
        isEnabled = newName.isNullOrBlank().not() && newName != oldName
        if (isEnabled) {
            alpha = FULL_TRANSPARENCY
        } else {
            alpha = HALF_TRANSPARENCY
        }
    }

    @BindingAdapter("seekBarEnabled")
    @JvmStatic
    fun SeekBar.seekBarEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * toInt throws NumberFormatException for non-numeric or decimal text such as "12.5", and
     * nothing here catches it.
     */
    @BindingAdapter("progressStrToInt")
    @JvmStatic
    fun SeekBar.progressStrToInt(
        progress: String
    ) {
        setProgress(progress.toInt())
    }

    @BindingAdapter("progressBarVisible")
    @JvmStatic
    fun ProgressBar.progressBarVisible(isProgressBarVisible: Boolean) {
        visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
    }

    /**
     * Same mapping as progressBarVisible and isVisibleGone, but for any View.
     */
    @BindingAdapter("loadingViewVisibility")
    @JvmStatic
    fun View.loadingViewVisibility(isLoading: Boolean) {
        visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    @BindingAdapter("isVisibleGone")
    @JvmStatic
    fun View.isVisibleGone(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike isGone, which removes it.
     */
    @BindingAdapter("isInvisible")
    @JvmStatic
    fun View.isInvisible(isInvisible: Boolean) {
        visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("isGone")
    @JvmStatic
    fun View.isGone(isGone: Boolean) {
        visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * Blank means null, empty or whitespace only, so a value of "  " hides the view.
     */
    @BindingAdapter("checkEmptyData")
    @JvmStatic
    fun View.checkEmptyData(data: String?) {
        visibility = if (data.isNullOrBlank().not()) View.VISIBLE else View.GONE
    }

    /**
     * A click listener is used instead of a checked-change listener, so onUserCheckChange fires
     * for user taps but not when code or binding sets isChecked. CompoundButton toggles before it
     * calls the click listener, so view.isChecked is already the new state. A null listener clears
     * any earlier click listener, and a null view does nothing.
     */
    @BindingAdapter("setCheckedChangeListener")
    @JvmStatic
    fun setCheckedChangeListener(
        view: CompoundButton?,
        listener: OnSwitchCheckedChangeListener?
    ) {
        if (listener == null) {
            view?.setOnClickListener(null)
        } else {
            view?.setOnClickListener {
                listener.onUserCheckChange(view.isChecked, view)
            }
        }
    }

    /**
     * Chooses toolbar colours by an integer code. The values 2, 3 and 4 blank the title and set
     * their own background and icon tint. Every other value keeps the title and uses the brilliant
     * blue background with a white icon. When the toolbar has no navigation icon, the icon tint is
     * skipped.
     */
    @BindingAdapter("tintToolbar")
    @JvmStatic
    fun Toolbar.tintToolbar(tintToolbar: Int) {
        when (tintToolbar) {
            2 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.light_periwinkle))
                title = ""
                navigationIcon?.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            }
            3 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                title = ""
                navigationIcon?.setColorFilter(ContextCompat.getColor(context, R.color.colorGrayIcon))
            }
            4 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
                title = ""
                navigationIcon?.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            }
            else -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorBrilliantBlue))
                // The title is not touched here, so a title blanked by an earlier call with 2, 3
                // or 4 stays blank.
                navigationIcon?.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            }
        }
    }

    /**
     * color is a colour resource id, not an ARGB int. An id with no matching resource makes
     * getColor throw Resources.NotFoundException.
     */
    @BindingAdapter("changeTextColor")
    @JvmStatic
    fun TextView.changeTextColor(color: Int) {
        setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Resolves the drawable by name at runtime in the app package, using the full
     * "package:type/name" form, so no default type or package is passed. An unknown name makes
     * getIdentifier return 0, and setImageResource(0) leaves the view with no image.
     */
    @BindingAdapter("srcCompatFromString")
    @JvmStatic
    fun ImageView.srcCompatFromString(drawableName: String) {
        val resourceId: Int = resources.getIdentifier(
            "com.dratabex.noma:drawable/$drawableName", null, null
        )
        setImageResource(resourceId)
    }

    /**
     * A null url leaves the current image as it is. Otherwise Glide loads the url into the view,
     * and Glide.with(this) ties the request to the view's lifecycle.
     */
    @BindingAdapter("srcUrl")
    @JvmStatic
    fun ImageView.srcUrl(url: String?) {
        url?.let {
            Glide.with(this).load(it).into(this)
        }
    }

    /**
     * getDimension returns pixels for the current screen density. Unselected cards drop to zero
     * elevation.
     */
    @BindingAdapter("showCardViewElevation")
    @JvmStatic
    fun CardView.showCardViewElevation(isSelected: Boolean) {
        if (isSelected) {
            elevation = resources.getDimension(R.dimen.default_4dp)
        } else {
            elevation = 0f
        }
    }


    @BindingAdapter("setSelectedState")
    @JvmStatic
    fun ImageView.setSelectedState(isSelected: Boolean) {
        setImageResource(if (isSelected) R.drawable.ic_passed else R.drawable.ic_idle)
    }

    /**
     * A null or empty name means a new room, so the button reads add_room. Any name means editing,
     * so it reads general_save.
     */
    @BindingAdapter("roomBtnText")
    @JvmStatic
    fun MaterialButton.addEditRoomText(name: String?) {
        if (name.isNullOrEmpty()) {
            text = context.getString(R.string.add_room)
        } else {
            text = context.getString(R.string.general_save)
        }
    }

    /**
     * Same empty-name rule as addEditRoomText, applied to the screen title.
     */
    @BindingAdapter("roomScreenTitle")
    @JvmStatic
    fun TextView.addOrEditRoomName(name: String?) {
        if (name.isNullOrEmpty()) {
            text = context.getString(R.string.add_room_name)
        } else {
            text = context.getString(R.string.edit_room_rename)
        }
    }

    @BindingAdapter("changeDecimalValueFont")
    @JvmStatic
    fun TextView.changeDecimalValueFont(tempValue: String) {
        // An empty value returns early and leaves the previous text on screen.
        if(tempValue == "") {
            return
        }
        // The integer part, up to the point, takes h1 and the decimal part from the point takes
        // h2, e.g. "23.5" gives "23" in h1 and ".5" in h2, and "5.5" gives "5" and ".5".
        try{
            val spanString = SpannableString(tempValue)
            if (tempValue.contains(".")) {
                //show the integer part
                spanString.setSpan(
                    TextAppearanceSpan(
                        context, R.style.h1_TextStyle
                    ),
                    0, tempValue.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                //show the decimal part
                spanString.setSpan(
                    TextAppearanceSpan(
                        context, R.style.h2TextStyle
                    ),
                    tempValue.indexOf("."), tempValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                //show the integer part
                spanString.setSpan(
                    TextAppearanceSpan(
                        context, R.style.h1_TextStyle
                    ),
                    0, tempValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // BufferType.SPANNABLE keeps the text as a Spannable so both TextAppearanceSpans are
            // drawn. Any exception is only logged, and the old text stays.
            setText(spanString, TextView.BufferType.SPANNABLE)
        }catch (e:Exception){
            Log.e("BindingAdapter", "changeDecimalValueFont: ${e.message}" )
        }

    }

    /**
     * Recolours one named path inside the vector that VectorChildFinder holds: brilliant blue when
     * enabled, pale gray when not. It then invalidates imageView so the new fill is drawn. The
     * Switch receiver itself is not changed. A null vectorObj, or a path lookup that yields null,
     * skips the recolour but still invalidates.
     */
    @BindingAdapter("vector", "enabledState", "pathName","image")
    @JvmStatic
    fun Switch.changeVectorColor(vectorObj: VectorChildFinder?, stateEnabled: Boolean, pathName: String, imageView : ImageView){

        if (stateEnabled) {
            vectorObj?.findPathByName(pathName)
                ?.setFillColor(resources.getColor(R.color.colorBrilliantBlue, null))
            imageView.invalidate()
        } else {
            vectorObj?.findPathByName(pathName)?.setFillColor(resources.getColor(R.color.paleGray, null))
            imageView.invalidate()
        }
    }

    /**
     * The "on" radio button is checked when any of the four outlets or state is true; for example,
     * only outlet 3 being on still checks it.
     */
    @BindingAdapter("outletState1On", "outletState2On", "outletState3On","outletState4On","state")
    @JvmStatic
    fun RadioButton.outletStateOn(outletState1:Boolean,outletState2:Boolean,outletState3:Boolean,outletState4:Boolean,state:Boolean){
        isChecked = outletState1 || outletState2 || outletState3 || outletState4 || state
    }

    /**
     * This checks the button when state is false, while powerBarStateOff checks it when state is
     * true, so the pair always shows opposite selections for the same value.
     */
    @BindingAdapter("powerBarStateOn")
    @JvmStatic
    fun RadioButton.powerBarStateOn(state: Boolean){
        isChecked = !state
    }

    /**
     * Checked when any one of the five values is false, so it is unchecked only when all five are
     * true.
     */
    @BindingAdapter("outletState1Off", "outletState2Off", "outletState3Off","outletState4Off","state")
    @JvmStatic
    fun RadioButton.outletStateOff(outletState1:Boolean,outletState2:Boolean,outletState3:Boolean,outletState4:Boolean,state:Boolean){
        isChecked = !outletState1 || !outletState2 || !outletState3 || !outletState4 || !state
    }

    @BindingAdapter("powerBarStateOff")
    @JvmStatic
    fun RadioButton.powerBarStateOff(state: Boolean){
        isChecked = state
    }


    /**
     * For a group, only the device name is shown. For a single device, the name and room fill
     * experiences_current_room, using no_rooms when the room is null or empty, and the text is
     * kept to one line and cut in the middle so both ends stay visible. The group branch does not
     * reset that single-line and ellipsize setup.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["experienceDeviceName", "experienceRoomName", "experienceIsGroup"]
    )
    @JvmStatic
    fun TextView.experienceLabels(deviceName: String, roomName: String?, isGroup: Boolean)
    {
        if (isGroup) {
            text = deviceName
        }
        else {
            val roomText = if (!roomName.isNullOrEmpty()) roomName else context.getString(R.string.no_rooms)
            // This local text shadows the TextView's text property, which is why setText is called
            // explicitly below.
            val text = String.format(
                context.getString(R.string.experiences_current_room),
                deviceName, roomText
            )
            setText(text)
            setEllipsize(TextUtils.TruncateAt.MIDDLE)
            setSingleLine(true)
        }
    }

    /**
     * Formats ac_room_temp_value, then styles by fixed offsets from the end: h3 covers everything
     * except the last five characters, and h5 covers the three characters before the last one.
     * Example with a 10-character result: h3 covers indices 0 to 4, h5 covers 6 to 8, and indices
     * 5 and 9 keep the default style. A null temperatureValue is formatted as the text "null".
     */
    @BindingAdapter(requireAll = true, value = ["temperatureText", "temperatureValue"])
    @JvmStatic
    fun TextView.loadTemperature(temperatureText: String, temperatureValue: String?) {
        val text = String.format(
            context.getString(R.string.ac_room_temp_value),
            temperatureText,
            temperatureValue
        )
       // Fewer than five characters gives a negative span end, so setSpan throws. The catch logs
       // it and the text is not updated.
       try{
           val spanString = SpannableString(text)
           spanString.setSpan(
               TextAppearanceSpan(
                   context, R.style.h3_TextStyle
               ),
               0, text.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
           )

           spanString.setSpan(
               TextAppearanceSpan(
                   context, R.style.h5_TextStyle
               ),
               text.length - 4, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
           )
           setText(spanString, TextView.BufferType.SPANNABLE)
       }catch (e:Exception){
           Log.e("BindingAdapter", "loadTemperature: ${e.message}")
       }
    }

    /**
     * Installs a focus listener on the layout's EditText; if editText is null, nothing is
     * installed. When focus leaves and condition returns false, the error is set to an empty
     * string; a true result leaves the current error unchanged. A null result throws at the !!.
     * Each call replaces any earlier focus listener on that EditText.
     */
    fun unfocusedError(textInputLayout: TextInputLayout, condition: () -> Boolean?) = with(textInputLayout) {
        editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (condition()!!.not()) {
                        error = ""
                    }
                }
            }
    }

    @BindingAdapter("acState")
    @JvmStatic
    fun RadioButton.acAllStates(state: Boolean) {
        isChecked = state
    }

    /**
     * Compares the tag's text with the number's text, so a tag of "2" with number 2 checks the
     * button. The tag therefore has to be set on each button, for example in the layout.
     */
    @BindingAdapter("mistOutputState")
    @JvmStatic
    fun RadioButton.mistOutputState(number:Int) {
        isChecked = (tag.toString() == number.toString())
    }

    /**
     * Appends the degree_unit string directly after the value with no space, so "23" becomes "23"
     * followed by that unit.
     */
    @BindingAdapter("setTempValueDegree")
    @JvmStatic
    fun TextView.setTempValueDegree(degree: String) {

        val stringText = String.format(
            "%s%s",
            degree,
            context.resources.getString(R.string.degree_unit)
        )
        text = stringText
    }

    /**
     * Only an empty string or exactly "C" selects Celsius. Any other value, such as "F" or
     * lowercase "c", shows Fahrenheit.
     */
    @BindingAdapter("setTempUnit")
    @JvmStatic
    fun TextView.setTempUnit(unit: String) {
        if (unit != "" && unit != "C"){
            text = context.resources.getString(R.string.unit_fahrenheit)
        }
        else{
            text = context.resources.getString(R.string.unit_celcius)
        }
    }

    /**
     * Returning true from the touch listener consumes every touch, so the ScrollView never
     * scrolls; false lets touches through. stop is captured when the adapter runs, so a new value
     * takes effect only at the next binding.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(stop: Boolean) {
        setOnTouchListener { v: View?, event: MotionEvent? -> stop }
    }

    /**
     * All stopScrolling overloads share one attribute, and data binding picks the one whose
     * parameter type matches the bound expression. Unlike the Boolean overload, this lambda reads
     * the view model's observable fields on every touch, so scrolling stops as soon as the device
     * is offline or malfunctioning, without waiting for a new binding.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: DeviceGarageDoorOpenerViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? -> viewModel.offline.get() || viewModel.malFunctionDevice.get() }
    }

    /**
     * Same captured-Boolean rule as the ScrollView overload, for NestedScrollView.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun NestedScrollView.stopScrolling(stop: Boolean) {
        setOnTouchListener { v: View?, event: MotionEvent? -> stop }
    }
    /**
     * Same live check on each touch, blocking while the humidifier is offline or its water tank is
     * empty.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: DeviceHumidifierViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.isDeviceOffline.get() || viewModel.isWaterTankEmpty.get()
        }
    }

    /**
     * Blocks while the window or door sensor is offline or its battery is low, checked on each
     * touch.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: WindowDoorSensorDeviceViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.isDeviceOffline.get() || viewModel.isDeviceBatteryLow.get()
        }
    }
    /**
     * Same offline or low-battery rule, for the water leak sensor view model.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: WaterLeakSensorDeviceViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.isDeviceOffline.get() || viewModel.isDeviceBatteryLow.get()
        }
    }
    /**
     * Blocks while every humidifier in the group is offline or the tank flag is set.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: HumidifierGroupViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.allOffline.get() || viewModel.isWaterTankEmpty.get()
        }
    }
    /**
     * Adds a third reason to the group humidifier rule: every dehumidifier malfunctioning.
     */
    @BindingAdapter("stopScrolling")
    @JvmStatic
    fun ScrollView.stopScrolling(viewModel: DeHumidifierGroupViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.allOffline.get() || viewModel.isWaterTankEmpty.get() || viewModel.allDehumsMalfunction.get()
        }
    }

    /**
     * Uses its own attribute name. Blocks when all ACs are offline, all malfunction, or the
     * combined malfunction-and-offline flag is set.
     */
    @BindingAdapter("stopScrollingGroup")
    @JvmStatic
    fun ScrollView.stopScrollingGroup(viewModel: ACGroupViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.allOffline.get() || viewModel.allAcsMalfunction.get() || viewModel.allMalfunctionAndOffline.get()
        }
    }
    /**
     * Blocks only while every grow light in the group is offline.
     */
    @BindingAdapter("disableScrollingGroup")
    @JvmStatic
    fun ScrollView.disableScrollingGroup(viewModel: GrowLightGroupViewModel) {
        setOnTouchListener { v: View?, event: MotionEvent? ->
            viewModel.allOffline.get()
        }
    }
    /**
     * Converts the Int to text first, because passing an Int to setText would be read as a string
     * resource id.
     */
    @BindingAdapter("setStrValue")
    @JvmStatic
    fun  TextView.setStrValue(value: Int){
        text = value.toString()
    }

    @BindingAdapter("setStrValueAppCompat")
    @JvmStatic
    fun  AppCompatTextView.setStrValueAppCompat(value: Int){
        text = value.toString()
    }


    /**
     * False leaves the current image unchanged. Only true replaces it with the warning icon.
     */
    @BindingAdapter("isMalfunctioned")
    @JvmStatic
    fun  ImageView.isMalfunctioned(isMalfunctioned : Boolean){
        if(isMalfunctioned){
            setImageResource(R.drawable.ic_malfunction_warning_thin_icon)
        }
    }

    /**
     * Chooses the ring drawn around the garage door button. Sensor values 2 or 3 give the red
     * spinner, and any other value except 0 and 4 gives the plain circle. For 0 and 4 the door
     * status decides: an OPEN door with the close timer at 1 and a toggle under nine seconds old
     * shows the blue spinner, OPENING or CLOSING also show it with a cross-fade, and every other
     * status shows the plain circle.
     */
    @BindingAdapter(requireAll = false, value = ["gdoSensorBlockLoading", "gdoDoorStatusLoading", "closeTimerStatus", "garageDoorToggle","gdoDoorStatusIndicationTextRecentHistory"])
    @JvmStatic
    fun  ImageView.garageDoorOpenerStatusLoadingImage(gdoSensorBlockLoading :Int, gdoDoorStatusLoading:String, closeTimerStatus:Int, garageDoorToggle:Long, gdoDoorStatusIndicationTextRecentHistory:String){
        when {
            gdoSensorBlockLoading == 2 || gdoSensorBlockLoading == 3 -> {
                Glide.with(context).load(R.drawable.ic_red_loading_circle_icon).into(this)
            }
            // sensor states 0 and 4 fall through to the door status
            gdoSensorBlockLoading != 0 && gdoSensorBlockLoading != 4 -> {
                Glide.with(context).load(R.drawable.ic_garage_door_opener_bg_circle).into(this)
            }
            else -> {
                // Whole seconds since the toggle. A toggle 5 s ago gives 5 and one 65 s ago gives
                // 65. A toggle time later than now gives a negative value, which fails the
                // 0L <= secondsSinceToggle check.
                val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                // Recent means secondsSinceToggle is 0..8. This window decides whether the
                // pending auto-close spinner shows instead of the plain circle.
                val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L
                Log.e(
                    "kai check",
                    "seconds: ${secondsSinceToggle}   ${closeTimerStatus}   ${gdoDoorStatusLoading}"
                )

                // Checked before the plain-status branch below, so a recent toggle on an OPEN door
                // shows the spinner instead of the circle.
                if (closeTimerStatus == 1 && gdoDoorStatusLoading == GarageDoorStatus.OPEN.originalValue && timeIsRecent) {
                    Glide.with(context).load(R.drawable.ic_blue_loading_circle_icon).into(this)
                } else if (gdoDoorStatusLoading == "null" || gdoDoorStatusLoading == "" ||
                    gdoDoorStatusLoading == GarageDoorStatus.OPEN.originalValue ||
                    gdoDoorStatusLoading == GarageDoorStatus.CLOSE.originalValue ||
                    gdoDoorStatusLoading == GarageDoorStatus.PAUSE.originalValue
                ) {
                    Glide.with(context).load(R.drawable.ic_garage_door_opener_bg_circle).into(this)
                } else if ((gdoDoorStatusLoading == GarageDoorStatus.CLOSING.originalValue) or (gdoDoorStatusLoading == GarageDoorStatus.OPENING.originalValue)) {
                    Glide.with(context)
                        .load(R.drawable.ic_blue_loading_circle_icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(this)
                } else {
                    Glide.with(context).load(R.drawable.ic_garage_door_opener_bg_circle).into(this)
                }
            }
        }



    }

    /**
     * Chooses the large door image. Sensor values 7, 2 and 3 show the sensor-block image. Value 4,
     * the remaining nonzero values and value 0 all map the door status to an image, and an
     * unknown, empty or "null" status shows as closed. Only the value 4 and value 0 paths can hide
     * the view during the auto-close window.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["gdoSensorBlockImage", "gdoDoorStatusImage", "closeTimerStatus", "isMalfunctioned", "garageDoorToggle","gdoDoorStatusIndicationTextRecentHistory"]
    )
    @JvmStatic
    fun ImageView.garageDoorOpenerStatusImage(
        gdoSensorBlockStatus: Int,
        gdoDoorStatus: String,
        closeTimerStatus: Int,
        isMalfunctioned : Boolean,
        garageDoorToggle: Long,
        gdoDoorStatusIndicationTextRecentHistory:String
    ) {

        // Reset on every binding, so a view hidden during an earlier auto-close window shows
        // again. It only changes when binding runs again, not when the nine seconds simply pass.
        visibility = View.VISIBLE

        when {
            gdoSensorBlockStatus != 0 -> {
                if(gdoSensorBlockStatus == 7){
                    setImageResource(R.drawable.ic_garage_door_opener_sensor_block_big)
                }else if (gdoSensorBlockStatus == 2
                    || gdoSensorBlockStatus == 3){
                    setImageResource(R.drawable.ic_garage_door_opener_sensor_block_big)
                }else if(gdoSensorBlockStatus == 4){
                    // Same elapsed seconds as elsewhere. With the close timer at 1 and the
                    // door OPEN inside the 0..8 window, the view is hidden, but the door image is
                    // still set below.
                    val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                    val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

                    if (closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent){
                        visibility = View.GONE
                    }

                    if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_opened_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_opening_big)
                    } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_closing_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_pause_big)
                    } else {
                        setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                    }
                }else{
                    // Sensor values other than 0, 2, 3, 4 and 7 map the door status the same way,
                    // but never hide the view.
                    if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_opened_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_opening_big)
                    } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_closing_big)
                    } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                        setImageResource(R.drawable.ic_garage_door_opener_pause_big)
                    } else {
                        setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                    }
                }
            }
            else -> {
                // Sensor value 0 applies the same window check as the value 4 branch before
                // mapping the status.
                val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

                if (closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent){
                    visibility = View.GONE
                }

                if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                    setImageResource(R.drawable.ic_garage_door_opener_opened_big)
                } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                    setImageResource(R.drawable.ic_garage_door_opener_opening_big)
                } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                    setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                    setImageResource(R.drawable.ic_garage_door_opener_closing_big)
                } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                    setImageResource(R.drawable.ic_garage_door_opener_pause_big)
                } else {
                    setImageResource(R.drawable.ic_garage_door_opener_closed_big)
                }
            }
        }
        // Applied last, so it overrides any door or sensor image set above. Visibility is not
        // changed, so a view hidden above stays hidden with the warning icon.
        if (isMalfunctioned) {
            setImageResource(R.drawable.ic_malfunction_warning_thin_icon)
        }
    }

    /**
     * Chooses the hint under the door button. Sensor 7 gives tap_to_close, 3 gives sensor_block,
     * and other values except 0 and 4 map the door status directly. For 0 and 4, a recent OPEN
     * with the close timer at 1 shows the preparing-to-close text before the normal mapping
     * applies.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["gdoSensorBlockIndicationText", "gdoDoorStatusIndicationText", "closeTimerStatus", "gdoDoorStatusIndicationTextRecentHistory","garageDoorToggle"]
    )
    @JvmStatic
    fun TextView.garageDoorOpenerIndicationText(
        gdoSensorBlockStatus: Int,
        gdoDoorStatus: String,
        closeTimerStatus: Int,
        gdoDoorStatusIndicationTextRecentHistory:String,
        garageDoorToggle: Long
    ) {


        when {
            // sensor states 0 and 4 fall through to the timed door status
            gdoSensorBlockStatus != 0 && gdoSensorBlockStatus != 4 -> {
                if(gdoSensorBlockStatus == 7){
                    text = context.getString(R.string.gdo_tap_to_close)
                }else if (gdoSensorBlockStatus == 3){
                    text = context.getString(R.string.gdo_sensor_block)
                }else{
                    when {
                        gdoDoorStatus == GarageDoorStatus.OPEN.originalValue -> {
                            text = context.resources.getString(R.string.gdo_tap_to_close)
                        }
                        gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue -> {
                            text = context.resources.getString(R.string.gdo_tap_to_open)
                        }
                        gdoDoorStatus == GarageDoorStatus.OPENING.originalValue -> {
                            text = context.resources.getString(R.string.gdo_tap_to_pause)
                        }
                        gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue -> {
                            text = context.resources.getString(R.string.gdo_tap_to_pause)
                        }
                        gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue -> {
                            // PAUSE looks at the status before the pause: after OPEN it offers
                            // opening, after CLOSE it offers closing. Any other history leaves the
                            // earlier text on screen.
                            if(gdoDoorStatusIndicationTextRecentHistory==GarageDoorStatus.OPEN.originalValue){
                                text = context.resources.getString(R.string.gdo_tap_to_open)
                            }else if(gdoDoorStatusIndicationTextRecentHistory==GarageDoorStatus.CLOSE.originalValue){
                                text = context.resources.getString(R.string.gdo_tap_to_close)
                            }
                        }
                        else -> {
                            text = context.resources.getString(R.string.gdo_tap_to_open)
                        }
                    }
                }
            }
            else -> {
                val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

                when {
                    // The timed case comes first in this when, so it wins over the plain OPEN
                    // entry below.
                    closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent->{
                        text = context.resources.getString(R.string.gdo_preparing_to_closing)
                    }
                    gdoDoorStatus == GarageDoorStatus.OPEN.originalValue -> {
                        text = context.resources.getString(R.string.gdo_tap_to_close)
                    }
                    gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue -> {
                        text = context.resources.getString(R.string.gdo_tap_to_open)
                    }
                    gdoDoorStatus == GarageDoorStatus.OPENING.originalValue -> {
                        text = context.resources.getString(R.string.gdo_tap_to_pause)
                    }
                    gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue -> {
                        text = context.resources.getString(R.string.gdo_tap_to_pause)
                    }
                    gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue -> {
                        if(gdoDoorStatusIndicationTextRecentHistory==GarageDoorStatus.OPEN.originalValue){
                            text = context.resources.getString(R.string.gdo_tap_to_open)
                        }else if(gdoDoorStatusIndicationTextRecentHistory==GarageDoorStatus.CLOSE.originalValue){
                            text = context.resources.getString(R.string.gdo_tap_to_close)
                        }
                    }
                    else -> {
                        // An unlisted status here shows tap_to_close, while the sensor branch
                        // above shows tap_to_open for the same status.
                        text = context.resources.getString(R.string.gdo_tap_to_close)
                    }
                }
            }
        }




    }


    /**
     * Small linked-device version of the door image, which also makes the image a toggle. Each
     * binding installs a click listener that writes the current Unix time in seconds as a new
     * datapoint on the device's door_toggle property, with empty success and error callbacks.
     * Unlike the large image, sensor value 2 is not treated as a block here and goes through the
     * door-status mapping.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["device","gdoSensorBlockLinkedImage", "gdoDoorStatusLinkedImage", "closeTimerStatus", "isMalfunctionedLinked", "garageDoorToggle","gdoDoorStatusIndicationTextRecentHistory"]
    )
    @JvmStatic
    fun ImageView.garageDoorOpenerLinkedStatusImage(
        device: AylaDevice?,
        gdoSensorBlockStatus: Int,
        gdoDoorStatus: String,
        closeTimerStatus: Int,
        isMalfunctioned : Boolean,
        garageDoorToggle: Long,
        gdoDoorStatusIndicationTextRecentHistory:String
    ) {

        visibility = View.VISIBLE

        setOnClickListener {

            // Date().time is milliseconds since the epoch, and dividing by 1000 truncates to whole
            // seconds; for example, 5,432 ms becomes 5.
            val timestamp = Date().time / 1000
            // If device is null or getProperty yields null, the tap sends nothing.
            device?.getProperty("door_toggle")
                ?.createDatapoint(timestamp, null, {

                }, {

                })
        }

        when {

            gdoSensorBlockStatus != 0 -> {
                if(gdoSensorBlockStatus == 7){
                    setImageResource(R.drawable.ic_garage_door_opener_sensor_block_small)
                }else if (gdoSensorBlockStatus == 3){
                    setImageResource(R.drawable.ic_garage_door_opener_sensor_block_small)
                }else if(gdoSensorBlockStatus == 4){
                    // Same nine-second auto-close window as the large image, hiding the small icon
                    // for a recent OPEN with the close timer at 1.
                    val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                    val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

                    if (closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent){
                        visibility = View.GONE
                    }

                    if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                        setImageResource(R.drawable.ic_gdo_opened_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                        setImageResource(R.drawable.ic_gdo_opening_icon)
                    } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                        setImageResource(R.drawable.ic_gdo_closed_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                        setImageResource(R.drawable.ic_gdo_closing_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                        setImageResource(R.drawable.ic_gdo_paused_icon)
                    } else {
                        setImageResource(R.drawable.ic_gdo_closed_icon)
                    }
                }else{
                    if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                        setImageResource(R.drawable.ic_gdo_opened_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                        setImageResource(R.drawable.ic_gdo_opening_icon)
                    } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                        setImageResource(R.drawable.ic_gdo_closed_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                        setImageResource(R.drawable.ic_gdo_closing_icon)
                    } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                        setImageResource(R.drawable.ic_gdo_paused_icon)
                    } else {
                        setImageResource(R.drawable.ic_gdo_closed_icon)
                    }
                }
            }
            else -> {

                // Sensor value 0 follows the same window and mapping as the value 4 branch.
                val secondsSinceToggle = (Date().time - garageDoorToggle) / 1000 // in seconds

                val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

                if (closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent){
                    visibility = View.GONE
                }

                if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                    setImageResource(R.drawable.ic_gdo_opened_icon)
                } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                    setImageResource(R.drawable.ic_gdo_opening_icon)
                } else if (gdoDoorStatus == "null" || gdoDoorStatus == "" || gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                    setImageResource(R.drawable.ic_gdo_closed_icon)
                } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                    setImageResource(R.drawable.ic_gdo_closing_icon)
                } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                    setImageResource(R.drawable.ic_gdo_paused_icon)
                } else {
                    setImageResource(R.drawable.ic_gdo_closed_icon)
                }

            }
        }
        // The malfunction icon replaces whatever was set above and does not change visibility.
        if (isMalfunctioned) {
            setImageResource(R.drawable.ic_malfunction_warning_thin_icon)
        }


    }

    /**
     * Main status line, checked in this order: the recent auto-close case wins, then sensor value
     * 7 shows sensor_block, then the door status is mapped. Moving states get an ellipsis, and
     * unknown statuses show as closed. Sensor value 3 is not checked in this adapter.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["gdoDoorStatusMainText", "closeTimerStatusMainText", "gdoSensorIndicationText", "garageDoorToggleTv"]
    )
    @JvmStatic
    fun TextView.gdoDoorStatusMainText(
        gdoDoorStatus: String,
        closeTimerStatus: Int,
        gdoSensorIndicationText : Int,
        garageDoorToggleTv: Long
    ) {

            // Reads its own toggle attribute, garageDoorToggleTv, but applies the same nine-second
            // window as the other door adapters.
            val secondsSinceToggle = (Date().time - garageDoorToggleTv) / 1000 // in seconds

            val timeIsRecent = 0L <= secondsSinceToggle && secondsSinceToggle < 9L

            if(closeTimerStatus == 1 && gdoDoorStatus == GarageDoorStatus.OPEN.originalValue && timeIsRecent){
                // The "..." is appended in code, so it is not part of the translated string
                // resource.
                text = context.resources.getString(R.string.gdo_closing) + "..."
            }else if(gdoSensorIndicationText == 7){
                text = context.resources.getString(R.string.gdo_sensor_block)
            }
            else if (gdoDoorStatus == GarageDoorStatus.OPEN.originalValue) {
                text = context.resources.getString(R.string.gdo_opened)
            } else if (gdoDoorStatus == GarageDoorStatus.CLOSE.originalValue) {
                text = context.resources.getString(R.string.gdo_closed)
            } else if (gdoDoorStatus == GarageDoorStatus.OPENING.originalValue) {
                text = context.resources.getString(R.string.gdo_opening) + "..."
            } else if (gdoDoorStatus == GarageDoorStatus.CLOSING.originalValue) {
                text = context.resources.getString(R.string.gdo_closing) + "..."
            } else if (gdoDoorStatus == GarageDoorStatus.PAUSE.originalValue) {
                text = context.resources.getString(R.string.gdo_paused)
            } else {
                text = context.resources.getString(R.string.gdo_closed)
            }

    }


    @BindingAdapter("garageDoorOpenerLightStatus")
    @JvmStatic
    fun ImageView.garageDoorOpenerLightStatus(
        switchedOn: Boolean
    ){
        if(switchedOn){
            setImageResource(R.drawable.ic_power_button)
        }else{
            setImageResource(R.drawable.ic_power_button_off)
        }
    }

    /**
     * A null room, or a room whose name is null, shows settings_device_no_room.
     */
    @BindingAdapter(
        value = ["updateRoomName"]
    )
    @JvmStatic
    fun TextView.updateRoomName(room: Room?) {
        text = when {
            room?.name != null -> room.name!!
            else -> context.resources.getString(R.string.settings_device_no_room)
        }
    }

    /**
     * Builds "<room>(<status>)" with no space between them. For example, room "Garage" with an
     * OPEN door gives "Garage(", then the opened text, then ")". A null room or room name uses
     * settings_device_no_room in place of the room.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["updateOnlyRoom", "updateOnlyDoorStatus", "updateSensorBlock"]
    )
    @JvmStatic
    fun TextView.updateRoomNameAndDoorStatus(room: Room?, gdoDoorStatus: String, gdoSensorBlock:Int) {

        val displayableDoorStatusText  = getDisplayableDoorStatusText(this, gdoDoorStatus, gdoSensorBlock)
        val noRoomAvailable = context.resources.getString(R.string.settings_device_no_room)

        text = when {
            room?.name != null -> {
                room.name!! + "(${displayableDoorStatusText})"
            }
            else ->{
                noRoomAvailable + "(${displayableDoorStatusText})"
            }
        }
    }

    /**
     * Sensor values 3 and 7 replace the door status with their own number, so both map to
     * sensor_block. Any other value leaves the door status to be mapped, and unknown statuses fall
     * back to closed. The swap is a string comparison, so a door status that itself equals "3" or
     * "7" also shows sensor_block.
     */
    private fun  getDisplayableDoorStatusText(view: View, gdoDoorStatus: String, gdoSensorBlock:Int): String {

        //add sensor block condition
        var gdoDoorStatusTmp = gdoDoorStatus
        var text: String
        if(gdoSensorBlock.toString() == "3" || gdoSensorBlock.toString() == "7"){
            gdoDoorStatusTmp = gdoSensorBlock.toString()
        }

            //set the label for the current door status according to the current state of device
            text = if (gdoDoorStatusTmp == "3" || gdoDoorStatusTmp == "7") {
                view.resources.getString(R.string.gdo_sensor_block)
            } else if (gdoDoorStatusTmp == GarageDoorStatus.OPEN.originalValue) {
                view.resources.getString(R.string.gdo_opened)
            } else if (gdoDoorStatusTmp == GarageDoorStatus.CLOSE.originalValue) {
                view.resources.getString(R.string.gdo_closed)
            } else if (gdoDoorStatusTmp == GarageDoorStatus.OPENING.originalValue) {
                view.resources.getString(R.string.gdo_opening)
            } else if (gdoDoorStatusTmp == GarageDoorStatus.CLOSING.originalValue) {
                view.resources.getString(R.string.gdo_closing)
            } else if (gdoDoorStatusTmp == GarageDoorStatus.PAUSE.originalValue) {
                view.resources.getString(R.string.gdo_paused)
            } else {
                view.resources.getString(R.string.gdo_closed)
            }
        return text
    }


    /**
     * Enabled only for exactly four characters; "123" and "12345" both leave it disabled. The
     * disabled alpha here is 0.2, not the shared half value.
     */
    @BindingAdapter("updateSaveStatus")
    @JvmStatic
    fun MaterialButton.updateSaveStatus(strPIN: String) {
        isEnabled = strPIN.length == 4
        alpha = if (isEnabled) FULL_TRANSPARENCY else 0.2f
    }

    @BindingAdapter("setIconForWC")
    @JvmStatic
    fun ImageView.setIconForWC(isSelected: Boolean) {
        setImageResource(if (isSelected) R.drawable.green_circle else R.drawable.red_circle)
    }



    /**
     * requireAll = true, so all four attributes must be bound. The switch is checked only when
     * data is present and manualSwitchStatus is 1; 0, any other value, or null data gives
     * unchecked.
     */
    @BindingAdapter(requireAll = true,
            value = ["device","wcSwitchId", "onWaterControllerPowerPropertyChangeListener", "waterControllerDeviceInfoData"])
    @JvmStatic
    fun Switch.waterControllerSwitchStatus(device: AylaDevice?, wcSwitchId: String, onWaterControllerPowerPropertyChangeListener: OnWaterControllerPowerPropertyChangeListener?, waterControllerDeviceInfoData: WaterControllerProperties?) {
        // UtilMethods.getManualSwitch turns the switch id into the value passed on to the
        // listener.
        val manualSwitch = UtilMethods.getManualSwitch(wcSwitchId)
        isChecked = waterControllerDeviceInfoData != null && waterControllerDeviceInfoData.manualSwitchStatus ==1
        // The previous binding's listener may still be attached when isChecked changes above. The
        // isPressed check keeps that programmatic change, and any other non-press change, from
        // reaching the listener. A press sends 1 for on and 0 for off.
        setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onWaterControllerPowerPropertyChangeListener?.onWaterControllerPowerPropertyToggleChange(if (isChecked) 1 else 0 , device , manualSwitch , wcSwitchId)
            }
        }
    }

    /**
     * A total count of exactly "1" disables the card whatever its type. Otherwise, a non-empty
     * filter keeps only cards of that group type enabled, and an empty filter enables every card.
     * The count is compared as text, so "01" is not treated as one.
     */
    @BindingAdapter(value = ["deviceGroupType", "deviceFilteredGroupType","totalDevicesCount"])
    @JvmStatic
    fun CardView.visibleNewGroupDeviceItem(groupType : String, filteredGroupType : String,totalDevicesCount:String) {
        when {
            totalDevicesCount == "1" -> {
                isEnabled = false
                alpha = HALF_TRANSPARENCY
            }
            filteredGroupType.isNotEmpty() -> {
                if(groupType == filteredGroupType){
                    isEnabled = true
                    alpha = FULL_TRANSPARENCY
                }else{
                    isEnabled = false
                    alpha = HALF_TRANSPARENCY
                }
            }
            else -> {
                isEnabled = true
                alpha = FULL_TRANSPARENCY
            }
        }
    }

    /**
     * Only direct children change. Grandchildren and the ViewGroup itself keep their enabled
     * state.
     */
    @BindingAdapter("isDndEnabled")
    @JvmStatic
    fun ViewGroup.isDndEnabled(enabled: Boolean) {
        children.forEach {
            it.isEnabled = enabled
        }
    }



    /**
     * These are alpha values: FULL_TRANSPARENCY (1.0) is fully opaque and HALF_TRANSPARENCY (0.5)
     * is half opacity. Together they are the enabled and disabled looks used by most adapters
     * above.
     */
    private const val FULL_TRANSPARENCY = 1.0F
    private const val HALF_TRANSPARENCY = 0.5F
}
