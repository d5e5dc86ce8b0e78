package com.dratabex.noma.util

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage
import com.dratabex.noma.ui.device.util.OfflineDevicesCount
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class UtilMethods {
    companion object{
        /* Property names for Water Controller START here*/
        private const val UNIT1Name = "Unit1_Device_Name"
        private const val UNIT1Status = "Unit1_Pairing_Status"
        private const val UNIT2Name = "Unit2_Device_Name"
        private const val UNIT2Status = "Unit2_Pairing_Status"
        private const val UNIT3Name = "Unit3_Device_Name"
        private const val UNIT3Status = "Unit3_Pairing_Status"
        private const val UNIT4Name = "Unit4_Device_Name"
        private const val UNIT4Status = "Unit4_Pairing_Status"
        /* Property names for Water Controller END here*/

        fun waterControllerSubCount(groupDevice: AylaDevice?): Int {
            // A null device, property or value turns into the string "null" here, so each unit is
            // checked against that text rather than against null.
            val unit1Name = groupDevice?.getProperty(UNIT1Name)?.value.toString()
            val unit1Status = groupDevice?.getProperty(UNIT1Status)?.value.toString()
            val unit2Name = groupDevice?.getProperty(UNIT2Name)?.value.toString()
            val unit2Status = groupDevice?.getProperty(UNIT2Status)?.value.toString()
            val unit3Name = groupDevice?.getProperty(UNIT3Name)?.value.toString()
            val unit3Status = groupDevice?.getProperty(UNIT3Status)?.value.toString()
            val unit4Name = groupDevice?.getProperty(UNIT4Name)?.value.toString()
            val unit4Status = groupDevice?.getProperty(UNIT4Status)?.value.toString()

            var count = 0

            // A unit counts only when it has a name and its pairing status reads "1". The result
            // runs from 0 to 4, and a null device gives 0.
            if (unit1Name != "null" && unit1Status == "1")
                count += 1
            if (unit2Name != "null" && unit2Status == "1")
                count += 1
            if (unit3Name != "null" && unit3Status == "1")
                count += 1
            if (unit4Name != "null" && unit4Status == "1")
                count += 1

            return count
        }

        fun excludeDevicesInIndividualRoomFromMenu(devices: Array<AylaCollectionDevice>): List<AylaCollectionDevice> {
            // Nothing is excluded here; every device is returned in its original order.
            return devices.toList()
        }

        fun isDeviceIgnoredAtTroubleshoot(oemModel: String): Boolean {
            // Only water controllers are skipped during troubleshooting.
            return isWaterController(oemModel)
        }

        fun checkOfflineDevicesCount(
            devices: List<AylaDevice>,
            resourceManager: ResourceManager
        ): OfflineDevicesCount {
            val totalDevicesCount = devices.size
            var connectedDevicesCount = 0
            var unConnectedDevicesCount = 0
            for (device in devices) {
                // Only Offline counts as unconnected. Every other status counts as connected.
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    unConnectedDevicesCount += 1
                } else {
                    connectedDevicesCount += 1
                }
            }
            val areAllCDevicesOffline = totalDevicesCount == connectedDevicesCount
            val areAllDevicesAvailable = totalDevicesCount == unConnectedDevicesCount
            // The format receives the offline count first, then the total.
            val connectedCount = String.format(
                resourceManager.getString(R.string.offline_devices_count_text),
                unConnectedDevicesCount,
                totalDevicesCount
            )
            return OfflineDevicesCount(
                areAllCDevicesOffline,
                areAllDevicesAvailable,
                connectedDevicesCount,
                unConnectedDevicesCount,
                connectedCount
            )
        }

        fun showOfflineDevicesAlertAndCloudUpdateIfNeeded(
            offlineDevicesCount: Int,
            resourceManager: ResourceManager
        ) {
            // Zero offline devices shows no toast. One uses the singular string and more use the
            // plural.
            if (offlineDevicesCount != 0) {
                val message = if (offlineDevicesCount == 1) {
                    String.format(
                        resourceManager.getString(R.string.device_not_responding),
                        offlineDevicesCount
                    )
                } else {
                    String.format(
                        resourceManager.getString(R.string.devices_not_responding),
                        offlineDevicesCount
                    )
                }
                showCustomToast(message, resourceManager)
            } else {
                Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
            }
        }

        private fun showCustomToast(msg: String, resourceManager: ResourceManager) {
            val toast = Toast(resourceManager.context)
            val toastLayout: View =
                LayoutInflater.from(resourceManager.context).inflate(R.layout.custom_toast, null)
            val toastTextView = toastLayout.findViewById<TextView>(R.id.tvMsg)
            toast.view = toastLayout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toastTextView.text = msg
            toast.show()

        }

        fun isSleepMode(connectedAt: Date?): Boolean {
            val c = Date()
            // A null connectedAt counts as now, giving a diff of 0 and so sleep mode.
            val connected = connectedAt ?: c
            val diff = c.time - connected.time

            // 8 h = 28,800,000 ms. A connectedAt in the future gives a negative diff and also
            // returns true.
            if (diff < (8 * 60 * 60 * 1000))
                return true

            return false
        }



        fun calculateLitersPerSecondAndRunningAveragePerMinute(data: List<DataObjectForAccumulatedUsage>): Int {
            Log.d("TAG", "Data List for Rolling: $data")
            var runningAverage = 0.0

            // Each step pairs an entry with the one before it. With fewer than two entries the
            // loop is skipped and the result is 0.
            for (i in 1 until data.size) {
                val previousEntry = data[i - 1]
                val currentEntry = data[i]

                val diffInMillis = currentEntry.time.time - previousEntry.time.time
                // toSeconds truncates, so a 1500 ms gap counts as 1 s.
                val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)

                val literDiff = currentEntry.liters - previousEntry.liters

                println("previous Liters: ${previousEntry.liters}")
                println("previous Time: ${previousEntry.time}")
                println("current Liters: ${currentEntry.liters}")
                println("current Time: ${currentEntry.time}")
                println("Liter Difference: $literDiff")
                println("Time Difference: $diffInSeconds")

                val averageLitersPerSecond = literDiff / diffInSeconds

                println("Average Liters: $averageLitersPerSecond")
                println("**************************")

                // The first pair's per-minute rate stands alone. Each later rate is added and the
                // sum halved, so newer pairs weigh more. For example, rates 6, 12 and 18 give 6,
                // then 9, then 13.5.
                runningAverage += (averageLitersPerSecond * 60)
                // Average with the previous value from the second pair on
                if (i > 1)
                    runningAverage /= 2.0
            }
            println("Running average: $runningAverage")

            // Continuing the example, 13.5 / 10 = 1.35, which rounds to 1.
            val rolledOutValue = (runningAverage / 10).roundToInt()
            println("Rolling Average : $rolledOutValue")
            return rolledOutValue
        }

        fun waterControllerAccumulatedUsageCheck(
            manualWaterLevel: Int,
            connectedAt: Date
        ): Boolean {

            val c = Date()

            val diff = c.time - connectedAt.time
            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            // Under an hour the result is the elapsed minutes. Between an hour and a day the
            // minutes are rebuilt from hours, e.g. 90 min gives 1 * 60 + 30 = 90.
            if (minutes < 60)
                result = minutes
            else if (minutes > 60 && hours < 24)
                result = ((hours * 60) + (minutes % 60))
            else
                result = ((day * 24) + (hours % 24) + minutes % 60)

            // Every elapsed minute counts as 25 L, e.g. 10 min gives 250 L.
            val gpm = 25 //Liter = 25
            val volumeUsedVal = gpm * result.toInt()

            // A manual level of 0 never triggers. Otherwise this is true once the estimated volume
            // reaches the level, e.g. 250 L against a level of 200.
            if (manualWaterLevel != 0 && manualWaterLevel <= volumeUsedVal) {
                return true
            }

            return false
        }

        fun waterControllerDuration(
            connectedAt: Date,
            manaulDuration: Int,
            manualWaterLevel: Int,
            limitType: Boolean,
            manualSwitchStatus: Int,
            isDuration: Boolean,
            safetyShutofDurationValueFromMetadata: Int
        ): String {
            val c = Date()

            val diff = c.time - connectedAt.time
            var result = ""
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            // For example, 3725 s gives hours 1, minutes 62 and seconds 3725, which formats as "1h
            // 2m 5s ".
            if (isDuration) {
                //in duration
                if (seconds < 60 && seconds > 0) {
                    result = seconds.toString() + "s "
                } else if (seconds > 60 && minutes < 60) {
                    result = minutes.toString() + "m " + (seconds % 60) + "s "
                } else if (seconds > 60 && minutes > 60 && hours < 24) {
                    result = hours.toString() + "h " + (minutes % 60) + "m " + (seconds % 60) + "s "
                } else if (day > 0) {
                    result =
                        day.toString() + "d " + (hours % 24) + "h " + (minutes % 60) + "m " + (seconds % 60) + "s "
                }
                // A switch status of 0 shows "--" whatever time has passed. This check runs after
                // the text is built.
                if (manualSwitchStatus == 0)
                    return "--"
                if (result.contains("0d 0h 0m")) {
                    return "1s"
                } else if (minutes > 0 && manaulDuration <= minutes && manualWaterLevel <= 0) {
                    return " " + manaulDuration.toString() + "m" + " / " + manaulDuration.toString() + "m"
                } else {
                    // Without limitType the limit is the manual duration, left out when it is 0.
                    // With limitType the manual duration is shown until the elapsed minutes reach
                    // it, then the safety shutoff value from metadata.
                    if (!limitType) {
                        if (manaulDuration == 0)
                            return result
                        else
                            return result + " / " + manaulDuration.toString() + "m"
                    } else {
                        if (minutes < manaulDuration)
                            return result + " / " + manaulDuration.toString() + "m"
                        else
                            return result + " / " + safetyShutofDurationValueFromMetadata.toString() + "m"
                    }
                }

            } else {
                //in volume
                var volumeResult = -1L

                if (minutes < 60)
                    volumeResult = minutes
                else if (minutes > 60 && hours < 24)
                    volumeResult = ((hours * 60) + (minutes % 60))
                else
                    volumeResult = ((day * 24) + (hours % 24) + minutes % 60)

                // This uses the same 25 L per elapsed minute as
                // waterControllerAccumulatedUsageCheck.
                val gpmm = 25 //Liter = 25
                val volumeUsedValue = gpmm * volumeResult.toInt()
                if (manualSwitchStatus == 0)
                    return "--"
                // Below the manual level the text shows used / level. Once the level is reached,
                // or when no level is set (0 or less), it shows level / level, so the used figure
                // never passes the level.
                if (manualWaterLevel > volumeUsedValue) {
                    if (manualWaterLevel > 0) {
                        return " " + volumeUsedValue.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
                    } else if (manaulDuration > 0) {
                        // A duration limit is turned into litres at 25 L per minute, e.g. 10 m
                        // gives 250 L.
                        return " " + volumeUsedValue.toString() + "L" + " / " + (manaulDuration * 25).toString() + "L"
                    }
                } else {
                    return " " + manualWaterLevel.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
                }
                return ""
            }
        }

        fun runTimeCalculation(connectedAt: Date): String {
            val c = Date()
            val diff = c.time - connectedAt.time
            // The value is truncated, e.g. 119 s gives "1". A connectedAt in the future gives a
            // negative number.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
            return minutes.toString()
        }

        fun wcWaterLevelCalculationWithRollingAvg(
            connectedAt: Date,
            manualWaterLevel: Int,
            manualDuration: Int,
            manualSwitchStatus: Int,
            rollingAvg: Int
        ): String {

            val c = Date()
            val diff = c.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            if (minutes < 60)
                result = minutes
            else if (minutes > 60 && hours < 24)
                result = ((hours * 60) + (minutes % 60))
            else
                result = ((day * 24) + (hours % 24) + minutes % 60)

            // The "--" check comes before any volume is computed.
            if (manualSwitchStatus == 0)
                return "--"

            // The rolling average is multiplied by the elapsed minutes. For example, an average of
            // 3 over 20 min with a level of 100 gives " 60L / 100L".
            val volumeUsedVal = rollingAvg * result.toInt()

            if (manualWaterLevel > 0) {
                return " " + volumeUsedVal.toString() + "L" + " / " + manualWaterLevel.toString() + "L"
            } else if (manualDuration > 0) {
                // When only a duration limit is set, the used volume is shown with no limit.
                return " " + volumeUsedVal.toString() + "L"
            }
            return ""
        }

        fun waterVolumeCalculationWithRollingAvg(connectedAt: Date, rollingAvg: Int): String {
            val c = Date()
            val diff = c.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)

            result = minutes
            // Minutes are truncated, e.g. 12 min 50 s with an average of 5 gives "60".
            return (rollingAvg * result.toInt()).toString()
        }

        fun isGettingUpdatedValue(value: String, isDurationSelected: Boolean): Boolean {
            var ret = true
            // Text without "m", such as "--" or a litre value, is not inspected and gives true.
            if (value.contains("m")) {
                val firstValueArrayList = ArrayList<String>()

                // In duration mode only the text before "/" is read, so the limit's "m" is
                // ignored. For example, "1m 7s / 30m" gives 7, which is true, and "1m 15s / 30m"
                // gives false.
                if (isDurationSelected) {
                    firstValueArrayList.add(value.split("/")[0])
                    // Only the first token containing "s" decides the result. If no such token
                    // exists, the result stays true.
                    for (str in firstValueArrayList[0].split(" ")) {
                        if (str.contains("s")) {
                            val timeValue = str.replace("[^0-9]".toRegex(), "").toInt()
                            ret = if (timeValue < 10) {
                                true
                            } else
                                false
                            break
                        }
                    }
                } else {
                    for (str in value.split(" ")) {
                        if (str.contains("s")) {
                            val timeValue = str.replace("[^0-9]".toRegex(), "").toInt()
                            ret = if (timeValue < 10) {
                                true
                            } else
                                false
                            break
                        }
                    }
                }
            }

            return ret
        }

        fun waterVoulumeCalculation(connectedAt: Date): String {
            val c = Date()
            val diff = c.time - connectedAt.time

            var result = -1L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            result = minutes
            return (result.toInt() * 25).toString()
        }

        fun showCustomToastProperties(msg: String, context: Context) {
            val toast = Toast(context)
            val toastLayout: View = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
            val toastTextView = toastLayout.findViewById<TextView>(R.id.tvMsg)
            toast.view = toastLayout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toastTextView.text = msg
            toast.show()

        }
         fun hideGDOGroupsFully(listFiltered: ArrayList<GroupDevice>): List<GroupDevice> {
            val gdoUnAuthorizedDevices = listFiltered.filter { groupDevice ->
                // The flag ends up reflecting the last device of the collection
                var isGdoGroup = false
                // A group with a null collection or no devices keeps the flag false and stays in
                // the list.
                groupDevice.collection?.devices?.forEach { device ->
                    isGdoGroup = isGarageDoorOpener(device.oemModel)
                }
                !isGdoGroup
            }
            return gdoUnAuthorizedDevices
        }

        fun hideExperiencesNotApplicableDevices(listFiltered: java.util.ArrayList<GroupDevice>): List<GroupDevice> {
            return listFiltered.filter { groupDevice ->
                if (groupDevice.type == GroupDeviceType.DEVICE) {
                    when {
                        // A DEVICE entry with a null device or oemModel throws
                        // NullPointerException at the !!.
                        isWaterLeakSensor(groupDevice.device?.oemModel!!) -> false
                        isWindowDoorSensor(
                            groupDevice.device?.oemModel!!
                        ) -> false
                        else -> true
                    }
                } else {
                    Log.i("TAG", "" + groupDevice.name)
                    Log.i("TAG", "" + groupDevice.firstOEMModel)
                    when {
                        // The GDO main-group check runs first, so such a group is dropped before
                        // firstOEMModel is dereferenced.
                        isGDOMainGroup(groupDevice) -> false
                        isWaterLeakSensor(groupDevice.firstOEMModel!!) -> false
                        isWindowDoorSensor(
                            groupDevice.firstOEMModel!!
                        ) -> false
                        else -> true
                    }
                }
            }
        }
    }
}
