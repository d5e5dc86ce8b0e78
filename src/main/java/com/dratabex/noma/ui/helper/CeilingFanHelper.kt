/*
 * Shows a modal information dialog built from dialog_ceiling_fan_info, whose close button
 * dismisses it. The given view only supplies the context, and the dialog window gets a transparent
 * background and a window animation style.
 */
package com.dratabex.noma.ui.helper

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.dratabex.noma.R
import com.google.android.material.button.MaterialButton

class CeilingFanHelper {

    fun showCustomDialogForInformation(view: View) {
        var alertDialog: AlertDialog? = null
        val inflater = LayoutInflater.from(view.context)
        val dialogLayout = inflater.inflate(R.layout.dialog_ceiling_fan_info, null)
        val saveButton = dialogLayout.findViewById<MaterialButton>(R.id.btn_close)
        // The handler captures alertDialog while it is still null; create() assigns it below
        // before show(), so any click finds the dialog.
        saveButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(view.context)
        builder.setOnDismissListener { }
        builder.setView(dialogLayout)
        alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.windowAnimations = R.style.Widget_AppCompat_Light_ListPopupWindow
        alertDialog.show()
    }

}
