/*
 * Data-binding adapters that turn a scan status or a step status into view visibility and, for
 * step icons, an image. The binding layer calls each static extension function with the bound enum
 * value whenever it changes. The functions share no state. Paired adapters such as
 * scanningDevicesLayoutVisibility and noDevicesLayoutVisibility use opposite conditions, so
 * exactly one of the two layouts shows for any status. The ForWC variants do the same for the
 * water-controller scan enum.
 */
package com.dratabex.noma.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dratabex.noma.R
import com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus
import com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC

/**
 * This class is for using in AddDevice module
 */

object AddDeviceBindingAdapter {
    /**
     * Visible for every status except FINISHED_WITH_NO_DEVICE, so it disappears exactly when
     * noDevicesLayoutVisibility shows its layout.
     */
    @JvmStatic
    @BindingAdapter("scanningDevicesLayoutVisibility")
    fun View.scanningDevicesLayoutVisibility(scanStatus: ScanStatus) {
        setVisibility(if (scanStatus != ScanStatus.FINISHED_WITH_NO_DEVICE) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    @BindingAdapter("noDevicesLayoutVisibility")
    fun View.noDevicesLayoutVisibility(scanStatus: ScanStatus) {
        setVisibility(if (scanStatus == ScanStatus.FINISHED_WITH_NO_DEVICE) View.VISIBLE else View.GONE)
    }

    /**
     * Visible only for FINISHED_WITH_UNABLE_TO_LOCATE; every other status, SCANNING included,
     * removes it with GONE.
     */
    @JvmStatic
    @BindingAdapter("searchingDevicesLayoutVisibility")
    fun View.searchingDevicesLayoutVisibility(scanStatus: ScanStatus) {
        setVisibility(if (scanStatus == ScanStatus.FINISHED_WITH_UNABLE_TO_LOCATE) View.VISIBLE else View.GONE)
    }

    /**
     * Visible only while SCANNING; every finished status removes the view from layout.
     */
    @JvmStatic
    @BindingAdapter("scanningImageLayoutVisibility")
    fun View.scanningImageLayoutVisibility(scanStatus: ScanStatus) {
        val visibility = when (scanStatus) {
            ScanStatus.SCANNING -> View.VISIBLE
            else -> View.GONE
        }
        setVisibility(visibility)
    }

    @JvmStatic
    @BindingAdapter("scanningDevicesLayoutVisibilityForWC")
    fun View.scanningDevicesLayoutVisibilityForWC(scanStatus: ScanStatusOfWC) {
        setVisibility(if (scanStatus != ScanStatusOfWC.FINISHED_WITH_NO_DEVICE) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    @BindingAdapter("noDevicesLayoutVisibilityForWC")
    fun View.noDevicesLayoutVisibilityForWC(scanStatus: ScanStatusOfWC) {
        setVisibility(if (scanStatus == ScanStatusOfWC.FINISHED_WITH_NO_DEVICE) View.VISIBLE else View.GONE)
    }


    @JvmStatic
    @BindingAdapter("scanningImageLayoutVisibilityForWC")
    fun View.scanningImageLayoutVisibilityForWC(scanStatus: ScanStatusOfWC) {
        // Unlike the ScanStatus version, only FINISHED_WITH_NO_DEVICE collapses the view. Other
        // non-scanning states use INVISIBLE, which keeps its space so the surrounding layout does
        // not shift.
        val visibility = when (scanStatus) {
            ScanStatusOfWC.SCANNING -> View.VISIBLE
            ScanStatusOfWC.FINISHED_WITH_NO_DEVICE -> View.GONE
            else -> View.INVISIBLE
        }
        setVisibility(visibility)
    }

    // For Step View
    @JvmStatic
    @BindingAdapter("displayInProgressStepState")
    fun View.displayInProgressStepState(stepStatus: StepStatus) {
        // Visible only for IN_PROGRESS. displayCurrentStepState hides its icon in exactly that
        // case, so the two views swap places.
        setVisibility(if (stepStatus == StepStatus.IN_PROGRESS) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    @BindingAdapter("displayCurrentStepState")
    fun ImageView.displayCurrentStepState(stepStatus: StepStatus) {
        // An in-progress step shows no icon, and the early return skips setting an image.
        if (stepStatus == StepStatus.IN_PROGRESS) {
            setVisibility(View.GONE)
            return
        }
        setVisibility(View.VISIBLE)
        // PASSED and FAILED get their own drawables; any other status that is not in progress
        // falls back to the idle icon.
        val id = when(stepStatus){
            StepStatus.PASSED -> R.drawable.ic_passed
            StepStatus.FAILED -> R.drawable.ic_failed
            else -> R.drawable.ic_idle
        }
        setImageResource(id)
    }
}
