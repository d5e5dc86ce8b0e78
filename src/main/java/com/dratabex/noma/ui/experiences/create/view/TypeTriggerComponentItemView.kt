/*
 * Shows an experience's start trigger and end trigger, each as a single Epoxy model in its own
 * list, with triggerConstraint as the empty state when there is no start trigger. Callers store
 * values through the setters and then call bindView, which reads the stored values and sets view
 * visibility. bindView always reads data, endData and devices, which are lateinit, so those must
 * be set before it runs. Clicks from the add button and from the item models both go to the shared
 * listener.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.create.adapter.CreateBinding
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemViewModel_
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.show
import com.google.android.material.button.MaterialButton

class TypeTriggerComponentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups resolve on first access, which is in init after inflate, so they find the
     * inflated children.
     */
    private val addTrigger: MaterialButton by lazy { findViewById(R.id.addDevice) }
    private val triggerConstraint: ConstraintLayout by lazy { findViewById(R.id.triggerConstraint) }
    private val triggerList: EpoxyRecyclerView by lazy { findViewById(R.id.triggerList) }
    private val triggerEndList: EpoxyRecyclerView by lazy { findViewById(R.id.manuallyBehaviorList) }

    private var listener: TriggerTypeListener? = null
    /**
     * deviceAsTrigger and deviceAsEndTrigger are read only when data or endData is a
     * DeviceProperties, so they may stay unset otherwise.
     */
    private lateinit var data: TriggerType
    private lateinit var endData: TriggerType
    private lateinit var devices: TriggerType
    private lateinit var deviceAsTrigger: TriggerType
    private lateinit var deviceAsEndTrigger: TriggerType
    private var deviceTimeZone: String? = null

    init {

        inflate(context, R.layout.type_trigger_component_item_view, this)

        // data is read when the click happens, so the click reports whatever setData last stored.
        addTrigger.setOnClickListener {
            listener?.onTriggerAddClicked(data, false)
        }
    }

    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    fun setData(data: TriggerType) {
        this.data = data
    }
    fun setEndData(endData: TriggerType) {
        this.endData = endData
    }

    fun setDevices(devices: TriggerType) {
        this.devices = devices
    }

    fun setDeviceAsTrigger(deviceAsTrigger: TriggerType) {
        this.deviceAsTrigger = deviceAsTrigger
    }

    fun setDeviceAsEndTrigger(deviceAsEndTrigger: TriggerType) {
        this.deviceAsEndTrigger = deviceAsEndTrigger
    }

    fun setTimezone(timeZone: String?) {
        this.deviceTimeZone = timeZone
    }

    /**
     * Rebinding rebuilds both lists from the current fields, so call it again after any setter
     * changes.
     */
    fun bindView() {
        // CreateBinding sets the add button's state from devices.
        CreateBinding.run { addTrigger.enableButton(devices) }
        if (data is None) {
            triggerConstraint.show()
            triggerList.gone()
        } else {
            triggerConstraint.gone()
            triggerList.show()
            // The model id comes from data.hashCode(), so a different start trigger gets a new id.
            triggerList.withModels {
                // For a DeviceProperties trigger, the title and the bound data come from
                // deviceAsTrigger; any other trigger uses its own string resource title and passes
                // itself.
                TriggerTypeItemViewModel_()
                    .id(data.hashCode())
                    .triggerTitle(
                        if (data is DeviceProperties) UtilMethods.gettingDeviceNameAsTitle(deviceAsTrigger) else context.getString(data.title)
                    )
                    .timezone(deviceTimeZone)
                    .listener(listener)
                    .data(
                        if (data is DeviceProperties) deviceAsTrigger else data
                    )
                    .addTo(this)
            }
        }


        // This block runs after the start block and keeps triggerConstraint's visibility following
        // data: shown only when data is None, whatever endData is.
        if (endData is None) {
            if (data is None) triggerConstraint.show() else triggerConstraint.gone()
            // With no end trigger, the end list is hidden.
            triggerEndList.gone()
        } else {
            if (data is None) triggerConstraint.show() else triggerConstraint.gone()
            triggerEndList.show()
            // The end list follows the start list's pattern, using endData and deviceAsEndTrigger.
            triggerEndList.withModels {
                TriggerTypeItemViewModel_()
                    .id(endData.hashCode())
                    .triggerTitle(
                        if (endData is DeviceProperties) UtilMethods.gettingDeviceNameAsTitle(deviceAsEndTrigger) else context.getString(endData.title)
                    )
                    .timezone(deviceTimeZone)
                    .listener(listener)
                    .data(
                        if (endData is DeviceProperties) deviceAsEndTrigger else endData
                    )
                    .addTo(this)
            }
        }
    }
}
