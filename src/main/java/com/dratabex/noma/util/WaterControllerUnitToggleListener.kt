package com.dratabex.noma.util

import android.os.Handler
import android.widget.CompoundButton
import android.widget.Switch
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.PrefUtils
import kotlin.jvm.internal.Ref

/**
 * Checked-change listener that forwards its captured values to [DeviceBindingAdapter].
 */
class WaterControllerUnitToggleListener(
    val objectRef: Ref.ObjectRef<*>,
    val value: Any,
    val device: GroupDevice,
    val listener: OnPropertyToggleChangeListener,
    val text: String,
    val switchView: Switch,
    val prefUtils: PrefUtils,
    val handler: Handler,
    val number: Int?
) : CompoundButton.OnCheckedChangeListener {
    /**
     * A user toggle is handed to the listener for [device]; [text] is the switch property name.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) DeviceBindingAdapter.wcUnitToggled(device, listener, text, isChecked)
    }
}
