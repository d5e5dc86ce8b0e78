/*
 * Turns the stored history of one property on one device into bar chart entries. queryBarChartData
 * picks a date window from the interval and asks HistoryUseCaseInterface for datapoints in that
 * window. It passes each batch it receives through getBarEntries, which sorts the datapoints
 * newest first and lets a fresh UsageHelperUtil group and average them. Work happens per
 * subscription, so each subscriber to the returned Observable starts its own history query.
 */
package com.mitenia.usecaselib_android.features.charts.domain.usecase

import android.util.Log

import com.mitenia.usecaselib_android.features.charts.model.AxisData
import com.mitenia.usecaselib_android.features.charts.model.Interval
import com.mitenia.usecaselib_android.features.charts.model.IntervalFilterType
import com.mitenia.usecaselib_android.features.charts.model.UsageHelperUtil
import com.mitenia.usecaselib_android.features.common.DateUtil
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.Property
import com.mitenia.usecaselib_android.features.history.usecase.HistoryUseCaseInterface
import com.github.mikephil.charting.data.BarEntry

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.ParseException
import java.util.Calendar
import java.util.Date

class ChartsUseCaseImpl constructor(private val historyUseCaseInterface: HistoryUseCaseInterface) :
    ChartsUseCaseInterface {

    override fun queryBarChartData(
        propertyName: String,
        deviceId: String,
        interval: Interval,
        intervalData: IntervalFilterType,
        xAxis: AxisData?,
        yAxis: AxisData?,
        animate: Boolean,
        annotation: Boolean
    ): Observable<List<BarEntry>> {

        return Observable.create<List<BarEntry>> { emitter ->
            val datapointsList = mutableListOf<Datapoint>()
            // endDate starts as the current time and startDate as null; each handled interval
            // replaces both, and the else branch returns before they are read.
            var startDate: Date? = null
            var endDate: Date? = Date()
            val calendar = Calendar.getInstance()

            when (interval) {
                Interval.DAY -> {

                    // If DateUtil throws ParseException, startDate stays null and the !! below
                    // throws NullPointerException, which Observable.create hands to the subscriber
                    // as an error.
                    try {
                        startDate = DateUtil.startOfTheDay()
                        endDate = DateUtil.endOFtheDay()
                        Log.d(
                            "ChartsUseCaseImpl",
                            "TODAY Start Date ENd Date $startDate // $endDate"
                        )

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }


                }
                Interval.WEEK -> {

                    Calendar.getInstance().timeZone = UsageHelperUtil.timeZone
                    // End is one day before the moment calendar was created, and start lies
                    // UsageHelperUtil.DAYS_OF_WEEK days before end; MONTH below does the same with
                    // DAYS_OF_MONTH.
                    endDate = DateUtil.minusDays(calendar.time, 1)
                    startDate = DateUtil.minusDays(endDate, UsageHelperUtil.DAYS_OF_WEEK)

                    Log.d(
                        "ChartsUseCaseImpl",
                        "WEEK Start Date ENd Date $startDate // $endDate"
                    )


                }
                Interval.MONTH -> {

                    Calendar.getInstance().timeZone = UsageHelperUtil.timeZone
                    endDate = DateUtil.minusDays(calendar.time, 1)
                    startDate = DateUtil.minusDays(endDate, UsageHelperUtil.DAYS_OF_MONTH)

                    Log.d(
                        "ChartsUseCaseImpl",
                        "MONTH Start Date ENd Date $startDate // $endDate"
                    )

                }
                // Other intervals set no window, and getBarEntries makes no bars for them.
                else -> {
                    emitter.onNext(emptyList())
                    return@create
                }
            }

            historyUseCaseInterface
                .queryHistoryForId(
                    listOf(deviceId),
                    listOf(Property(propertyName, null)),
                    CustomDuration.Custom(startDate!!, endDate!!),
                    DatapointCount.Undefined
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<Datapoint>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Each history batch gives one complete list of bars, emitted on its own;
                    // batches are not merged.
                    override fun onNext(history: List<Datapoint>) {

                        Log.d("History", "Onnext History Data " + history.size)
                        val barEntryList = getBarEntries(history, interval)

                        emitter.onNext(barEntryList)

                    }

                    override fun onError(e: Throwable) {

                        Log.d("History", e.message.toString())
                        // Query failures reach the chart subscriber unchanged, after being logged.
                        emitter.onError(e)
                    }

                    override fun onComplete() {

                    }

                })

        }
    }


    /**
     * Returns an empty list for any interval other than DAY, WEEK or MONTH, and for those three
     * the entries come only from UsageHelperUtil.
     */
    fun getBarEntries(
        dataPoints: List<Datapoint>,
        interval: Interval
    ): List<BarEntry> {
        // Orders by updatedAt, latest first, before grouping; for example datapoints updated at 1,
        // 3 and 2 become 3, 2, 1.
        val sortedDataPoints = dataPoints.sortedWith(compareByDescending { it.updatedAt }).toMutableList()
        var barEntries: MutableList<BarEntry> = mutableListOf()
        when (interval) {
            Interval.DAY -> {

                // The result of seggregateDatapoints is not used and calculateAverageforAllDays
                // takes only the interval, so the grouped data passes between the two calls
                // through this instance. A new instance per call keeps earlier calls out of the
                // result.
                val usageHelperUtil = UsageHelperUtil()
                usageHelperUtil.seggregateDatapoints(sortedDataPoints, Interval.DAY)
                barEntries =
                    usageHelperUtil.calculateAverageforAllDays(Interval.DAY)
                        .toMutableList()

            }

            Interval.WEEK -> {

                val usageHelperUtil = UsageHelperUtil()
                usageHelperUtil.seggregateDatapoints(sortedDataPoints, Interval.WEEK)
                barEntries =
                    usageHelperUtil.calculateAverageforAllDays(Interval.WEEK)
                        .toMutableList()

            }
            Interval.MONTH -> {

                val usageHelperUtil = UsageHelperUtil()
                usageHelperUtil.seggregateDatapoints(sortedDataPoints, Interval.MONTH)
                barEntries =
                    usageHelperUtil.calculateAverageforAllDays(Interval.MONTH)
                        .toMutableList()

            }
            else -> {}
        }

        return barEntries

    }

}
