/*
 * Declares the single operation that turns a device property's history into bar chart entries for
 * a given interval, with axis, animation and annotation options passed alongside.
 */
package com.mitenia.usecaselib_android.features.charts.domain.usecase

import com.mitenia.usecaselib_android.features.charts.model.AxisData
import com.mitenia.usecaselib_android.features.charts.model.Interval
import com.mitenia.usecaselib_android.features.charts.model.IntervalFilterType
import com.github.mikephil.charting.data.BarEntry

import io.reactivex.rxjava3.core.Observable

interface ChartsUseCaseInterface {
    fun queryBarChartData(
        propertyName : String,
        deviceId : String,
        interval: Interval,
        intervalData: IntervalFilterType,
        xAxis : AxisData?,
        yAxis : AxisData?,
        animate : Boolean,
        annotation : Boolean
    ): Observable<List<BarEntry>>
}
