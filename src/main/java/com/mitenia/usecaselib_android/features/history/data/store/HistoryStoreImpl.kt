/*
 * Stores device and hub history datapoints in the SQLite table DataPointTable, reached through
 * HistoryRobot.database, and reads them back as Datapoint lists. Writes go through insert, which
 * copies plain device datapoints one-to-one but, for hubs, pulls a status or power value out of
 * JSON payloads and drops repeats of the last kept value within one batch. Reads build a raw SQL
 * string from device ids, property names and an optional time window, run it through the DAO's
 * rawQueryDataPoint, and map each DBDataPoint row back to a Datapoint. Constructing the store also
 * starts a background delete of rows that share an updateAt value. The database calls need
 * HistoryRobot.database to be set first.
 */
package com.mitenia.usecaselib_android.features.history.data.store

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.mitenia.usecaselib_android.features.common.DateUtil
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobot
import com.mitenia.usecaselib_android.features.history.db.DBDataPoint
import com.mitenia.usecaselib_android.features.history.db.HubsHistoryDataClass
import com.mitenia.usecaselib_android.features.history.db.Online
import com.mitenia.usecaselib_android.features.history.db.Power
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.Property
import com.mitenia.usecaselib_android.features.hubs.models.HubTablePropertyModel
import com.mitenia.usecaselib_android.wrapper.automation.models.format
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

/**
 * Holds no fields of its own, so every instance shares the single database exposed by
 * HistoryRobot.
 */
class HistoryStoreImpl : HistoryStoreInterface {

    /**
     * Runs on every construction; the delete is scheduled on the io scheduler, so the constructor
     * returns before it finishes and later inserts or queries can run alongside it.
     */
    init {
        removeDuplicateValue()
    }

