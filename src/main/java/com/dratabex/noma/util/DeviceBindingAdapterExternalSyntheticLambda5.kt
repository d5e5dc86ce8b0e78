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
class DeviceBindingAdapterExternalSyntheticLambda5(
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
     * Forwards the captured values in constructor order, then the button and its new checked
     * state. value is Any, so a swapped argument can still compile.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DeviceBindingAdapter.`$r8$lambda$uDAtWXSxm2UOP2zCuFKj7JF1MFE`(
            objectRef,
            value,
            device,
            listener,
            text,
            switchView,
            prefUtils,
            handler,
            number,
            button,
            isChecked
        )
    }
}
