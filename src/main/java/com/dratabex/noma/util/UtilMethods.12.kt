package com.dratabex.noma.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.DeviceOfflineCountInExperience
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class UtilMethods {
    companion object {

        /**
         * The dialog is built from a custom layout. The body string is expected to hold one format
         * slot, which is filled with name.
         */
        fun showExperienceOfflineDialog(
            requireContext: Context,
            name: String
        ) {
            val inflater = LayoutInflater.from(requireContext)
            val dialogLayout = inflater.inflate(R.layout.dialog_experience_offline, null)
            val continueBtn = dialogLayout.findViewById<MaterialButton>(R.id.btn_close)
            val tvBody1 = dialogLayout.findViewById<TextView>(R.id.tv_info_body1)
            val body = requireContext.getString(R.string.experiencing_offline_first_description)
            val body1 = String.format(body, name)
            tvBody1.setText(body1)
            val builder = AlertDialog.Builder(requireContext)

            lateinit var alertDialog: AlertDialog

            // The lateinit alertDialog is assigned before show(), so it is always set by the time
            // this click listener can run.
            continueBtn.setOnClickListener {
                alertDialog.dismiss()
            }

            builder.setOnDismissListener { }

            builder.setView(dialogLayout)

            alertDialog = builder.create()
            // The transparent window background lets the layout's own background shape show
            // instead of the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations =
                R.style.Widget_AppCompat_Light_ListPopupWindow
            alertDialog.show()
        }

        /**
         * Only totals from 1 second up to just under 24 hours are formatted. Zero and anything of
         * a day or more give "". For example, 3,725,000 ms gives hour 1, minute 62 and second
         * 3725, so the third branch returns "01:02:05".
         */
        fun fetchTimeForCountdownExperience(timeElapsed: Long): String {
            val minute = TimeUnit.MILLISECONDS.toMinutes(timeElapsed)
            val second = TimeUnit.MILLISECONDS.toSeconds(timeElapsed)
            val hour = TimeUnit.MILLISECONDS.toHours(timeElapsed)
            val day = TimeUnit.MILLISECONDS.toDays(timeElapsed)
            return if (second in 1..59) {
                String.format("%02d:%02d:%02d", hour, minute, second)
            } else if (second >= 60 && minute < 60) {
                String.format("%02d:%02d:%02d", hour, minute, second % 60)
            } else if (second >= 60 && minute >= 60 && hour < 24) {
                String.format("%02d:%02d:%02d", hour, minute % 60, second % 60)
            } else {
                ""
            }
        }

        fun convertTimeForChipExperience(timeElapsed: Long): String {
            // Whole minutes are rounded up by adding 1, and hours wrap at 24. For example,
            // 3,725,000 ms gives minute 62 % 60 + 1 = 3 and hour 1, so the result is "1h 3m".
            val second = (timeElapsed / 60000 % 60) + 1
            val hour = timeElapsed / 3600000 % 24
            return if (hour > 0) hour.toString() + "h " + second.toString() + "m"
            else "" + second.toString() + "m"
        }

        fun isOfflineDevicePresentInAnExperience(listDevices: List<GroupDevice>, experience: Experience): DeviceOfflineCountInExperience {
            // Devices placed directly in the experience are matched by DSN.
            val listOfDevicesExpWise = listDevices.filter { groupDevice ->
                experience.aylaCollection.devices.any { it.dsn == groupDevice.device?.dsn }
            } // Need to filter out devices in Experience
            val offlineDevicesList = listOfDevicesExpWise.filter { !it.isOnline }
            val offlineGroupTypes = listDevices.filter { it.type == GroupDeviceType.GROUP }
            val onlineDevicesType = listDevices.filter { it.type == GroupDeviceType.DEVICE }
            // Members of child collections are looked up among the DEVICE-type entries. A device
            // is added once for every child collection that lists it.
            val groupNestedViewOnlyListOfDevices = offlineGroupTypes.filter { groupDevice ->
                experience.aylaCollection.childCollections.any { it.collectionUuid == groupDevice.collection?.collectionUuid }
            } // Need to filter out Collections in Experience (Group Nested View Only)
            val groupLists = arrayListOf<GroupDevice>()
            groupNestedViewOnlyListOfDevices.forEach { groupDevice ->
                groupDevice.collection?.devices?.forEach { collectionDevice ->
                    onlineDevicesType.forEach { device ->
                        if (collectionDevice.dsn == device.device?.dsn) {
                            groupLists.add(device)
                        }
                    }
                }
            }
            val offlineDevicesListGrp = groupLists.filter { !it.isOnline }
            val isDeviceOffline: Boolean = offlineDevicesList.isNotEmpty() || offlineDevicesListGrp.isNotEmpty()
            val offlineDeviceCount = offlineDevicesList.size + offlineDevicesListGrp.size
            var sumOfChildDevices = 0
            groupNestedViewOnlyListOfDevices.forEach { groupDevice ->
                sumOfChildDevices += groupDevice.collection?.devices?.size ?: 0
            }
            // The total counts every member listed by the experience and its child collections,
            // whether or not it appears in listDevices.
            val totalDevicesCount = experience.aylaCollection.devices.size + sumOfChildDevices
            return DeviceOfflineCountInExperience(
                offlineDeviceCount,
                totalDevicesCount,
                isDeviceOffline
            )
        }

        /**
         * The input is in kelvin, and null in gives null out. For example, 300.0 becomes 26.85,
         * which rounds to "27".
         */
        fun temperatureInCelsius(temp: Double?) : String? {
            var answer : Double? = null
            answer = if (temp != null) {
                temp - 273.15
            } else {
                temp
            }
            return answer?.roundToInt()?.toString()
        }

        /**
         * The input is in kelvin. For example, 9 * 300.0 / 5 - 459.67 = 80.33, which rounds to
         * "80".
         */
        fun temperatureInFahrenheit(temp: Double?) : String? {
            var answer : Double? = null
            answer = if (temp != null) {
                 ( ( 9 * temp) / 5) - 459.67
            } else {
                temp
            }
            return answer?.roundToInt()?.toString()
        }

        /**
         * This returns null when no device is selected. The property name depends on the
         * sub-device id.
         */
        fun readSafetyShutoffDurationFromMetadata(sharedViewModel: DeviceDetailSharedViewModel): LiveData<Event<Resource<AylaDatum>>>? {
            val selectedDevice = sharedViewModel.selectedDevice
            return selectedDevice?.let {
                val propertyName = getWCSafetyShuoffDuration(sharedViewModel.subDeviceId)
                DeviceRepository().readMetadata(selectedDevice, propertyName)
            }
        }

        fun readRainDelayDurationFromMetadata(sharedViewModel: DeviceDetailSharedViewModel): LiveData<Event<Resource<AylaDatum>>>? {
            val selectedDevice = sharedViewModel.selectedDevice
            return selectedDevice?.let {
                val propertyName = getWCRainDelayDuration(sharedViewModel.subDeviceId)
                DeviceRepository().readMetadata(selectedDevice, propertyName)
            }
        }

        /**
         * The result is 0 to 4, counting each of the four units whose pairing status is not 0.
         */
        fun fetchWaterControllersCount(device: AylaDevice): Int {
            var deviceCount = 0
            if (device.getProperty("Unit1_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit2_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit3_Pairing_Status").value != 0)
                deviceCount += 1
            if (device.getProperty("Unit4_Pairing_Status").value != 0)
                deviceCount += 1
            return deviceCount
        }

        /**
         * Units are checked in order, so the last unit with a non-empty name wins. The device name
         * is used when none has one.
         */
        fun waterControllerDeviceName(device: AylaDevice): String {
            var deviceName = device.deviceName
            var prop = device.getProperty("Unit1_Device_Name")
            val nameU1 = prop?.value.toString().length
            if (nameU1 > 0) {
                prop = device.getProperty("Unit1_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit2_Device_Name")
            val nameU2 = prop?.value.toString().length
            if (nameU2 > 0) {
                prop = device.getProperty("Unit2_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit3_Device_Name")
            val nameU3 = prop?.value.toString().length
            if (nameU3 > 0) {
                prop = device.getProperty("Unit3_Device_Name")
                deviceName = prop?.value.toString()
            }
            prop = device.getProperty("Unit4_Device_Name")
            val nameU4 = prop?.value.toString().length
            if (nameU4 > 0) {
                prop = device.getProperty("Unit4_Device_Name")
                deviceName = prop?.value.toString()
            }
            return deviceName
        }

        fun filteringExperiencesBasedOnDevicesInGroups(experience: Experience, groupList: ArrayList<GroupDevice>): List<Experience> {
            val listExperience = arrayListOf<Experience>()
            // The same experience is added once for each group whose id matches a child
            // collection, so the result may repeat it. The result is empty when nothing matches.
            groupList.forEach { groupDevice ->
                experience.aylaCollection.childCollections.any {
                    if (groupDevice.id == it.collectionUuid) {
                        listExperience.add(experience)
                        return@any true
                    }
                    return@any false
                }
            }
            return listExperience
        }

        fun filteringExperiencesBasedOnDevicesInGroupsForWateController(
            experience: Experience,
            groupList: ArrayList<GroupDevice>,
            selectedDeviceDSN: String,
            subDeviceId: String
        ): List<Experience> {
            val listExperience = arrayListOf<Experience>()
            groupList.forEach { groupDevice ->
                if (experience.aylaCollection.childCollections.any { groupDevice.id == it.collectionUuid }) {
                    // The group's custom attributes, keyed by DSN, hold a comma-separated list of
                    // unit ids. Entries must match the unit id exactly, since they are not
                    // trimmed.
                    val value = groupDevice.collection?.custom_attributes
                        ?.get(selectedDeviceDSN)
                    val unitId =
                        getUnitUsingUnitId(subDeviceId)
                    val valueList = value?.split(",")
                    if (valueList?.contains(unitId) == true) {
                        listExperience.add(experience)
                    }
                }
            }
            return listExperience
        }

        fun filteringGroupBasedOnDeviceDSN(listDevices: List<GroupDevice>, selectedDeviceDSN: String): ArrayList<GroupDevice> {
            val listGroups = arrayListOf<GroupDevice>()
            // A group is added once for each of its members whose DSN matches.
            listDevices.filter { it.type == GroupDeviceType.GROUP }.forEach { g ->
                g?.collection?.devices?.forEach { d ->
                    if (d.dsn == selectedDeviceDSN) {
                        listGroups.add(g)
                    }
                }
            }
            return listGroups
        }
    }
}
