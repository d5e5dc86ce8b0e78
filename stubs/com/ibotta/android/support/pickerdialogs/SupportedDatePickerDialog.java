// Stands in for com.ibotta:supported-picker-dialogs' SupportedDatePickerDialog, which is not served.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/** A date picker dialog in the given theme; the picked date goes to the listener when the dialog is confirmed. */
public class SupportedDatePickerDialog extends DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public SupportedDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, Calendar date) {
        super(context, themeResId, listener == null ? null : listener::onDateSet,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }
}
