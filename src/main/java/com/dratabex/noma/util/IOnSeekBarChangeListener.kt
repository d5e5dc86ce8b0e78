/*
 * Seek-bar callbacks without the SeekBar arguments, plus the action-type codes that Detector
 * assigns after a gesture.
 */
package com.dratabex.noma.util

interface IOnSeekBarChangeListener {

    fun onProgressChanged(fromUser: Boolean)

    fun onStartTrackingTouch()

    fun onStopTrackingTouch()

    companion object {
        var ACTION_TYPE_DRAG: Int = 10
        var ACTION_TYPE_CLICK: Int = 20
    }
}
