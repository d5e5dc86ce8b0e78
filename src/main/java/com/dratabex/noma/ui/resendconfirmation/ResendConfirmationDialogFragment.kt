/*
 * Shows a Material alert dialog that collects an email address and, when Send is pressed, passes
 * that address to the activity-scoped shared view model. onCreateDialog inflates the data-bound
 * layout and builds the dialog. onCreateView then binds that layout to this fragment's own view
 * model and observes form validity to toggle the Send button. The email can flow in from the
 * shared view model as a prefill, and flows back out as a payload tagged
 * POSITIVE_RESEND_CONFIRMATION_CLICK_EVENT.
 */
package com.dratabex.noma.ui.resendconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.DialogResendConfirmationBinding
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class ResendConfirmationDialogFragment : Hilt_ResendConfirmationDialogFragment() {

    private val resendConfirmationViewModel: ResendConfirmationViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity see the event posted on
     * Send.
     */
    private val loginDialogsSharedViewModel: LoginDialogsSharedViewModel by activityViewModels()

    private var alertDialog: AlertDialog? = null

    private lateinit var binding: DialogResendConfirmationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so binding is set before
        // onCreateView reads it and returns the same root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_resend_confirmation,
            null,
            false
        )
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        alertDialogBuilder.setView(binding.root)
        alertDialogBuilder.setPositiveButton(getString(R.string.general_send)) { _, _ ->
            KeyboardUtils.dismissKeyboardImplicitly(binding.root)
            loginDialogsSharedViewModel.dialogPositiveEvent.value = Event(
                DataPayLoad(
                    LoginDialogsSharedViewModel.POSITIVE_RESEND_CONFIRMATION_CLICK_EVENT,
                    resendConfirmationViewModel.userEmail.value.toString()
                )
            )
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.general_cancel)) { dialog, _ ->
            KeyboardUtils.dismissKeyboardImplicitly(binding.root)
            dialog.dismiss()
        }
        alertDialogBuilder.setTitle(getString(R.string.resend_confirmation_alert_title))
        alertDialogBuilder.setMessage(getString(R.string.resend_confirmation_alert_description))
        alertDialog = alertDialogBuilder.create()

        // Prefill the email when the dialog wasn't opened from login
        if (!loginDialogsSharedViewModel.isFromLogin) {
            // Copies the shared email into this dialog's field, which the bound layout then shows.
            resendConfirmationViewModel.userEmail.value =
                loginDialogsSharedViewModel.userEmailRequiredForResendConfirmaion.value
        }

        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
        return alertDialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.viewModel = resendConfirmationViewModel
        // Needed so LiveData-bound expressions in the layout refresh as the view model changes.
        binding.lifecycleOwner = this

        resendConfirmationViewModel.isFormValid.observe(
            viewLifecycleOwner,
            onFormValidationObserved()
        )

        return binding.root
    }

    private fun onFormValidationObserved(): Observer<Boolean> {
        // The safe calls make this a no-op while the dialog or its positive button is absent.
        return Observer { isFormValid ->
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isFormValid
        }
    }

    override fun onDestroyView() {
        // For a retained fragment, clearing the dismiss message keeps destroying the view from
        // reporting a dismissal through the dialog.
        if (alertDialog != null && retainInstance) {
            alertDialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }
}
