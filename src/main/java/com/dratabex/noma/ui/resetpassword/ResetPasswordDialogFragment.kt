/*
 * Shows a reset-password alert dialog whose body is a data-bound layout tied to
 * ResetPasswordViewModel, and passes the entered email to the activity-scoped
 * LoginDialogsSharedViewModel when the send button is pressed. DialogFragment calls onCreateDialog
 * before onCreateView, so the binding and dialog exist by the time onCreateView attaches the view
 * model and starts observing form validity. Each validity change then enables or disables the send
 * button.
 */
package com.dratabex.noma.ui.resetpassword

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
import com.dratabex.noma.databinding.DialogResetPasswordBinding
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class ResetPasswordDialogFragment : Hilt_ResetPasswordDialogFragment() {

    /**
     * Assigned in onCreateDialog and read in onCreateView, so it depends on the dialog being
     * created first.
     */
    private lateinit var binding: DialogResetPasswordBinding
    /**
     * Held so the validity observer and onDestroyView can reach the dialog; null until
     * onCreateDialog runs.
     */
    private var alertDialog: AlertDialog? = null
    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the posted event outlives this dialog and reaches the
     * activity's observers.
     */
    private val loginDialogsSharedViewModel: LoginDialogsSharedViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reset_password, null, false)

        val builder = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(getString(R.string.general_send)) { _, _ ->
                KeyboardUtils.dismissKeyboardImplicitly(binding.root)
                // Wrapping the payload in Event marks the click as a one-off; the payload pairs
                // the click tag with the current email text.
                loginDialogsSharedViewModel.dialogPositiveEvent.value = Event(
                    DataPayLoad(LoginDialogsSharedViewModel.POSITIVE_CTA_CLICK_EVENT, resetPasswordViewModel.userEmail.value.toString())
                )
            }
            .setNegativeButton(getString(R.string.general_cancel)) { dialogInterface, _ ->
                KeyboardUtils.dismissKeyboardImplicitly(binding.root)
                dialogInterface.dismiss()
            }
            .setTitle(getString(R.string.reset_password_header))
            .setMessage(getString(R.string.forgot_password_alert_description))

        alertDialog = builder.create()
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false

        return alertDialog as AlertDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = this
        binding.viewModel = resetPasswordViewModel

        // Bound to viewLifecycleOwner so the observer is dropped with the view rather than with
        // the fragment.
        resetPasswordViewModel.isFormValid.observe(viewLifecycleOwner, onFormValidationObserved())
        return binding.root
    }

    private fun onFormValidationObserved() = Observer<Boolean> { isFormValid ->
        val button =
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        // With no dialog or button yet, the safe calls make this a no-op.
        button?.isEnabled = isFormValid
    }

    override fun onDestroyView() {
        // When the instance is retained, clear the dismiss message.
        alertDialog?.let { localAlertDialog ->
            if (retainInstance) {
                localAlertDialog.setDismissMessage(null)
            }
        }
        super.onDestroyView()
    }
}
