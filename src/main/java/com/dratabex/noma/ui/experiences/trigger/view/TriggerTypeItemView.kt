/*
 * Renders one trigger card with a title, two image buttons and an inner Epoxy list that holds a
 * single model chosen by the type of the trigger data. A host stores state through the setters,
 * then calls bindView, which fills the title and list, styles and wires the buttons by data type,
 * and may call the TriggerTypeListener. setData and setTriggerTitle must run before bindView,
 * because they fill lateinit fields. The same listener goes to the inner model, so row events and
 * button clicks reach one receiver. ShortCutColor and ExperienceName rows also get this view as
 * their ChangeColorListener, so picking a color there re-tints the list background.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dratabex.core.model.trigger.ShortcutColor
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.create.view.DeviceBehaviorItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.EndDeviceBehaviorItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.ExperienceNameItemViewModel_
import com.dratabex.noma.ui.experiences.trigger.listener.ChangeColorListener
import com.dratabex.noma.ui.experiences.trigger.listener.CountDown
import com.dratabex.noma.ui.experiences.trigger.listener.Device
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.EndDevice
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.ExperienceName
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCut
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCutColor
import com.dratabex.noma.ui.experiences.trigger.listener.SpecificTime
import com.dratabex.noma.ui.experiences.trigger.listener.SunPosition
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.util.hide
import com.dratabex.noma.util.show

class TriggerTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChangeColorListener {

    /**
     * Resolved lazily on first access; init touches these only after inflate has attached the
     * layout, so the lookups find the children.
     */
    private val triggerButton1: ImageView by lazy { findViewById(R.id.triggerButton1) }
    private val triggerButton2: ImageView by lazy { findViewById(R.id.triggerButton2) }
    private val triggerList: EpoxyRecyclerView by lazy { findViewById(R.id.triggerList) }
    private val title: TextView by lazy { findViewById(R.id.triggerTitle) }

    /**
     * Null until setListener is called; every call on it uses ?., so clicks and bind events are
     * dropped while it is unset.
     */
    private var listener: TriggerTypeListener? = null
    /**
     * lateinit: bindView throws UninitializedPropertyAccessException if setTriggerTitle was not
     * called first.
     */
    private lateinit var triggerTitle: String
    /**
     * Passed to the time models and to swap clicks; when true and data is CountDown, bindView
     * replaces the title with run_time.
     */
    private var whichExperienceCard: Boolean = false
    private var fromNameComponent: Boolean = false
    /**
     * Forwarded unchanged to the ShortCut and ShortCutColor rows.
     */
    private var selectedColor: Int? = null
    /**
     * Read only for ShortCut data: true hides both buttons, false shows button 2 only.
     */
    private var visibilityTriggerButton2: Boolean = false
    /**
     * lateinit: the click handlers set in init read this, so a click before setData throws as
     * well.
     */
    private lateinit var data: TriggerType
    /**
     * Only the SpecificTime row receives this value.
     */
    private var deviceTimeZone: String? = null
    private var deviceAsTriggerData: TriggerType = None(Device::class)
    private var deviceAsEndTriggerData: TriggerType = None(EndDevice::class)

    /**
     * Inflates the layout into this view and sets default click handlers, so the buttons respond
     * even before bindButtons rewires them.
     */
    init {
        inflate(context, R.layout.trigger_type_item_view, this)
        triggerButton1.setOnClickListener {
            listener?.onTriggerDeleteClicked(data)
        }
        triggerButton2.setOnClickListener {
            handleButton2ClickEvent()
        }
    }

    /**
     * Called back by the ExperienceName-style rows. The tint is applied only when the shown title
     * exactly equals the shortcut_color string; any other title gets the plain rounded background
     * and keeps its current tint. The color is a resource id that ContextCompat.getColor resolves,
     * not an ARGB value.
     */
    override fun onChangeColorTint(color: Int) {
        if (title.text != context.getString(R.string.shortcut_color)) {
            triggerList.background =
                ContextCompat.getDrawable(context, R.drawable.bg_bottom_rounded)
        } else {
            triggerList.background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_bottom_rounded)
            changeComponentBackgroundColor(color)
        }
    }

    /**
     * Function to change colors
     */
    private fun changeComponentBackgroundColor(color: Int) {
        // All four state sets map to the same resolved color, so the list has one tint whether it
        // is enabled, disabled, unchecked or pressed.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, color),
            ContextCompat.getColor(context, color),
            ContextCompat.getColor(context, color),
            ContextCompat.getColor(context, color)
        )

        triggerList.backgroundTintList = ColorStateList(states, colors)
    }

    fun setListener(listener: TriggerTypeListener?) {
        // The inner list's rows keep the listener they were bound with, and cards are shared with
        // later screens through the activity's view pool. A new listener (none once the card is
        // recycled, or a later screen's) drops the list, so it is built afresh for that listener.
        if (listener != this.listener) triggerList.clear()
        this.listener = listener
    }

    fun setTriggerTitle(triggerTitle: String) {
        this.triggerTitle = triggerTitle
        // Exact, case-sensitive match here, whereas bindView compares titles ignoring case.
        if (triggerTitle == context.getString(R.string.shortcut_color)) {
            triggerList.alpha = OPACITY_FOR_SHORTCUT_COLOUR_COMPONENT
            triggerList.background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_bottom_rounded)
            changeComponentBackgroundColor(R.color.colorWhiteCardDetail)
        } else {
            // Undoes each style the shortcut-color branch sets, so a view rebound from a
            // shortcut-color card to another title does not keep its alpha, background or tint.
            triggerList.alpha = 1f
            triggerList.background = null
            triggerList.backgroundTintList = null
        }
    }

    /**
     * resetViewState runs first to make the list visible again. The device fields then hold the
     * wrapped device for DeviceAsTrigger or DeviceAsEndTrigger, and None for any other type.
     */
    fun setData(data: TriggerType) {
        resetViewState()
        this.data = data
        if (data is DeviceAsTrigger) {
            deviceAsTriggerData = Device(data.device)
            deviceAsEndTriggerData = None(EndDevice::class)
        } else if (data is DeviceAsEndTrigger) {
            deviceAsEndTriggerData = EndDevice(data.device)
            deviceAsTriggerData = None(Device::class)
        } else {
            deviceAsTriggerData = None(Device::class)
            deviceAsEndTriggerData = None(EndDevice::class)
        }
    }

    fun setWhichExperienceCard(whichExperienceCard: Boolean) {
        this.whichExperienceCard = whichExperienceCard
    }

    /**
     * Function check the origin of the component
     */
    fun isFromNameComponent(fromNameComponent: Boolean) {
        this.fromNameComponent = fromNameComponent
    }

    fun setSelectedColor(selectedColor: Int?) {
        this.selectedColor = selectedColor
    }

    /**
     * Use this function to hide trigger button 2 for shortcut trigger
     */
    fun setVisibilityTriggerButton2(enable: Boolean) {
        visibilityTriggerButton2 = enable
    }

    fun setTimezone(timeZone: String?) {
        deviceTimeZone = timeZone
    }

    /**
     * Builds the model, buttons and callbacks from whatever the setters stored. Because it also
     * calls the listener, every rebind of the same card notifies the listener again.
     */
    fun bindView() {
        title.text = triggerTitle
        // One model per card, whose id is data.hashCode(), so Epoxy can match it across rebinds.
        triggerList.setModels(listOf(typeTrigger()))
        bindButtons()
        // Runs after bindButtons and before the ShortCut branch: the list is made visible here and
        // is hidden again only in that branch.
        resetViewState()
        // Both device trigger types make the same onShortCutAdded call, with an Unknown entry and
        // the flags false, true, false.
        if (data is DeviceAsTrigger) {
            triggerEvent()
        }
        if (data is DeviceAsEndTrigger) {
            triggerEvent()
        }
        // Case-insensitive, so "Manually" and "manually" both send the one-argument
        // onShortCutAdded.
        if (triggerTitle.equals(context.getString(R.string.manually), true)) {
            triggerManuallyEvent()
        }
        if (data is CountDown && whichExperienceCard) {
            title.text = ContextCompat.getString(context, R.string.run_time)
        }
        // Example: ShortCut data under any title but shortcut_color hides the list and reports a
        // new Shortcut colored colorMediumBlue; under the shortcut_color title the list stays and
        // nothing is sent.
        if (data is ShortCut && !triggerTitle.equals(context.getString(R.string.shortcut_color), true)) {
            triggerList.visibility = View.GONE
            listener?.let {
                val shortcut = Shortcut()
                shortcut.color = ShortcutColor(R.color.colorMediumBlue, true)
                it.onShortCutAdded(shortcut)
            }
        }
    }

    /**
     * Use For reset item view
     */
    private fun resetViewState() {
        triggerList.visibility = View.VISIBLE
        deviceAsTriggerData = None(Device::class)
        deviceAsEndTriggerData = None(EndDevice::class)
    }

    /**
     * Use For Trigger Event in the device as a trigger
     */
    private fun triggerEvent() {
        listener?.onShortCutAdded(Unknown(), false, true, false)
    }

    /***
     * Notifies the listener when the manual trigger title is bound
     */
    private fun triggerManuallyEvent() {
        listener?.onShortCutAdded(Unknown())
    }

    /**
     * getting click event of trigger button 2
     */
    private fun handleButton2ClickEvent() {
        // Routing: DeviceBehavior or EndDeviceBehavior deletes, EndDevice opens end editing with
        // true, and every other type, Device included, asks for a swap that carries
        // whichExperienceCard.
        when (data) {
            is DeviceBehavior, is EndDeviceBehavior -> listener?.onTriggerDeleteClicked(data)
            is EndDevice -> listener?.onTriggerEndEditClicked(data, true)
            else -> listener?.onTriggerSwapClicked(data, whichExperienceCard)
        }
    }

    /**
     * Use For binding trigger button according to the item view state
     */
    private fun bindButtons() {
        // Handlers are reset to their defaults on each bind because deviceBehavior and
        // endDeviceBehavior swap them; otherwise a reused view would keep the swapped roles for
        // unrelated types.
        triggerButton1.setOnClickListener {
            listener?.onTriggerDeleteClicked(data)
        }
        triggerButton2.setOnClickListener {
            handleButton2ClickEvent()
        }
        when (data) {
            is SpecificTime, is SunPosition, is CountDown, is DeviceAsTrigger, is DeviceAsEndTrigger ->
                triggerBehavior()
            is ShortCut -> when {
                // Example: setVisibilityTriggerButton2(true) with ShortCut data hides both
                // buttons; false shows button 2 only.
                visibilityTriggerButton2 -> shortCutBehavior()
                else -> triggerBehavior()
            }
            is DeviceBehavior, is Device -> deviceBehavior()
            is EndDeviceBehavior, is EndDevice -> endDeviceBehavior()
            is NameComponent, is ShortCutColor, is ExperienceName -> nameBehavior()
            else -> triggerBehavior()
        }
    }

    /**
     * Use For device as end trigger button binding
     */
    private fun endDeviceBehavior() {
        // Both buttons shown with roles reversed from the defaults: button 2 carries the trash
        // icon and deletes, and button 1 carries the edit icon and runs the button-2 routing,
        // which for EndDevice opens end editing.
        triggerButton2.show()
        triggerButton1.show()
        bindImage(triggerButton2, R.drawable.ic_trash)
        bindImage(triggerButton1, R.drawable.ic_edit)
        triggerButton2.setOnClickListener {
            listener?.onTriggerDeleteClicked(data)
        }
        triggerButton1.setOnClickListener {
            handleButton2ClickEvent()
        }
        // The title is forced onto one line that ends in an ellipsis.
        title.ellipsize = TextUtils.TruncateAt.END
        title.isSingleLine = true
    }

    /**
     * Use For device behavior button binding
     */
    private fun deviceBehavior() {
        // Same icons and handlers as endDeviceBehavior. The edit button's result depends on the
        // type routing: a swap request for Device, a delete for DeviceBehavior.
        triggerButton2.show()
        triggerButton1.show()
        bindImage(triggerButton2, R.drawable.ic_trash)
        bindImage(triggerButton1, R.drawable.ic_edit)
        triggerButton2.setOnClickListener {
            listener?.onTriggerDeleteClicked(data)
        }
        triggerButton1.setOnClickListener {
            handleButton2ClickEvent()
        }
        title.ellipsize = TextUtils.TruncateAt.END
        title.isSingleLine = true
    }

    /**
     * Use For Setup name behavior button view
     */
    private fun nameBehavior() {
        // Only button 2 shows, with the edit icon; these types reach the else branch of the
        // routing, so its click asks for a swap.
        triggerButton2.show()
        triggerButton1.hide()
        bindImage(triggerButton2, R.drawable.ic_edit)
    }

    /**
     * Use For binding icon from drawable asset
     */
    private fun bindImage(imageView: ImageView, resId: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Use For Setup trigger behavior button view
     */
    private fun triggerBehavior() {
        // Changes visibility only; button 2 keeps whatever icon it already shows.
        triggerButton2.show()
        triggerButton1.hide()
    }

    /**
     * Use For hide two view for shortcut
     */
    private fun shortCutBehavior() {
        triggerButton2.hide()
        triggerButton1.hide()
    }

    /**
     * Use For Specified trigger for epoxy model
     * models that specific type
     */
    private fun typeTrigger(): EpoxyModel<*> {

        // data is a mutable property, so Kotlin does not smart-cast it, and each branch casts
        // explicitly. DeviceAsTrigger and DeviceAsEndTrigger wrap their device as Device or
        // EndDevice, so they reuse those rows. ShortCutColor and ExperienceName share one row type
        // that calls back onChangeColorTint here; only ShortCutColor also gets selectedColor. Any
        // unmatched type falls back to a SpecificTime row with whichExperienceCard forced to
        // false.
        return when (data) {
            is SpecificTime -> SpecificTimeTriggerModel_().id(data.hashCode())
                .data(data as SpecificTime)
                .whichExperienceCard(whichExperienceCard)
                .timezone(deviceTimeZone)
                .listener(listener)
            is SunPosition -> SunriseSunsetTimeTriggerModel_().id(data.hashCode())
                .whichExperienceCard(whichExperienceCard)
                .data(data as SunPosition).listener(listener)
            is ShortCut -> ShortcutColorTriggerModel_().id(data.hashCode())
                .data(data as ShortCut)
                .selectedColor(selectedColor)
                .listener(listener)
            is CountDown -> CountDownTimeTriggerModel_().id(data.hashCode())
                .data(data as CountDown)
                .whichExperienceCard(whichExperienceCard)
                .listener(listener)
            is Device -> DeviceBehaviorItemViewModel_().id(data.hashCode())
                .data((data as Device))
                .listener(listener)
            is EndDevice -> EndDeviceBehaviorItemViewModel_().id(data.hashCode()).data((data as EndDevice))
                .listener(listener)
            is DeviceAsTrigger -> DeviceBehaviorItemViewModel_().id(data.hashCode()).data(Device((data as DeviceAsTrigger).device))
                .listener(listener)
            is DeviceAsEndTrigger -> EndDeviceBehaviorItemViewModel_().id(data.hashCode()).data(EndDevice((data as DeviceAsEndTrigger).device))
            .listener(listener)
            is ShortCutColor -> ExperienceNameItemViewModel_().id(data.hashCode())
                .colorListener(this).data(data as ShortCutColor)
                .selectedColor(selectedColor)
                .listener(listener)
            is ExperienceName -> ExperienceNameItemViewModel_().id(data.hashCode())
                .colorListener(this).data(data as ExperienceName)
                .listener(listener)
            else -> SpecificTimeTriggerModel_().id(data.hashCode())
                .data(data)
                .whichExperienceCard(false)
                .listener(listener)
        }
    }

    companion object {
        /**
         * Alpha of the list under the shortcut_color title, so it is 85% opaque; setTriggerTitle
         * restores 1 for any other title.
         */
        private const val OPACITY_FOR_SHORTCUT_COLOUR_COMPONENT = 0.85F
    }
}
