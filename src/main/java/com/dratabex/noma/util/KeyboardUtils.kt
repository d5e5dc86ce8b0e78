/*
 * Reports soft keyboard visibility by measuring, on every global layout pass, how much of the root
 * view's height the visible window frame no longer covers. The companion maps each listener to its
 * own detector instance; registering a listener again first tears down its old detector, and
 * teardown clears the callback and unregisters the layout listener.
 */
package com.dratabex.noma.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import java.util.HashMap

class KeyboardUtils private constructor(
    rootView: View,
    private var mCallback: SoftKeyboardToggleListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Requires rootView to be a ViewGroup with at least one child; the detector measures and
     * observes that first child.
     */
    private val mRootView: View = (rootView as ViewGroup).getChildAt(0)
    private val mScreenDensity: Float = Resources.getSystem().displayMetrics.density
    /**
     * Stays null until the first report, so the first layout pass always notifies the callback.
     */
    private var prevValue: Boolean? = null

    init {
        mRootView.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        mRootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = mRootView.rootView.height - (r.bottom - r.top)
        // For example, root height 2000 px, visible frame 1200 px, density 2.0: the 800 px
        // difference gives 400 dp, above 200, so the keyboard counts as visible.
        val dp = heightDiff / mScreenDensity

        val newValue = dp > MIN_VIEW_HEIGHT
        // Notifies only on the first pass or on a real change, not on every layout.
        if (mCallback != null && (prevValue == null || newValue != prevValue)) {
            prevValue = newValue
            mCallback?.onToggleSoftKeyboard(newValue)
        }
    }

    fun interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private fun removeListener() {
        mCallback = null
        mRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {

        private const val MIN_VIEW_HEIGHT = 200

        private val sListenerMap =
            HashMap<SoftKeyboardToggleListener, KeyboardUtils>()

        /**
         * Register a callback to be invoked when the
         * visibility of the soft keyboard changes.
         *
         * NOTE: only call this method once from an activity
         * or ensure that the instance of this is properly removed
         * after the desired events have consumed.
         *
         */
        fun addKeyboardToggleListener(
            rootView: View,
            listener: SoftKeyboardToggleListener
        ) {
            // Keeps at most one detector per listener.
            removeKeyboardToggleListener(listener)
            sListenerMap[listener] = (KeyboardUtils(rootView, listener))
        }

        private fun removeKeyboardToggleListener(
            listener: SoftKeyboardToggleListener
        ) {
            if (sListenerMap.containsKey(listener)) {
                val l = sListenerMap[listener]
                l?.removeListener()
                sListenerMap.remove(listener)
            }
        }

        fun removeAllKeyboardToggleListeners() {
            for (l in sListenerMap.keys) {
                val listener = sListenerMap[l]
                listener?.removeListener()
            }
            // Clears only after the loop, so the map is not modified while its keys are being
            // iterated.
            sListenerMap.clear()
        }

        fun dismissKeyboardImplicitly(view: View) {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