    /**
     * The work runs when the Single is subscribed, on whatever scheduler the caller chooses, and
     * it emits the same HistoryDatabaseUpdate it was given. If HistoryRobot.database or its DAO is
     * null, nothing is written but onSuccess still fires.
     */
    override fun insert(data: HistoryDatabaseUpdate, isHub: Boolean): Single<HistoryDatabaseUpdate> {
        return Single.create<HistoryDatabaseUpdate> { emitter ->
            if (!isHub) {
                // Non-hub path: each datapoint becomes exactly one row, with the value stringified
                // and the device type stored as its enum name, so DeviceType.valueOf can restore
                // it on read.
                val dpList: MutableList<DBDataPoint> = mutableListOf()
                for (datapoint in data.datapoints) {
                    dpList.add(
                        DBDataPoint(
                            deviceId = datapoint.deviceId,
                            propertyName = datapoint.propertyName,
                            value = datapoint.value.toString(),
                            baseType = datapoint.baseType,
                            deviceType = datapoint.deviceType.name,
                            updatedAt = datapoint.updatedAt
                        )
                    )
                }
                HistoryRobot.database?.getDPDao()?.insertAll(dpList)
            } else {
                val dpList: MutableList<DBDataPoint> = mutableListOf()
                // Datapoints take priority; connectionHistoryList is read only when the batch has
                // no datapoints at all.
                if (data.datapoints.size > 0) {
                    // Last stored values, used to skip consecutive duplicates
                    var tableLastUpdated = ""
                    // These three trackers are shared by every datapoint in the batch, not kept
                    // per device. A datapoint is only compared with the last row kept in its
                    // category. For example, table statuses true, true, false, true give three
                    // rows.
                    var configLastUpdated = ""
                    var onlineLastUpdated = ""
                    for (datapoint in data.datapoints) {
                        // Branches are tried in this order with substring matching, so a name
                        // containing both "_table" and "_conf" is handled as a table entry only.
                        if (datapoint.propertyName.contains("_table")) {
                            Log.d("HistoryStoreImpl", "insert: size :: table ")

                            // An empty value is skipped without parsing. Otherwise the JSON is
                            // parsed into a status string, which is compared with the last kept
                            // one. The stored row gets a composite id "deviceId:propertyName" and
                            // the fixed property name "status".
                            if (datapoint.value != "" &&
                                tableLastUpdated != hubPropertyTableInfo(datapoint.value.toString())
                            ) {
                                dpList.add(
                                    DBDataPoint(
                                        deviceId = datapoint.deviceId + ":" + datapoint.propertyName,
                                        propertyName = "status",
                                        value = hubPropertyTableInfo(datapoint.value.toString()),
                                        baseType = datapoint.baseType,
                                        deviceType = datapoint.deviceType.name,
                                        updatedAt = datapoint.updatedAt
                                    )
                                )
                                // Updated only when a row is added, so a run of equal statuses
                                // keeps just its first entry.
                                tableLastUpdated = hubPropertyTableInfo(datapoint.value.toString())
                            }

                        } else if (datapoint.propertyName.contains("_conf")) {
                            Log.d(
                                "HistoryStoreImpl",
                                "insert: size :: config data " + Gson().toJson(datapoint.value)
                            )
                            // Same pattern as the table branch, but the compared and stored value
                            // is the P field of the config JSON, under the property name "power".
                            if (datapoint.value != "" &&
                                configLastUpdated != hubPropertyConfigInfo(datapoint.value.toString())
                            ) {
                                dpList.add(
                                    DBDataPoint(
                                        deviceId = datapoint.deviceId + ":" + datapoint.propertyName,
                                        propertyName = "power",
                                        value = hubPropertyConfigInfo(datapoint.value.toString()),
                                        baseType = datapoint.baseType,
                                        deviceType = datapoint.deviceType.name,
                                        updatedAt = datapoint.updatedAt
                                    )
                                )
                                configLastUpdated = hubPropertyConfigInfo(datapoint.value.toString())
                            }

                        } else if (datapoint.propertyName.contains("power_consume")) {
                            Log.d(
                                "HistoryStoreImpl",
                                "insert: size :: power_consume " + datapoint.value
                            )
                            // Power consumption readings are not de-duplicated: every non-empty
                            // value is stored with the device's own id.
                            if (datapoint.value != "") {
                                dpList.add(
                                    DBDataPoint(
                                        deviceId = datapoint.deviceId,
                                        propertyName = "power_consume",
                                        value = datapoint.value.toString(),
                                        baseType = datapoint.baseType,
                                        deviceType = datapoint.deviceType.name,
                                        updatedAt = datapoint.updatedAt
                                    )
                                )
                            }

                        } else if (datapoint.propertyName.contains("device_status")) {
                            Log.d(
                                "HistoryStoreImpl",
                                "insert: size ::  device_status " + datapoint.value
                            )
                            // Compared on the raw value string rather than parsed JSON, so
                            // "online" followed by "online" stores one row.
                            if (datapoint.value != "" &&
                                onlineLastUpdated != datapoint.value.toString()
                            ) {
                                dpList.add(
                                    DBDataPoint(
                                        deviceId = datapoint.deviceId,
                                        propertyName = "device_status",
                                        value = datapoint.value.toString(),
                                        baseType = datapoint.baseType,
                                        deviceType = datapoint.deviceType.name,
                                        updatedAt = datapoint.updatedAt
                                    )
                                )
                                onlineLastUpdated = datapoint.value.toString()
                            }

                        } else {
                            // Datapoints whose names match none of the four patterns are only
                            // logged and never stored.
                            Log.d("HistoryStoreImpl", "insert: device status :: it :" + Gson().toJson(datapoint))

                        }
                    }
                } else {
                    // Each connection-history entry is stored as a device_status row under the
                    // update's own deviceId. The timestamp is the time of insertion, not a time
                    // taken from the entry, so all rows from one call share nearly the same
                    // updatedAt.
                    if (data.connectionHistoryList.size > 0) {
                        Log.d("HistoryStoreImpl", "insert: connectionHistoryList : ")
                        data.connectionHistoryList?.forEach { connectionHistory ->
                            Log.d(
                                "HistoryStoreImpl",
                                "insert:connectionHistoryList ::: " + " " + Gson().toJson(connectionHistory.toString())
                            )
                            dpList.add(
                                DBDataPoint(
                                    deviceId = data.deviceId,
                                    propertyName = "device_status",
                                    value = connectionHistory.connection_history.status,
                                    baseType = "string",
                                    deviceType = DeviceType.hubs.toString(),
                                    updatedAt = Date()
                                )
                            )
                        }
                    }
                }
                // A single insertAll covers every branch; if dpList is empty, an empty list is
                // still passed to the DAO.
                HistoryRobot.database?.getDPDao()?.insertAll(dpList)
            }
            emitter.onSuccess(data)
        }
    }

    /**
     * Plain holder pairing a property key with a time and a boolean status.
     */
    data class returnHistoryData(
        val propertyName: DatapointKey,
        val time: Date,
        val status: Boolean,

        )

