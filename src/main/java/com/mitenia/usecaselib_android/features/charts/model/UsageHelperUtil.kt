package com.mitenia.usecaselib_android.features.charts.model

import android.text.TextUtils
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.github.mikephil.charting.data.BarEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class UsageHelperUtil {

    /**
     * Keys are UTC "MMM dd" strings, today first and then each older day in insertion order.
     * calculateAverage reads index 0 as today and higher indices as earlier days.
     */
    var historyDataPoints = LinkedHashMap<String, List<Datapoint>>()

    /**
     * Rebuilds historyDataPoints from scratch. DAY, WEEK and MONTH pre-create 1, 7 or 30 empty day
     * entries. Any other interval creates only the days that hold data.
     */
    fun seggregateDatapoints(datapoints: List<Datapoint>, interval: Interval) {


        val sortedDatapoints = datapoints

        var numberOfDays: Int = 0

        when (interval) {
            Interval.DAY -> numberOfDays = DAY
            Interval.WEEK -> numberOfDays = DAYS_OF_WEEK
            Interval.MONTH -> numberOfDays = DAYS_OF_MONTH
            else -> {}
        }

        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZone

        // Cleared before the empty check, so empty input leaves no keys at all, not even empty
        // days.
        historyDataPoints.clear()

        if (sortedDatapoints == null || sortedDatapoints.isEmpty()) return

        //Create a sorted date structure
        //make a copy of datapoints
        val dp_list = sortedDatapoints.toList()
        dp_list.reversed()

        //Initialize the days array
        for (days in numberOfDays - 1 downTo 0) {
            val date = getDateString(calendar.time)
            historyDataPoints.put(date!!, listOf())
            //Dec the date
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }


        //For every datapoint cluster the datapoint into days
        for (i in dp_list.indices) {
            // Keys carry no year, so datapoints from the same month and day in different years
            // share one entry.
            val updatedAtString = getDateString(dp_list[i].updatedAt)
            calendar.time = dp_list[i].updatedAt

            val listOfDatapoints = historyDataPoints.get(updatedAtString)
            //If the date hasn't yet been initalized initalize it and add the entry
            if((historyDataPoints.containsKey(updatedAtString))){
                historyDataPoints.put(updatedAtString!!, listOfDatapoints!!.plus(dp_list[i]))
            }else{
                val datapoints_at_this_date = ArrayList<Datapoint>()
                datapoints_at_this_date.add(dp_list[i])
                historyDataPoints.put(updatedAtString!!, datapoints_at_this_date)
            }

        }
    }

    private val timeFormat: String = "HH:mm:ss"
    /**
     * 86,400,000 ms.
     */
    private val TWENTY_FOUR_HOUR: Long = (HOUR * 24)
    private val LOG_TAG: String = "UsageHelperUtil"
    private val RECORDS_COUNT: Int = 100
    private var fromDate: Date? = null
    private var toDate: Date? = null


    fun getKeys():List<String>{
        return historyDataPoints.keys.toList()
    }


    /**
     * Gives one bar per day, with x = 0 for today. The height is that day's on-time as a percent
     * of 24 hours. Intervals other than DAY, WEEK and MONTH give an empty list.
     */
    fun calculateAverageforAllDays(interval: Interval): List<BarEntry>{
        val dataset = ArrayList<BarEntry>()
        var numberOfDays: Int = 0

        when (interval) {
            Interval.DAY -> numberOfDays = DAY
            Interval.WEEK -> numberOfDays = DAYS_OF_WEEK
            Interval.MONTH -> numberOfDays = DAYS_OF_MONTH
            else -> {}
        }

        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZone

        for (days in 0 until numberOfDays){
            val date = getDateString(calendar.time)
            val time = calculateAverage(date!!)


            val seconds_used = TimeUnit.MILLISECONDS.toSeconds(time)
            val seconds_day = 60*60*24.0
            //Proportion of the day * 100 percent
            val secondsUsedTimes100 = (seconds_used* 100.0)
            // For example, 6 h on is 21,600 s, and 21,600 * 100 / 86,400 gives 25.0.
            val percentOfDay = secondsUsedTimes100/seconds_day
            dataset.add(BarEntry(days.toFloat(),  percentOfDay.toFloat()))

            calendar.set(Calendar.DAY_OF_YEAR, (calendar.get(Calendar.DAY_OF_YEAR) - 1  ))
        }



        return dataset
    }

    //Calculates the average device usage time on the given day
    //Returns the average time in milliseconds that the device has been on
    //If there was no data it returns a zero
    //If the device was on for the entire day it provides the full length of the day in milliseconds

    fun calculateAverage(day: String): Long {

        val hour_format = SimpleDateFormat("HH", Locale.US)
        val timeZone = timeZone
        hour_format.timeZone = timeZone
        val minute_format = SimpleDateFormat("mm", Locale.US)
        minute_format.timeZone = timeZone

        var cumulative_time: Long = 0

        val listOfTimeStamps = historyDataPoints.keys

        if (listOfTimeStamps == null || listOfTimeStamps.isEmpty() || TextUtils.isEmpty(day)) {
            return 0L
        }
        val dates = ArrayList(listOfTimeStamps)
        //Extract the current index in the dataset of the specified day
        val day_index = dates.indexOf(day)

        //If the requested date wasn't found return zero
        if (day_index < 0) {
            return 0L
        }

        val listOfDatapoints: List<Datapoint> = if (historyDataPoints.get(day) != null){
            historyDataPoints.get(day)!!
        }else{
            listOf()
        }

        //If the datapoint list for this day is empty attempt to resolve the
        //state by using the closest datapoint to the right
        if(listOfDatapoints.isEmpty()){
            for (index:Int in day_index+1 until dates.size){

                val index_date = dates[index]

                val listOfDatapoints_at_index = historyDataPoints.get(index_date)
                if(listOfDatapoints_at_index == null || listOfDatapoints_at_index.isEmpty())
                    continue
                //Resolve the state at the beginning of that day
                val start_state = getDatapointValue(listOfDatapoints_at_index.get(0))
                if(start_state == 0){
                    //Off all day
                    return 0L
                }else if(start_state == 1){
                    //On all day
                    //If the requested day is today count only until now
                    var currentcalendarTime = Calendar.getInstance()
                    currentcalendarTime.timeZone = timeZone
                    var msegValue = 0L
                    if (getDateString(currentcalendarTime.time) == day){
                        // Today counts only from UTC midnight to now.
                        msegValue = getTimeOffsetOfDayInMillis(currentcalendarTime.time, true)
                    }else{
                        msegValue = TWENTY_FOUR_HOUR
                    }
                    return msegValue
                }
            }
            // No earlier day has data, so the state is unknown and counts as off.
            return 0L
        }

        listOfDatapoints.reversed()

        var previousDatapoint: Datapoint? = null
        // Value 1 marks a datapoint as on, and previousDatapoint keeps the first on in a run. The
        // next 0 adds the time since that on and closes the run.
        for(datapoint_index in listOfDatapoints.indices){
            val datapoint = listOfDatapoints[datapoint_index]
            val datapointValue = getDatapointValue(datapoint)
            when(datapointValue){
                0 -> {
                    // A day that opens with an off was on since midnight if the nearest earlier
                    // day with data starts on.
                    if (datapoint_index == 0){
                        var start_state: Int = 0
                        for (start_state_index in (day_index+1) until listOfTimeStamps.size){
                            val start_state_key = dates[start_state_index]
                            if(historyDataPoints.get(start_state_key) != null && !historyDataPoints.get(start_state_key).isNullOrEmpty()){
                                start_state = getDatapointValue(historyDataPoints.get(start_state_key)!!.get(0))
                                break
                            }else{
                                continue
                            }
                        }
                        //If the state was on
                        if(start_state == 1){
                            cumulative_time+= (getTimeOffsetOfDayInMillis(datapoint.updatedAt, true))
                        }

                    }

                    //Add the time between the on event and this off event
                    if(previousDatapoint != null){
                        cumulative_time += (datapoint.updatedAt.time - previousDatapoint.updatedAt.time)
                    }

                    previousDatapoint = null
                }
                1 -> {
                    // Repeated on values keep the earliest one, so a run is not counted twice.
                    if(previousDatapoint == null){
                        previousDatapoint = listOfDatapoints[datapoint_index]
                    }

                    //If this is the first one on the current date check if the previous state was on
                    if(datapoint_index == 0){
                        var start_state: Int = 0
                        for (start_state_index in (day_index+1) until listOfTimeStamps.size){
                            val start_state_key = dates[start_state_index]
                            if(historyDataPoints.get(start_state_key) != null && !historyDataPoints.get(start_state_key).isNullOrEmpty()){
                                start_state = getDatapointValue(historyDataPoints.get(start_state_key)!!.get(0))
                                break
                            }else{
                                continue
                            }
                        }
                        //If the state was on
                        if(start_state == 1){
                            cumulative_time+= (getTimeOffsetOfDayInMillis(datapoint.updatedAt, true))
                        }

                    //If this is the last datapoint of the day and it is still on then
                    //add the time until the end of the day, or until now if the day is today


                    }
                    // A run still open at the last datapoint goes to the end of the UTC day. For
                    // today it goes to now.
                    if(datapoint_index == listOfDatapoints.size-1){

                        //If it's not today then count until the end of the day
                        if(day_index != 0){
                            cumulative_time += getTimeOffsetOfDayInMillis(previousDatapoint!!.updatedAt, false)
                        }else{
                            //If we're looking at todays time frame then calculate how long it's been
                            var currentcalendarTime = Calendar.getInstance()
                            currentcalendarTime.timeZone = timeZone

                            cumulative_time+= (currentcalendarTime.time.time - previousDatapoint.updatedAt.time)
                        }



                    }

                }
            }
        }

        return cumulative_time

    }

    /**
     * Gives 1 only when the value's string form is exactly "true". Anything else, such as "1" or
     * "on", gives 0.
     */
    fun getDatapointValue(datapoint: Datapoint): Int{
        try {
            return if (datapoint.value.toString() == "true") 1 else 0
        } catch (e: Exception) {
        }

        return 0

    }

    /**
     * With start set, returns the ms from UTC midnight to time. Otherwise it returns the ms left
     * until the next midnight. Sub-second parts are dropped, so 13:45:30 gives 49,530,000 or
     * 36,870,000. Any failure gives 0.
     */
    fun getTimeOffsetOfDayInMillis(time: Date, start: Boolean): Long {
        var aMillis = 0L
        try {
            //Convert the date to HH:mm:ss as a string
            val time_string_format = SimpleDateFormat(timeFormat, Locale.US)
            val timeZone = timeZone

            time_string_format.timeZone = timeZone
            val tmpTimeString = time_string_format.format(time)

            val tmpTimeComponenets = tmpTimeString.split(":")

            //If start then the milliseconds since the start of the day, otherwise the milliseconds left until its end
            if (start) {
                aMillis += TimeUnit.HOURS.toMillis(tmpTimeComponenets[0].toLong())
                aMillis += TimeUnit.MINUTES.toMillis(tmpTimeComponenets[1].toLong())
                aMillis += TimeUnit.SECONDS.toMillis(tmpTimeComponenets[2].toLong())
            } else {
                aMillis += TimeUnit.HOURS.toMillis(24)
                aMillis += TimeUnit.MINUTES.toMillis(0)
                aMillis += TimeUnit.SECONDS.toMillis(0)
                aMillis -= TimeUnit.HOURS.toMillis(tmpTimeComponenets[0].toLong())
                aMillis -= TimeUnit.MINUTES.toMillis(tmpTimeComponenets[1].toLong())
                aMillis -= TimeUnit.SECONDS.toMillis(tmpTimeComponenets[2].toLong())
            }
        } catch (e: Exception) {
            return 0L
        }
        return aMillis

    }

    /**
     * Returns null if formatting throws, for example with a null date or pattern.
     */
    fun getDateString(date: Date?, dateFormat: String?): String? {
        var dateString: String? = null
        try {
            val sdf = SimpleDateFormat(dateFormat, Locale.US)
            sdf.timeZone = timeZone
            dateString = sdf.format(date)
        } catch (e: Exception) {}

        return dateString
    }

    companion object {

        private val dateFormat = "MMM dd"

        /**
         * All day keys, labels and offsets use UTC, not the device zone.
         */
        val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
        private val DAY = 1
        val DAYS_OF_WEEK = 7
        val DAYS_OF_MONTH = 30
        private val MINUTE: Long = 60 * 1000
        private val HOUR = MINUTE * 60



        /**
         * Formats as UTC "MMM dd" in Locale.US, so March 5 gives "Mar 05". Returns null if
         * formatting throws, for example with a null date.
         */
        fun getDateString(date: Date?): String? {
            var cal: String? = null
            try {
                val sdf = SimpleDateFormat(dateFormat, Locale.US)
                sdf.timeZone = timeZone
                cal = sdf.format(date)
            } catch (e: Exception) {}

            return cal

        }


        /**
         * Examples: 0 gives "No Usage", 45 s gives "< 1m", 125 min gives "2h 5m", and exactly 3 h
         * gives "3h".
         */
        fun getTimeString(aMillis: Long): String {
            var aTime = ""
            if (aMillis == 0L) {
                aTime = "No Usage"
            } else if (aMillis < MINUTE) {
                aTime += "< 1m"
            } else if (aMillis < HOUR) {
                aTime += String.format(
                    "%dm",
                    TimeUnit.MILLISECONDS.toMinutes(aMillis)
                )
            } else if (TimeUnit.MILLISECONDS.toMinutes(aMillis) % TimeUnit.HOURS.toMinutes(1) == 0L) {
                aTime += String.format("%dh", TimeUnit.MILLISECONDS.toHours(aMillis))
            } else {
                aTime += String.format(
                    "%dh %dm",
                    TimeUnit.MILLISECONDS.toHours(aMillis),
                    TimeUnit.MILLISECONDS.toMinutes(aMillis) % TimeUnit.HOURS.toMinutes(1)
                )
            }

            return aTime
        }

        /**
         * Labels run today first, matching the bar x order in calculateAverageforAllDays. Only
         * WEEK and MONTH produce labels, and DAY gives an empty list.
         */
        fun getLabels(interval: Interval): List<String>{
            var numberOfDays: Int = 0
            val labelArray = ArrayList<String>()

            when(interval){
                Interval.WEEK -> numberOfDays = DAYS_OF_WEEK
                Interval.MONTH -> numberOfDays = DAYS_OF_MONTH
                else -> {}
            }

            val calendar = Calendar.getInstance()
            calendar.timeZone = timeZone

            for (day in 0 until numberOfDays){
                val dateString = getDateString(calendar.time)!!
                labelArray.add(dateString)
                calendar.set(Calendar.DAY_OF_YEAR, (calendar.get(Calendar.DAY_OF_YEAR) - 1  ))
            }

            return labelArray
        }
    }




}
