/*
 * Shows the water leak sensor's last-tested screen, where the user confirms whether the sensor
 * works. Pressing the working button reads the water leak metadata through the view model and goes
 * back once that read succeeds. Pressing the not-working button opens a popup that can lead to the
 * device's troubleshooting web page. The view model is initialised from the device selected in the
 * activity-wide shared view model, so both view models must refer to the same device.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentWaterLeakSettigsLastTestedBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LastTestedFragment : Hilt_LastTestedFragment<FragmentWaterLeakSettigsLastTestedBinding>(R.layout.fragment_water_leak_settigs_last_tested, BR.viewModel) {

    override val viewModel: DeviceHumidifierViewModel by viewModels()
    private val sharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The popup takes the button's own context, so its views are inflated and themed like the
        // screen's views.
        binding().btnNotWorking.setOnClickListener {
            showBaseRatingPopUp(it.context)
        }

        binding().btnWorking.setOnClickListener {
            // A new LiveData is observed on every tap, and each one is tied to viewLifecycleOwner
            // so it stops when the view is destroyed.
            viewModel.readWaterLeakMetadata(sharedViewModel.selectedDevice!!)
                .observe(viewLifecycleOwner, saveMetadataObserved())
        }

        // Initialisation is skipped when no device is selected, and the view model's device stays
        // unset.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
        }
    }

    /**
     * peekContent logs the key without consuming the event, while getContentIfNotHandled delivers
     * it only once, so a redelivered event cannot trigger a second back navigation.
     */
    private fun saveMetadataObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            Log.i(getTAG(), "requestMetadataObserved:  ${it.peekContent()?.data?.key}")
            it.getContentIfNotHandled()?.apply {
                when (this.status) {
                    Status.SUCCESS -> {
                        activity?.onBackPressed()
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun showBaseRatingPopUp(context: Context) {

        val inflater = LayoutInflater.from(context)
        val dialogView: View =
            inflater.inflate(R.layout.popup_lasttest, null)

        val btnRemindMe =
            dialogView.findViewById<MaterialButton>(R.id.btn_remind_me)
        val btnClose =
            dialogView.findViewById<MaterialButton>(R.id.btn_close_me)

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()


        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // For example, a 1080×2400 screen gives a 972×1200 dialog.
        val dialogWidth = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialogHeight = (context.resources.displayMetrics.heightPixels * 0.50).toInt()

        alertDialog.show()
        // The size is applied after show() so that it holds for the displayed window.
        alertDialog.window!!.setLayout(dialogWidth, dialogHeight)

        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener {
            alertDialog.dismiss()
        }



        btnRemindMe.setOnClickListener {
            // The URL comes from the device-info entry matching the main device's OEM model.
            val troubleshootingUrl =
                viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl


            val action =
                TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                    troubleshootingUrl
                )
            findNavController().navigateSafe(action)
            // The dialog is dismissed after navigating, so it does not stay over the web view.
            alertDialog.dismiss()
        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }

    }

}
