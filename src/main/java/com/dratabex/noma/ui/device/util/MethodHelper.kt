/*
 * Shows a long toast at the bottom of the screen, built from the custom_toast layout with the
 * message placed in its tvMsg view. The two methods differ only in where the Context comes from: a
 * ResourceManager or a Context passed in directly.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R

class MethodHelper {
    /**
     * Uses resourceManager.context for both the Toast and the inflater.
     */
    fun showCustomToast(resourceManager: ResourceManager, msg: String) {
        val toast = Toast(resourceManager.context)
        // Inflated with a null root, so any layout parameters on the layout's root element are
        // ignored.
        val view = LayoutInflater.from(resourceManager.context).inflate(R.layout.custom_toast, null)
        var tvMsg: TextView? = view.findViewById(R.id.tvMsg)
        toast.view = view
        toast.duration =Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        // Throws NullPointerException if custom_toast has no view with id tvMsg.
        tvMsg!!.text = msg
        toast.show()
    }
    /**
     * Same steps as showCustomToast, using the given context.
     */
    fun showCustomToastUsingContext(context: Context, msg: String) {
        val toast = Toast(context)
        val view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        var tvMsg: TextView? = view.findViewById(R.id.tvMsg)
        toast.view = view
        toast.duration =Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        tvMsg!!.text = msg
        toast.show()
    }
}
