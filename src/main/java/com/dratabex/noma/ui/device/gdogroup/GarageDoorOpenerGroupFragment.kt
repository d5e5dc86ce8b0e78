/*
 * Shows a group of garage door openers as a list and turns the view model's events into
 * navigation, device commands and support actions. onViewCreated gives the shared group's devices
 * to the view model and copies its main device back to the activity-scoped shared model.
 * observeViewModel then subscribes to click events, property-change requests and the group's
 * device list, and builds the adapter whose row clicks open device detail. Each allowed property
 * change goes through viewModel.changeProperty, and its result either refreshes the list or shows
 * an error snackbar and records it for analytics.
 */
package com.dratabex.noma.ui.device.gdogroup

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.GarageDoorOpenerGroupFragmentBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.home.device.GDOGroupDeviceAdapter
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.startSupportCall
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Passes the layout and the data-binding variable id for viewModel to the base fragment.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class GarageDoorOpenerGroupFragment : Hilt_GarageDoorOpenerGroupFragment<GarageDoorOpenerGroupFragmentBinding>(
    R.layout.garage_door_opener_group_fragment, BR.viewModel
) {
    companion object {
        /**
         * A var in the companion, so it can be read without an instance and can be reassigned from
         * anywhere.
         */
        var GARAGE_DOOR_GROUP_TYPE = "garage_door_opener"
    }

    /**
     * Scoped to this fragment, so its state is discarded with the fragment.
     */
    override val viewModel: GarageDoorOpenerGroupViewModel by viewModels()
    /**
     * Activity-scoped, so the selected device written here is visible to the device detail screens
     * in the same activity.
     */
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()

    /**
     * Created in observeViewModel, and the device-list observer uses it after that.
     */
    lateinit var gdoAdapter: GDOGroupDeviceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mainDevice is read only after initialize has received the group's devices, so the shared
        // model gets the value initialize set up.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)
    }

    override fun observeViewModel() {
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // selectedGroup?.id.toString() turns a missing group into the string "null" instead of
        // failing, so the lookup still runs with that id.
        viewModel.getDevicesByID(sharedViewModel.selectedGroup?.id.toString())
            .observe(viewLifecycleOwner, onDevicesObserved())

        gdoAdapter = GDOGroupDeviceAdapter(onDeviceClicked())

    }

    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            val data = it.data
            // A null or empty list leaves the adapter and RecyclerView untouched, so a Resource
            // with no data keeps the rows already shown.
            if (!data.isNullOrEmpty()) {
                // Each entry is rebuilt with its device and room kept and the middle field set to
                // null.
                val groupDevices = data.map {
                    GroupDevice(it.device, null, it.room)
                }

                gdoAdapter.devices = groupDevices

                // The adapter is reattached on every emission, and notifyDataSetChanged then
                // redraws every row.
                binding().rvDevices.adapter = gdoAdapter
                binding().rvDevices.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onDeviceClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            Log.i("TAG", "onDeviceClicked: ")
            // Clicks are ignored while the view model's offline flag is true.
            if (!viewModel.offline.get()) {
                // The cast throws ClassCastException if the adapter passes anything other than a
                // GroupDevice.
                val metadata = item as GroupDevice

                // The detail graph reads the selection from the activity-scoped model, so it is
                // set before navigating, and after a delete the app goes back to homeFragment.
                deviceDetailSharedViewModel.selectedDevice = metadata.device
                deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment
                findNavController().navigateSafe(
                    R.id.device_detail_nav_graph,
                    null,
                    simpleNavOption()
                )
            }
        }
    }

    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            // contentIfNotHandled lets each event act only once, so an event delivered again to a
            // new observer does not resend the command.
            it.contentIfNotHandled?.let { event ->
                when (event.property) {
                    "target_temp",
                    "energy_save",
                    "fan_speed",
                    "mode",
                    "power",
                    "smart",
                    "swing",
                    "timer",
                    "door_status",
                    "door_toggle",
                    "color_temp",
                    "temp_unit" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :" + event.property + "  Device : " + event.device + "  newValue : " + event.newValue
                        )
                        // Each request observes its own returned LiveData, tied to
                        // viewLifecycleOwner so it stops when the view is destroyed.
                        viewModel.changeProperty(event.device, event.newValue, event.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    else -> {
                        // Names not in the list are only logged and no command is sent.
                        Log.d(TAG, "unrecognizable property name")
                    }
                }
            }
        }
    }


    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                Log.d(TAG, "onClickEventObserved: $event")
                // The constant, the layout id and the literal codes share one when, and codes that
                // match no branch do nothing.
                when (event) {
                    // View as list
                    GarageDoorOpenerGroupViewModel.REFRESH_ADAPTER -> {
                        binding().rvDevices.adapter?.notifyDataSetChanged()
                    }
                    // Call support
                    8 -> {
                        requireContext().startSupportCall()
                    }
                    // The list is redrawn first, and then the door open/close property is sent.
                    R.id.iv_gdo_door_img -> {
                        binding().rvDevices.adapter?.notifyDataSetChanged()
                        viewModel.updateDoorOpenClosePropertyToServer()
                    }
                    // Troubleshoot
                    5 -> {
                        // A French default locale picks supportUrlFr, and every other language
                        // uses supportUrl.
                        val lang = Locale.getDefault().language
                        // Both !! throw NullPointerException if supportedDevice or its device info
                        // is missing.
                        var url: String =
                            if (lang == "fr") viewModel.deviceInfoRepository.getDeviceInfo(
                                viewModel.supportedDevice!!.oemModel
                            )!!.supportUrlFr else viewModel.deviceInfoRepository.getDeviceInfo(
                                viewModel.supportedDevice!!.oemModel
                            )!!.supportUrl
                        val action =
                            TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                                url
                            )
                        findNavController().navigateSafe(action)
                    }
                    // Dial the support line
                    6 -> {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call.
                        val intent: Intent = Intent(Intent.ACTION_DIAL)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.setData(Uri.parse("tel:18005550100"))
                        // If no app can handle dialing, the exception is logged and nothing else
                        // happens.
                        try {
                            startActivity(intent)
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            Log.e(TAG, activityNotFoundException.message.toString())
                        }
                    }
                }
            }
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            // Each result is handled once, and LOADING is only logged.
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding().rvDevices.adapter?.notifyDataSetChanged()
                        Log.i("TAG", "success: ")
                    }
                    Status.ERROR -> {
                        // Falls back to the general_error string when the Resource has no message.
                        val errorToDisplay = it.message ?: getString(R.string.general_error)
                        showSnackBar(errorToDisplay)
                        // When there is no message, toString() passes the text "null" along.
                        trackForErrorMsg(it.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d("TAG", "loading...")
                    }
                }
            }
        }
    }

    private fun trackForErrorMsg(ayaErrorMessge: String) {
        // Only errors that AylaErrorUtil can extract a message from are tracked, and a null result
        // skips the event.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(ayaErrorMessge)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                "Garage Door Opener Group Properties",
                "Garage Door Opener"
            )
        }
    }

        override fun onResume() {
            super.onResume()
            // Logged on every resume, so each return to this screen records another session event.
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Garage Door Opener Group Properties")

        }

        override fun onDestroy() {
            super.onDestroy()
            // Listeners are removed only when a main device was set.
            if(viewModel.mainDevice!=null)
            viewModel.removeListeners()
        }

    }