    /**
     * Starts the duplicate cleanup without waiting for it; the observer ignores every emission,
     * error and completion, so a failed delete leaves no trace beyond the DAO's own behaviour.
     */
    private fun removeDuplicateValue() {
        this.deleteDuplicateRows()?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<Int> {
                override fun onNext(t: Int) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun deleteDuplicateRows(): Observable<Int>? {
        // For each distinct updateAt, keeps only the row with the smallest rowid and deletes the
        // rest across all devices and properties. For example, rowids 4 and 9 with the same
        // updateAt leave only rowid 4.
        val query = "DELETE FROM DataPointTable WHERE rowid NOT IN (SELECT MIN(rowid) FROM DataPointTable GROUP BY  updateAt)"
        Log.d("HistoryStoreImpl", "deleteDuplicateRows: query : $query")
        // Returns null when the database or DAO is not available, and removeDuplicateValue's safe
        // calls then skip the subscription.
        val result = HistoryRobot.database?.getDPDao()?.rawQueryDataPoint(SimpleSQLiteQuery(query))
        return result?.map {
            Log.d("HistoryStoreImpl", "deleteDuplicateRows: result : $it")
        }
    }

    /**
     * Builds a HubsHistoryDataClass JSON string from a hub table payload. It carries the parsed
     * status as the online flag and an empty power value, and both timestamps come from
     * Date.toString.
     */
    fun hubPropertyTable(id: String, property: String, updatedAt: Date): String {
        val hubTablePropertyModel =
            Gson().fromJson(property, HubTablePropertyModel::class.java)

        val hubStateDataClass = HubsHistoryDataClass(
            id = id,
            online = Online(
                isOnline = hubTablePropertyModel.status.toString(),
                updatetAt = updatedAt.toString()
            ),
            power = Power(P = "", updatetAt = updatedAt.toString())
        )

        return Gson().toJson(hubStateDataClass)
    }

    /**
     * Returns only the status field of a hub table JSON payload as a string. insert uses it both
     * to store the value and to compare it with the last kept status.
     */
    fun hubPropertyTableInfo(property: String): String {
        val hubTablePropertyModel =
            Gson().fromJson(property, HubTablePropertyModel::class.java)
        Log.d("HistoryStoreImpl", "hubPropertyTableInfo: status " + hubTablePropertyModel.status)

        return hubTablePropertyModel.status.toString()
    }

    /**
     * Parses the payload as a RoutineStateDataClass and returns its P field as a string, which
     * insert stores under the power property.
     */
    fun hubPropertyConfigInfo(property: String): String {
        val routineStateDataClass =
            Gson().fromJson(property, HubTablePropertyModel.RoutineStateDataClass::class.java)
        Log.d("HistoryStoreImpl", "hubPropertyConfigInfo: power " + routineStateDataClass.P)

        return routineStateDataClass.P.toString()
    }

    /**
     * Mirror of hubPropertyTable for config payloads: online is left empty and power carries the
     * parsed P value.
     */
    fun hubPropertyConfig(
        id: String,
        property: String,
        updatedAt: Date
    ): String {
        val routineStateDataClass =
            Gson().fromJson(property, HubTablePropertyModel.RoutineStateDataClass::class.java)

        val hubStateDataClass = HubsHistoryDataClass(
            id = id,
            online = Online(
                isOnline = "",
                updatetAt = updatedAt.toString()
            ),
            power = Power(P = routineStateDataClass.P.toString(), updatetAt = updatedAt.toString())
        )

        return Gson().toJson(hubStateDataClass)
    }

    /**
     * The query is fixed when this method is called, but the rows are read only when the returned
     * Observable is subscribed. The !! below throws at once if HistoryRobot.database or its DAO is
     * null.
     */
    override fun queryHistoryForDeviceId(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {

        val query = createQuery(deviceIds, properties, duration, maxDataPoints)

        val result = HistoryRobot.database?.getDPDao()?.rawQueryDataPoint(SimpleSQLiteQuery(query))

        return result!!.map { dbDataPoint ->
            val dataPoints = ArrayList<Datapoint>()

            // Copies each DBDataPoint field by field; DeviceType.valueOf reverses the enum name
            // stored by insert and throws for a name that is not a DeviceType constant.
            dbDataPoint.forEach {
                dataPoints.add(
                    Datapoint(
                        deviceId = it.deviceId,
                        propertyName = it.propertyName,
                        value = it.value.toString(),
                        baseType = it.baseType,
                        deviceType = DeviceType.valueOf(it.deviceType),
                        updatedAt = it.updatedAt
                    )
                )
            }

            dataPoints.toList()
        }
    }

    /**
     * Same flow as queryHistoryForDeviceId, but the SQL comes from createQueryWithHubs, which
     * applies the time window only when both dates are set and returns the newest rows first.
     */
    override fun queryHistoryForDeviceIdWithHub(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {

        val query = createQueryWithHubs(deviceIds, properties, duration, maxDataPoints)
        val result = HistoryRobot.database?.getDPDao()?.rawQueryDataPoint(SimpleSQLiteQuery(query))
        return result!!.map { dbDataPoint ->
            val dataPoints = ArrayList<Datapoint>()

            dbDataPoint.forEach {
                dataPoints.add(
                    Datapoint(
                        deviceId = it.deviceId,
                        propertyName = it.propertyName,
                        value = it.value.toString(),
                        baseType = it.baseType,
                        deviceType = DeviceType.valueOf(it.deviceType),
                        updatedAt = it.updatedAt
                    )
                )
            }

            dataPoints.toList()
        }
    }

    /**
     * Runs the SQL from createDeviceQuery, which has the same filters and ordering as
     * createQueryWithHubs, and maps each row to a Datapoint in the same way.
     */
    override fun queryDeviceHistory(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>> {
        val query = createDeviceQuery(deviceIds, properties, duration, maxDataPoints)
        val result = HistoryRobot.database?.getDPDao()?.rawQueryDataPoint(SimpleSQLiteQuery(query))
        return result!!.map { dbDataPoint ->
            val dataPoints = ArrayList<Datapoint>()

            dbDataPoint.forEach {
                dataPoints.add(
                    Datapoint(
                        deviceId = it.deviceId,
                        propertyName = it.propertyName,
                        value = it.value.toString(),
                        baseType = it.baseType,
                        deviceType = DeviceType.valueOf(it.deviceType),
                        updatedAt = it.updatedAt
                    )
                )
            }
            dataPoints.toList()
        }
    }

    override fun fetchCustomPropertyHistory(deviceId: String) {

    }


    override fun queryHistoryForDevicetype(
        deviceTypes: List<DeviceType>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): List<Datapoint> {
        TODO("Not yet implemented")
    }

    /**
     * Builds the SQL text step by step: table, device filter, property filter, date clause, then
     * an optional LIMIT. Each part is appended only when its input is non-empty or positive.
     */
    fun createQuery(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): String {
        var strQuery = ""
        strQuery += "SELECT * FROM DataPointTable"

        if (deviceIds.isNotEmpty()) {

            // Each id is wrapped in double quotes with inner quotes doubled and joined with ", ".
            // For example, ids a and b"c give ("a", "b""c").
            val deviceIdsAtoms =
                deviceIds.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")
            strQuery += " WHERE"
            strQuery += " dsn IN $deviceIdsAtoms"
        }

        if (properties.isNotEmpty()) {

            // Only Property.name goes into the filter, so two properties with the same name
            // produce a duplicate entry in the IN list, which matches the same rows.
            val propertiesAtoms = arrayListOf<String>()
            properties.forEach {
                val property = it.name
                propertiesAtoms.add(property)
            }

            val propertyNameAtoms =
                propertiesAtoms.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")

            strQuery += " AND"
            strQuery += " property IN $propertyNameAtoms"
        }

        // The clause from generateForDate carries its own spacing; with a start of 1000 ms and an
        // end of 2000 ms it appends AND updateAt > 1000 AND updateAt < 2000.
        strQuery += generateForDate(duration)

        // A maxCount of zero or less adds no LIMIT, so every matching row is returned.
        if (maxDataPoints.maxCount > 0) {
            strQuery += "LIMIT " + maxDataPoints.maxCount
        }
        Log.d("HistoryStoreImpl query", ".." + strQuery)

        return strQuery
    }

    fun createQueryWithHubs(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): String {
        var strQuery = ""
        strQuery += "SELECT * FROM DataPointTable"

        if (deviceIds.isNotEmpty()) {

            val deviceIdsAtoms =
                deviceIds.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")
            strQuery += " WHERE"
            strQuery += " dsn IN $deviceIdsAtoms"
        }

        if (properties.isNotEmpty()) {

            val propertiesAtoms = arrayListOf<String>()
            properties.forEach {
                val property = it.name
                propertiesAtoms.add(property)
            }

            val propertyNameAtoms =
                propertiesAtoms.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")

            strQuery += " AND"
            strQuery += " property IN $propertyNameAtoms"
        }

        // Uses generateForDsnHubs, so a window with only one date set adds no time filter here.
        strQuery += generateForDsnHubs(duration)

        // Newest rows come first, so index 0 of the mapped list is the latest datapoint.
        strQuery += " ORDER BY updateAt DESC"

        Log.d("createQueryWithHubs HistoryStoreImpl query", ".." + strQuery)

        return strQuery
    }

    /**
     * Builds the same SQL as createQueryWithHubs, with the same quoting, time window and
     * newest-first order.
     */
    fun createDeviceQuery(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): String {
        var strQuery = ""
        strQuery += "SELECT * FROM DataPointTable"
        if (deviceIds.isNotEmpty()) {
            val deviceIdsAtoms =
                deviceIds.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")
            strQuery += " WHERE"
            strQuery += " dsn IN $deviceIdsAtoms"
        }

        if (properties.isNotEmpty()) {
            val propertiesAtoms = arrayListOf<String>()
            properties.forEach {
                val property = it.name
                propertiesAtoms.add(property)
            }
            val propertyNameAtoms =
                propertiesAtoms.map { "\"${it.replace("\"", "\"\"")}\"" }
                    .joinToString(prefix = "(", postfix = ")")

            strQuery += " AND"
            strQuery += " property IN $propertyNameAtoms"
        }

        strQuery += generateForDsnHubs(duration)
        strQuery += " ORDER BY updateAt DESC"

        Log.d("createDeviceQuery HistoryStoreImpl query", ".." + strQuery)

        return strQuery
    }

    /**
     * Chooses the date clause from which ends of the window are set. Both set compares updateAt
     * with raw epoch milliseconds, one set formats that date with DateUtil.historySdf, and neither
     * set returns an empty string.
     */
    fun generateForDate(customDuration: CustomDuration): String {
        val duration = customDuration.duration
        val start = duration.startDate
        val end = duration.endDate

        when {
            start == null -> {
                when {
                    end != null -> {
                        //Only an end date is set
                        return "" + " AND updateAt > " + end.format(DateUtil.historySdf) + " "
                    }
                    else -> return ""
                }
            }
            else -> {
                when {
                    end != null -> {
                        //Datapoints between startdate and enddate
                        // For example, a start of 1000 ms and an end of 2000 ms give "AND updateAt
                        // > 1000 AND updateAt < 2000 ".
                        return "AND updateAt > " + start.time + " AND updateAt < " + end.time + " "
                    }
                    else -> {
                        //Datapoints after start date
                        return " AND updateAt > " + start.format(DateUtil.historySdf) + " "
                    }
                }
            }
        }
    }

    /**
     * Adds a filter only when both dates are present. For example, start 1000 ms and end 2000 ms
     * give AND updateAt > 1000 AND updateAt < 2000, and any other combination returns "" so the
     * query covers all times.
     */
    fun generateForDsnHubs(customDuration: CustomDuration): String {
        val duration = customDuration.duration
        val start = duration.startDate
        val end = duration.endDate

        when {
            start != null && end != null -> {
                //Datapoints between startdate and enddate
                return "AND updateAt > " + start.time + " AND updateAt < " + end.time + " "
            }

        }
        return ""
    }

    /**
     * Looks up rows of one property stored at exactly one instant, with no device filter. The time
     * is sent as epoch milliseconds in quotes, so a time of 1000 ms becomes updateAt IN ("1000").
     */
    override fun createQueryWithHubsExist(
        propertyName: DatapointKey,
        time: Date
    ): Observable<List<Datapoint>> {

        Log.d("HistoryStoreImpl", "createQueryWithHubsExist: !!!")

        var strQuery = ""
        strQuery += "SELECT * FROM DataPointTable"

        // Quotes the single property name the same way as the list builders, doubling any inner
        // double quotes.
        val propertiesAtoms =
            "\"${propertyName.propertyName.replace("\"", "\"\"")}\""

        strQuery += " WHERE"
        strQuery += " property IN ($propertiesAtoms)"
        strQuery += " AND"

        val timeAtom = "\"${time.time}\""

        strQuery += " updateAt IN ($timeAtom)"

        val result = HistoryRobot.database?.getDPDao()?.rawQueryDataPoint(SimpleSQLiteQuery(strQuery))

        // Like the other reads, this throws immediately when the database or DAO is null, and
        // otherwise maps rows to Datapoint only when subscribed.
        return result!!.map { dbDataPoint ->
            val dataPoints = ArrayList<Datapoint>()

            dbDataPoint.forEach {
                dataPoints.add(
                    Datapoint(
                        deviceId = it.deviceId,
                        propertyName = it.propertyName,
                        value = it.value.toString(),
                        baseType = it.baseType,
                        deviceType = DeviceType.valueOf(it.deviceType),
                        updatedAt = it.updatedAt
                    )
                )
            }

            dataPoints.toList()
        }
    }

}


/**
 * File-level tag, private to this file.
 */
private const val TAG = "HistoryStoreImpl"
