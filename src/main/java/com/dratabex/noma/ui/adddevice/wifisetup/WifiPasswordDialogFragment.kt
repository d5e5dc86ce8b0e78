/*
 * Shows a Material alert dialog that lets the user re-enter a Wi-Fi password after a pairing
 * authentication error, and passes the outcome back through the activity-scoped
 * AddDevicesSharedViewModel. onCreateDialog inflates the data-bound layout and wires the two
 * buttons. onCreateView then binds WifiPasswordViewModel, seeds it with the shared password and
 * observes its validity. Both buttons post a one-shot Event on triggerEvent, so the screen that
 * opened the dialog can retry or abort pairing.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.DialogWifiPasswordBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class WifiPasswordDialogFragment : Hilt_WifiPasswordDialogFragment() {

    /**
     * Set in onCreateDialog, which DialogFragment runs before onCreateView, so the reads of this
     * lateinit field in onCreateView find it initialised.
     */
    private lateinit var binding: DialogWifiPasswordBinding
    private val wifiPasswordViewModel by viewModels<WifiPasswordViewModel>()
    /**
     * Activity-scoped, so the stored password and posted events outlive this dialog and reach the
     * screen that opened it.
     */
    private val addDevicesSharedViewModel by activityViewModels<AddDevicesSharedViewModel>()
    private var alertDialog: AlertDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_password, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext())

        with (builder) {
            setView(binding.root)

            setPositiveButton(getString(R.string.pairing_retry)) { _, _ ->
                KeyboardUtils.dismissKeyboardImplicitly(binding.root)
                // A null password leaves the shared state untouched and posts no event. The
                // password is stored before the event, so observers read the new value.
                wifiPasswordViewModel.networkPassword.value?.let {
                    addDevicesSharedViewModel.networkPassword = it
                    addDevicesSharedViewModel.triggerEvent.value = Event(AddDevicesSharedViewModel.PASSWORD_CHANGED_EVENT)
                }
            }

            setNegativeButton(getString(R.string.general_cancel)) { _, _ ->
                KeyboardUtils.dismissKeyboardImplicitly(binding.root)
                // The back stack is popped before the cancel event is posted.
                findNavController().popBackStack()
                addDevicesSharedViewModel.triggerEvent.value = Event(AddDevicesSharedViewModel.PASSWORD_CHANGE_CANCELED_EVENT)
            }

            setTitle(getString(R.string.pairing_error_title))
            setMessage(getString(R.string.pairing_joining_device_to_network_auth_error))
        }

        alertDialog = builder.create()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false

        return alertDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.viewModel = wifiPasswordViewModel
        binding.lifecycleOwner = this
        // Prefills the field with the password last stored in the shared model, for example the
        // one that just failed.
        wifiPasswordViewModel.networkPassword.value = addDevicesSharedViewModel.networkPassword

        wifiPasswordViewModel.isFormValid.observe(viewLifecycleOwner, onFormValidationObserved())

        return binding.root
    }

    /**
     * Sets the positive button's enabled state from each validity value emitted, so an invalid
     * form cannot be submitted.
     */
    private fun onFormValidationObserved() = Observer<Boolean> { isFormValid ->
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = isFormValid
    }

    // Clear the dismiss message when the instance is retained
    override fun onDestroyView() {
        alertDialog?.let {
            if (retainInstance)
                it.setDismissMessage(null)
        }
        super.onDestroyView()
    }
}
