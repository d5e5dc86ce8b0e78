/*
 * Sorts a seek-bar touch into a click or a drag by counting user progress changes between the
 * start and the stop of tracking. Callers read actionType after stop and call reset before the
 * next gesture.
 */
package com.dratabex.noma.util

class Detector : IOnSeekBarChangeListener {
    private var mOnChangedTimes = 0;
    private var mStartTracking = false;
    var actionType = 0;

    override fun onProgressChanged(fromUser: Boolean) {
        if (fromUser) {
            mOnChangedTimes++;
        }
    }

    override fun onStartTrackingTouch() {
        mStartTracking = true;
    }

    override fun onStopTrackingTouch() {
        if (mStartTracking) {
            // More than three user changes count as a drag: four moves give DRAG, two give CLICK.
            if (mOnChangedTimes > DRAG_THRESH_HOLDER) {
                actionType = IOnSeekBarChangeListener.ACTION_TYPE_DRAG;
            } else {
                actionType = IOnSeekBarChangeListener.ACTION_TYPE_CLICK;
            }
        }
        mStartTracking = false;
    }


    fun reset() {
        actionType = 0;
        mOnChangedTimes = 0;
    }

    companion object {
        private const val DRAG_THRESH_HOLDER = 3;
    }
}
