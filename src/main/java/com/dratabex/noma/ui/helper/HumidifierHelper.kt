/*
 * Shows a modal information dialog built from dialog_humidifier_info and closed by its btn_close
 * button. The passed view is used only for its context, and the window is given a transparent
 * background and an animation style before showing.
 */
package com.dratabex.noma.ui.helper

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.dratabex.noma.R
import com.google.android.material.button.MaterialButton

class HumidifierHelper {

    fun showCustomDialogForInformation(view: View) {
        var alertDialog: AlertDialog? = null
        val inflater = LayoutInflater.from(view.context)
        val dialogLayout = inflater.inflate(R.layout.dialog_humidifier_info, null)
        val saveButton = dialogLayout.findViewById<MaterialButton>(R.id.btn_close)
        // alertDialog is assigned by create() further down, before show(), so by the time a user
        // can click, the captured variable holds the dialog.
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
