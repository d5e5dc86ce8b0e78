/*
 * A callback that does nothing when invoked.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

internal object WaterControllerStatusDialogCallback : () -> Unit {
    override operator fun invoke() = Unit
}
