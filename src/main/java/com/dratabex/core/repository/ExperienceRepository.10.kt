package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperienceRepository @Inject constructor(
    private val cacheRepository: SecureCacheRepository
) : AylaCollectionManager.CollectionManagerListeners{

    private val request = MutableLiveData<Resource<List<Experience>>>()
    private var shortcutFilterEnabled: Boolean = false
    private var isFromDeviceDetail: Boolean = false
    private fun clearCoroutineScope() {
    }

    fun getDeviceTimeZone(device: AylaDevice) : LiveData<Event<Resource<AylaTimeZone>>>{
        // Starts in the loading state, and the fetch callbacks later replace it with success or
        // error.
        val request: MutableLiveData<Event<Resource<AylaTimeZone>>> = MutableLiveData(Event(
            Resource.loading(null)))
        device.fetchTimeZone({ tz ->
            request.setValue(Event(Resource.success(tz)))
        }) { e ->
            request.setValue(Event(Resource.error(e.message!!, null)))
        }
        return request
    }
    /**
     * Called when Ayla receives a response after a request to gss for scenes
     */
    override fun collectionListChanged(change: ListChange) {
        Log.d("TAG", "getScene: list of  ::")
        val sceneArray = ArrayList<Experience>()
        val filterListExperience= ArrayList<Experience>()
        val deletedExperiencesUuids=ArrayList<String>()
        val sceneManager= getSceneManager()
        var scenes : List<AylaCollection>? =null
        if(sceneManager!=null){
            scenes=(sceneManager.scenes as? List<AylaCollection>)
        }


        // Each screen keeps its own saved order.
        val experienceOrder =
            if (isFromDeviceDetail ) {
                cacheRepository.getSharedPreferences().getString("expriences_order_in_device_detail","") as String
            } else {
                cacheRepository.getSharedPreferences().getString("expriences_order","") as String
            }

        if (scenes != null) {
            scenes.filter {
              deviceFilter(shortcutFilterEnabled,it)
            }. forEach {
                sceneArray.add(Experience(it))

            }
        }


        // The saved order is a JSON list of collection UUIDs. Listed experiences come first, in
        // that order. Any that are unlisted follow in their original order, and UUIDs with no
        // match are skipped.
        if (experienceOrder.length > 0) {
            val type1 = object : TypeToken<List<String>>() {}.type
            val sceneIDs: List<String> = Gson().fromJson(experienceOrder, type1)
            sceneIDs.forEach {
                val expriencret =
                    sceneArray.firstOrNull { experience -> experience.aylaCollection.collectionUuid == (it) }
                if (expriencret != null) {
                    filterListExperience.add(expriencret)
                }
            }

            sceneArray.removeAll(filterListExperience)
            filterListExperience.addAll(sceneArray)
            filterListExperience.forEach {
                // Experiences with no devices and no child collections are collected for deletion.
                if(it.aylaCollection.devices.size==0&& it.aylaCollection.childCollections.size==0) deletedExperiencesUuids.add(it.uuid)

            }
            if (deletedExperiencesUuids.isNotEmpty()) deleteScenes(deletedExperiencesUuids)
            request.value = Resource(Status.SUCCESS, filterListExperience, null)
        } else {
            filterListExperience.forEach {
                if(it.aylaCollection.devices.size==0&& it.aylaCollection.childCollections.size==0) deletedExperiencesUuids.add(it.uuid)

            }
            if (deletedExperiencesUuids.isNotEmpty()) deleteScenes(deletedExperiencesUuids)
            request.value = Resource(Status.SUCCESS, sceneArray, null)
        }

    }
    override fun collectionManagerError(error: AylaError) {
    }

    override fun collectionManagerInitComplete(collectionFailures: Map<String, AylaError>) {
    }

    override fun collectionManagerInitFailure(
        error: AylaError,
        failureState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }

    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState,
        newState: AylaCollectionManagerImp.CollectionManagerState
    ) {
    }

    companion object {

        fun getMANAGED_PROPERTIES(): List<String> = MANAGED_PROPERTIES

        /**
         * The hour is read in the device's default time zone and returned unpadded, for example
         * "7".
         */
        fun getHourInDate(date: Date): String{
            val now = Calendar.getInstance()
            now.time = date
            val hour =now.get(Calendar.HOUR_OF_DAY)
            return "${hour}"
        }

        fun getMinInDate(date: Date): String{
            val now = Calendar.getInstance()
            now.time = date
            val min =now.get(Calendar.MINUTE)
            return "${min}"
        }
        /**
         * Day d sets index 8 - d, so valid days run from 1 to 7, and the leading bit is always
         * set. For example, [1, 3] gives "10000101".
         */
        fun getDaysBinaryForm(days: List<Int>): String {
            val arr = "10000000".toCharArray()
            days.forEach {
                val index = 8 -it
                arr[index] = '1'
            }
            val strDaysBinary = String(arr)
            return strDaysBinary
        }
        /**
         * Left-pads with zeros to size. Indexes beyond the binary string throw, and each one
         * prepends a "0". For example, "5" with size 5 gives "101" padded to "00101".
         */
        fun convertIntToBinary(str: String, size: Int =0): String{
            var binaryString = Integer.toBinaryString(Integer.parseInt(str))
            if(size!=0&&size>binaryString.length){
                var tempBinaryString =""
               for(i in 0..size-1){
                   try {
                       tempBinaryString += binaryString[i]
                   }catch (e : Exception){
                       Log.e("TAG", "convertIntToBinary: " )
                       tempBinaryString="0"+tempBinaryString
                   }

               }
                binaryString=tempBinaryString
            }
            return binaryString
        }

        /**
         * Always gives two uppercase digits for values 0-255. "00000101" gives "05".
         */
        fun convertBinaryToHex(str: String): String{
            var hexString=Integer.toString(Integer.parseInt(str, 2), 16)
            if(hexString=="0") hexString="00"
            if(hexString.length==1) hexString= "0$hexString"
            hexString= hexString.uppercase(Locale.ROOT)
            return hexString
        }

        fun convertHexToBinary(str: String): String{
            // Reads the binary digits as a decimal Int so that %08d can zero-pad them. "0A"
            // becomes 1010, which becomes "00001010". This is meant for one-byte hex input.
            var binaryString = BigInteger(str, 16).toString(2).toInt()
            var returnBinaryString = String.format(Locale.getDefault(),"%08d", binaryString)
            return returnBinaryString

        }


        /**
         * Expects a hex string of at least six characters: a days byte in chars 0-1, then a 16-bit
         * time stored low byte first. Any failure returns schedule1 unchanged.
         */
        fun updateSchedule1Property(
            schedule1: String,
            hrBinary: String,
            minBinary: String,
            allDays: String,
        ): String {
            try {
                val scheduleChars=schedule1.toCharArray()
                val firstHalf="${scheduleChars[0]}${scheduleChars[1]}"
                val secondHalf="${scheduleChars[2]}${scheduleChars[3]}"
                val thirdHalf="${scheduleChars[4]}${scheduleChars[5]}"
                var firstHalfBinary=convertHexToBinary(thirdHalf)
                firstHalfBinary+=convertHexToBinary(secondHalf)
                // For example, "10000101" becomes "85" in chars 0-1.
                val prevDays= convertBinaryToHex(allDays)
                val prevDaysChars=prevDays.toCharArray()
                scheduleChars[0]=prevDaysChars[0]
                scheduleChars[1]=prevDaysChars[1]

                // Hour occupies bits 5-9 and minute bits 10-15 of the 16-bit time value
                firstHalfBinary=firstHalfBinary.replaceRange(5,10, hrBinary)
                firstHalfBinary=firstHalfBinary.replaceRange(10,16, minBinary)
                val secondHalfBinary=firstHalfBinary.substring(0,8)
                val thirdHalfBinary=firstHalfBinary.substring(8,16)
                val secondHalfNew= convertBinaryToHex(secondHalfBinary)
                val thirdHalfNew= convertBinaryToHex(thirdHalfBinary)

                // Writes the bytes back low byte first, in the same order they were read.
                val secondHalfChars=thirdHalfNew.toCharArray()
                scheduleChars[2]=secondHalfChars[0]
                scheduleChars[3]=secondHalfChars[1]
                val thirdHalfChars=secondHalfNew.toCharArray()
                scheduleChars[4]=thirdHalfChars[0]
                scheduleChars[5]=thirdHalfChars[1]

                return String(scheduleChars)
            }catch (e : Exception){
               return schedule1
            }

        }

        /**
         * Returns true when any property name lacks the first five characters of the first
         * property's name. An empty list, or a first name shorter than five characters, throws and
         * yields false.
         */
        fun isMultiplePropertiesPresent(device: ExperienceDevice): Boolean {
            var isMultiple = false
            try {
                val propertyPrefix= device.properties?.get(0)?.propertyName?.substring(0,5)
                device.properties?.forEach {
                    if (!it.propertyName.contains(propertyPrefix.toString())) isMultiple = true
                }
            }catch (e : Exception){
                Log.e("TAG", "isMultiplePropertiesPresent: ${e.message}" )
            }
            return isMultiple
        }
        /**
         * Leftover seconds are dropped. For example, 3725 gives (1, 2).
         */
        fun convertSecondsToHoursAndMinutes(totalSecs: Int): Pair<Int, Int> {
            val hours = totalSecs / 3600
            val remainingMinutes = (totalSecs % 3600) / 60
            return Pair(hours, remainingMinutes)
        }
        /**
         * Hours do not wrap at 24. For example, 3725 gives "01:02:05" and 90000 gives "25:00:00".
         */
        fun convertSecondsToTimeFormat(totalSeconds: Int): String {
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
        /**
         * Both parsing and arithmetic use UTC, so no daylight-saving shift applies. The result
         * wraps past midnight: "23:30:00" plus 3600 gives "00:30:00".
         */
        fun addDurationToStartTime(startTime: String, durationInSeconds: Int): String {
            val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val startDate = dateFormat.parse(startTime) ?: return startTime
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = startDate
            calendar.add(Calendar.MILLISECOND, (durationInSeconds * 1000L).toInt())
            return dateFormat.format(calendar.time)
        }
    }

}
