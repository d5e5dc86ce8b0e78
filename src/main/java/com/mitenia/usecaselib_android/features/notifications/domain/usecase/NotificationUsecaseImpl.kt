/*
 * Turns rules with their actions, the stored notification destinations and the device list into
 * notification entries for the UI, and creates, enables or disables those rule-based
 * notifications. The combined stream built in init attaches each action's destinations and a
 * device id to every rule and mirrors the result into allNotifications. prepareNotifications
 * subscribes to that stream and pushes the entries accepted by checkIfNotificationExistForActions
 * into notificationsUIDataListSubject. Creation runs from createNotificationsForActionAndDeviceIds
 * through startCreatingNotiFications and getDestinationsToCreate into createNotifications, which
 * for each device updates an existing rule's action, enables the rule, or creates a new rule.
 * currentActionDestinations is shared between these calls, and successful writes call
 * fetchNotifications to reload.
 */
package com.mitenia.usecaselib_android.features.notifications.domain.usecase

import android.util.Log
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.notifications.NotificationsConstants
import com.mitenia.usecaselib_android.features.notifications.data.repository.NotificationRepositoryInterface
import com.mitenia.usecaselib_android.features.notifications.models.MobileInfo
import com.mitenia.usecaselib_android.features.notifications.models.NotificationActionData
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.notifications.models.NotificationUIData
import com.mitenia.usecaselib_android.features.rulesAndActions.RulesAndActionConstants
import com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase.RulesUsecaseInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

/**
 * Rules and their actions go through rulesUsecaseInterface, destinations and readiness signals
 * through notificationRepositoryInterface, and device lists and properties through devicesUseCase.
 */
class NotificationUsecaseImpl(
    val notificationRepositoryInterface: NotificationRepositoryInterface,
    val rulesUsecaseInterface: RulesUsecaseInterface,
    val devicesUseCase: DeviceUseCaseInterface
) : NotificationUsecaseInterface {

    // To fetch notifications
    private var notificationsSubject: Observable<List<RuleWithActions>>

    // Emits the notifications prepared for the UI
    var notificationsUIDataListSubject = BehaviorSubject.create<List<NotificationUIData>>()

    // Subscription made by the latest prepareNotifications call
    private var prepareNotificationsDisposable: Disposable? = null

    // In order to update notification token
    var updateNotificationTokenSubject = BehaviorSubject.create<Boolean>()

    /**
     * Refilled with clear then addAll inside the combiner of notificationsSubject. That combiner
     * runs only while prepareNotifications holds a subscription and all three sources have
     * emitted, so until then this list stays empty and createNotificationsForActionAndDeviceIds
     * finds no existing rules.
     */
    var allNotifications: MutableList<RuleWithActions> = mutableListOf()

    /**
     * Destinations handed to createNotifications for the action being created.
     * getDestinationsToCreate clears it and refills it from the existing rules' actions, and
     * startCreatingNotiFications appends newly created destinations. Overlapping creation calls
     * share this one list.
     */
    var currentActionDestinations = mutableListOf<NotificationDestination>()

    init {
        // combineLatest emits only after each of the three sources has emitted once, then again
        // whenever any of them emits. Device lists equal to the previous one are dropped before
        // the join, and the outer distinctUntilChanged drops a rule list equal to the last one
        // emitted.
        notificationsSubject = Observable.combineLatest(
            rulesUsecaseInterface.getRulewithActions(),
            notificationRepositoryInterface.notificationDestinations,
            devicesUseCase.allDevices.distinctUntilChanged(),
            { rulesWithActionsList, notificationDestinationList, deviceList ->
                Log.e(
                    getTAG(
                        this
                    ),
                    "Notifications_imp Notification use case readNotifications destination size " + notificationDestinationList.size
                )
                // The map result is discarded. The lambdas change each RuleWithActions in place,
                // so rulesWithActionsList itself carries the attached destinations and device ids
                // that are returned below.
                rulesWithActionsList.map {
                    Log.e(
                        getTAG(
                            this
                        ), "Notifications_imp Notification use case readNotifications map"
                    )
                    // A rule whose expression contains no device id from deviceList keeps its
                    // current deviceId.
                    val device = deviceList.filter { device -> it.expression.contains(device.id) }
                    // The match is a substring test, and the first device in deviceList order
                    // whose id occurs anywhere in the expression wins. For example, an expression
                    // containing "A1B2" picks the device with id "A1B2".
                    val deviceId = device.firstOrNull()
                    // Each action's destinationList is replaced by the destinations whose
                    // destination_id appears in its destinationIds. Ids with no loaded destination
                    // are left out, and a rule with null ruleActions stays null.
                    it.ruleActions = it.ruleActions?.map {
                        val destinationList =
                            notificationDestinationList.filter { dest ->
                                it.destinationIds.contains(
                                    dest.destination_id
                                )
                            }
                        it.destinationList = destinationList
                        Log.e(
                            getTAG(
                                this
                            ),
                            "Notifications_imp Notification use case readNotifications action asigned destination size " + it.destinationIds.size
                        )
                        it
                    }
                    deviceId?.let { d -> it.deviceId = d.id }
                    it
                }
                // The mirror is replaced on every join rather than merged, so rules that disappear
                // upstream also disappear from allNotifications.
                allNotifications.clear()
                allNotifications.addAll(rulesWithActionsList)
                rulesWithActionsList
            }).distinctUntilChanged()

        // Watches cloud authentication. distinctUntilChanged drops repeated values, so only a
        // change to true emits true on updateNotificationTokenSubject. A false value emits
        // nothing.
        UsecaseLibraryModule.usecaseLibModuleInstance.authenticationModule.usecase.isAuthenticatedByCloud()
            .distinctUntilChanged()
            .observeOn(
                Schedulers.io()
            )
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        updateNotificationTokenSubject.onNext(t)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The getter forwards the repository's stream, and the setter discards any value assigned to
     * it.
     */
    override var isHomeReady: Observable<Boolean>
        get() {
        return notificationRepositoryInterface.isHomeReady
    }
        set(value) {
    }

    /**
     * The getter forwards the repository's signaling stream, and the setter discards any value
     * assigned to it.
     */
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() {
        return notificationRepositoryInterface.stateSignal
    }
        set(value) {
    }

    /**
     * Exposes the BehaviorSubject, so a new subscriber immediately receives the last list produced
     * by prepareNotifications. The setter discards assigned values.
     */
    override var notificationsUIDataList: Observable<List<NotificationUIData>>
        get() {
        return notificationsUIDataListSubject
    }
        set(value) {
    }

    /**
     * Exposes the BehaviorSubject fed by the authentication watcher in init, so late subscribers
     * still see the last true. The setter discards assigned values.
     */
    override var updateNotificationToken: Observable<Boolean>
        get() {
        return updateNotificationTokenSubject
    }
        set(value) {
    }

    /**
     * Starts the loads of rules, actions and destinations without waiting for or reading their
     * results. disableNotifications and the creation flow call this after each result to refresh.
     */
    override fun fetchNotifications() {
        rulesUsecaseInterface.getAllRules()
        rulesUsecaseInterface.getAllActions()
        notificationRepositoryInterface.getAllDestinations()
    }

    /**
     * Starts the rule-and-action query and the repository's notification query. Their results are
     * not read here.
     */
    override fun queryNotifications() {
        rulesUsecaseInterface.queryRulesAndActions()
        notificationRepositoryInterface.queryNotifications()
    }

    override fun readNotifications() {
        Log.e(
            getTAG(
                this
            ), "Notifications_imp Notification use case start readNotifications"
        )
        // Joins the same three sources as the stream in init, but without distinctUntilChanged on
        // the devices. It also leaves allNotifications untouched and has no outer log of the
        // action's destination count.
        Observable.combineLatest(
            rulesUsecaseInterface.getRulewithActions(),
            notificationRepositoryInterface.notificationDestinations,
            devicesUseCase.allDevices,
            { rulesWithActionsList, notificationDestinationList, deviceList ->
                Log.e(
                    getTAG(
                        this
                    ),
                    "Notifications_imp Notification use case  dsetination size " + notificationDestinationList.size
                )
                rulesWithActionsList.map {
                    Log.e(
                        getTAG(
                            this
                        ), "Notifications_imp Notification use case readNotifications map"
                    )
                    val device = deviceList.filter { device -> it.expression.contains(device.id) }
                    val deviceId = device.first()
                    it.ruleActions = it.ruleActions?.map {
                        val destinationList =
                            notificationDestinationList.filter { dest ->
                                it.destinationIds.contains(
                                    dest.destination_id
                                )
                            }
                        it.destinationList = destinationList
                        it
                    }
                    it.deviceId = deviceId.id
                    it
                }
                rulesWithActionsList
            }).distinctUntilChanged()
    }

    /**
     *  Subscribes to the rules with their actions and destinations and emits
     *  the notifications that match the given notification action data list
     * **/
    override fun prepareNotifications(notificationActionDataList: List<NotificationActionData>) {

        // Each call replaces the previous subscription to notificationsSubject, so only the latest
        // filter pushes its list into notificationsUIDataListSubject.
        prepareNotificationsDisposable?.dispose()
        notificationsSubject.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<RuleWithActions>> {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is kept so that the next prepareNotifications call can cancel
                    // this subscription before making its own.
                    prepareNotificationsDisposable = d
                }

                override fun onNext(notifications: List<RuleWithActions>) {
                    // Builds a fresh NotificationUIData for every rule on every emission. Matching
                    // marks are never carried over from an earlier list.
                    var rulesWithActionsList = notifications.map { ruleWithAction ->
                        NotificationUIData(
                            ruleWithAction.rule_uuid,
                            ruleWithAction.name,
                            ruleWithAction.isEnabled,
                            ruleWithAction.description,
                            ruleWithAction.expression
                        ).apply {
                            // A rule whose device is no longer listed has no device id, so it
                            // matches no device's actions below.
                            deviceId = ruleWithAction.deviceId.ifEmpty { null }
                        }
                    }

                    // To filter list of notification with device id and expression value
                    rulesWithActionsList =
                        rulesWithActionsList.filter { notificationUIData ->
                            checkIfNotificationExistForActions(
                                notificationUIData,
                                notificationActionDataList
                            ) != null
                        }

                    // An empty filtered list is emitted as well, which clears what the UI shows.
                    notificationsUIDataListSubject.onNext(rulesWithActionsList)
                }

                // An error ends this subscription, and notificationsUIDataListSubject keeps the
                // last list it emitted.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The work starts only when the returned Observable is subscribed, and each subscription sends
     * a new disable request for the notification_id of every entry. Each result triggers
     * fetchNotifications before it is forwarded, and errors and completion are passed through.
     */
    override fun disableNotifications(notificationsUIDataList: List<NotificationUIData>): Observable<Boolean> {

        return Observable.create { emitter ->
            rulesUsecaseInterface.disableNotifications(notificationsUIDataList.map { notificationUIData -> notificationUIData.notification_id })
                .observeOn(
                    Schedulers.io()
                )
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Boolean) {
                        // The reload runs for both true and false results.
                        fetchNotifications()
                        emitter.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                        emitter.onComplete()
                    }

                })
        }
    }






    override fun enableNotification(notification: NotificationUIData) {
    }

    override fun disableNotification(notification: NotificationUIData) {
    }

    override fun enableNotifications(notificationsList: List<NotificationUIData>) {
    }

    fun getNotificationsForDevice(deviceId: String) {
    }

    fun getNotificationForDeviceAndProperty(
        propName: String,
        value: Any,
        valueType: String,
        actionName: String,
        deviceId: String
    ) {
    }

    fun getNotificationsForProperty(
        propName: String,
        value: Any,
        valueType: String,
        actionName: String
    ) {
    }

    /*
    * Check if notification exists for particular notificationActionData (rule) , it filters based on expression and device id
    * */
    fun checkIfNotificationExistForActions(
        notificationUIData: NotificationUIData,
        notificationActionDataList: List<NotificationActionData>
    ): NotificationUIData? {
        // Action data entries are tried in list order. forEach is inline, so each return below
        // leaves the whole function with the first entry that matches. The entry's fields are
        // written onto the passed notificationUIData, which is the same object that is returned.
        notificationActionDataList.forEach { notificationActionData ->
            notificationActionData.oemModelpropNameMap?.values?.firstOrNull { propName ->
                notificationUIData.expression.contains(
                    propName
                )
            }?.let { propNameFromActions ->
                if (notificationActionData.deviceIds?.any {
                        // A null deviceId turns into the text "null" here, so entries are then
                        // tested for that substring.
                        it.contains(
                            notificationUIData.deviceId.toString()
                        )
                    } == true) {
                    // Takes the first entry of deviceIds, whichever entry passed the check above.
                    // An entry such as "d7:humidity" gives propName "d7" and matchedPropName
                    // "humidity_table". An entry with more colons, such as "a:b:c", gives "a" and
                    // "c_table".
                    var propName = notificationActionData.deviceIds!!.first()
                    // For "device:property" ids the matched property is the table property
                    var matchedPropName = propNameFromActions
                    if (propName.contains(":")) {
                        val devAndPropName = propName.split(":")
                        propName = devAndPropName.first()
                        matchedPropName = devAndPropName.last() + "_table"
                    }

                    // The lookup uses the device part and the property name found in the
                    // expression, not the table name, and can return null.
                    val aylaProperty = devicesUseCase.getDeviceProperty(
                        propName,
                        propNameFromActions
                    )
                    // A match on the propOffline constant succeeds without any property lookup
                    // result, and the raw actionValue is stored as the expression value.
                    if (matchedPropName == RulesAndActionConstants.propOffline) {
                        notificationUIData.actionName = notificationActionData.actionName
                        notificationUIData.expressionValue = notificationActionData.actionValue
                        notificationUIData.propName = matchedPropName
                        return notificationUIData
                    }

                    if (aylaProperty != null) {
                        var expressionVal = notificationActionData.actionValue
                        // If the value's text contains NotificationsConstants.key and the
                        // notification has a device id, every NotificationsConstants.deviceID in
                        // it is replaced with that id. expressionVal is then a String.
                        if (expressionVal.toString().contains(NotificationsConstants.key)) {
                            notificationUIData.deviceId?.let {
                                expressionVal = expressionVal.toString()
                                    .replace(NotificationsConstants.deviceID, it)
                            }
                        }
                        try {
                            if (aylaProperty.baseType.equals(
                                    "boolean",
                                    true
                                ) || aylaProperty.baseType.equals("integer", true)
                            ) {
                                // Only a Double actionValue passes this cast: 1.0 becomes 1, and
                                // 2.9 becomes 2 because toInt truncates. Any other type, including
                                // the String made by the substitution above, throws and is caught
                                // below. With value 1, "temp >= 1" matches the regex, but "temp >
                                // 10" does not, because the word boundary must follow the 1.
                                val value = (expressionVal as Double).toInt()
                                // For a value of 1, the rule matches if the expression compares
                                // with 1 (as in "== 1", not a 1 in a device id) or ends with the
                                // true string. Any other value is checked against the false string.
                                if (notificationUIData.expression.endsWith(value.toString()) ||
                                    Regex("[=<>] *$value\\b").containsMatchIn(notificationUIData.expression) ||
                                    notificationUIData.expression.lowercase(Locale.getDefault())
                                        .endsWith(if (value.toString() == "1") NotificationsConstants.trueString else NotificationsConstants.falseString)
                                ) {
                                    // The matched action's name, its value and the matched
                                    // property name (a table name for "device:property" ids) are
                                    // recorded before returning.
                                    notificationUIData.actionName = notificationActionData.actionName
                                    notificationUIData.expressionValue = expressionVal
                                    notificationUIData.propName = matchedPropName
                                    return notificationUIData
                                }
                            } else if (notificationUIData.expression.lowercase(Locale.getDefault())
                                    .endsWith(
                                        expressionVal.toString().lowercase(Locale.getDefault())
                                    ) ||
                                notificationUIData.expression.contains(expressionVal.toString()
                                    .lowercase(Locale.getDefault()))
                            ) {
                                // Reached for base types other than boolean and integer. The match
                                // is either a case-insensitive suffix test or a test of whether
                                // the expression contains the lowercased value. For example,
                                // actionValue "Open" matches "state == OPEN" through the suffix
                                // test.
                                notificationUIData.actionName = notificationActionData.actionName
                                notificationUIData.expressionValue = expressionVal
                                notificationUIData.propName = matchedPropName
                                return notificationUIData
                            }
                        } catch (e: Exception) {
                            // An exception ends the whole search with null, so the remaining
                            // action data entries are not tried.
                            AylaLog.e(
                                getTAG(this),
                                "Notifications_imp Failed to match property value: " + e.message
                            )
                            return null
                        }
                    } else {
                        // With no property found, the entry still matches. expressionValue becomes
                        // the offline constant only when matchedPropName equals
                        // NotificationsConstants.offline, which is a different constant from the
                        // propOffline check above; otherwise it is an empty string.
                        notificationUIData.actionName = notificationActionData.actionName
                        notificationUIData.expressionValue =
                            if (matchedPropName == NotificationsConstants.offline) NotificationsConstants.offline else ""
                        notificationUIData.propName = matchedPropName
                        return notificationUIData
                    }
                }
            }
        }
        // No action data entry had both a property name in the expression and a device id match.
        return null
    }

    /**
     * Returns the device stream as it is, without the distinctUntilChanged used in init.
     */
    override fun getAllDevices(): Observable<List<DeviceWithState>> {

        return devicesUseCase.allDevices
    }

    /**
     * With a null existingNotificationsUiDataList the filter keeps no rules, so no existing
     * destinations are reused and every device takes the create path in createNotifications.
     */
    override fun createNotificationsForActionAndDeviceIds(
        notificationActionData: NotificationActionData,
        deviceIds: List<String>,
        mobileInfo: MobileInfo,
        existingNotificationsUiDataList: List<NotificationUIData>?
    ): Observable<Boolean> {
        // Only the rules that already back one of the existing notifications
        val existingRuleWithActions = allNotifications.filter { ruleWithAction ->
            existingNotificationsUiDataList?.any { it.notification_id == ruleWithAction.rule_uuid } == true
        }
        return startCreatingNotiFications(
            existingRuleWithActions,
            existingNotificationsUiDataList,
            notificationActionData,
            deviceIds,
            mobileInfo
        )
    }

    /**
     * Each subscription works out which destinations are missing. If a push destination must be
     * created, it is created first, and createNotifications then runs with addedNewDestinations
     * true. Otherwise createNotifications runs directly with false. Every result calls
     * fetchNotifications before being forwarded, and errors from either stage reach the
     * subscriber.
     */
    fun startCreatingNotiFications(
        ruleWithActions: List<RuleWithActions>,
        notificationsUIDataList: List<NotificationUIData>?,
        notificationActionData: NotificationActionData,
        deviceIds: List<String>,
        mobileInfo: MobileInfo
    ): Observable<Boolean> {
        return Observable.create { emitter ->
            val destinationsToCreate =
                getDestinationsToCreate(ruleWithActions, notificationActionData, mobileInfo)
            if (destinationsToCreate.isNotEmpty()) {
                notificationRepositoryInterface.createDestinations(destinationsToCreate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : Observer<List<NotificationDestination>> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(notificationsDestinationList: List<NotificationDestination>) {
                            // Appended to the existing destinations collected by
                            // getDestinationsToCreate. For example, one existing destination plus
                            // one newly created push destination gives createNotifications a list
                            // of two.
                            currentActionDestinations.addAll(notificationsDestinationList)
                            AylaLog.e(
                                getTAG(this),
                                "Notifications_imp Notification use case startCreatingNotiFications dset size :" + notificationsDestinationList.size
                            )
                            // Passing true makes createNotifications replace the action of each
                            // existing rule, so the rule also delivers to the new destination.
                            createNotifications(
                                ruleWithActions,
                                notificationsUIDataList,
                                currentActionDestinations,
                                notificationActionData,
                                deviceIds,
                                mobileInfo,
                                true
                            ).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : Observer<Boolean> {
                                    override fun onSubscribe(d: Disposable) {

                                    }

                                    override fun onNext(t: Boolean) {
                                        fetchNotifications()
                                        emitter.onNext(t)
                                    }

                                    override fun onError(e: Throwable) {
                                        AylaLog.e(
                                            getTAG(this),
                                            "Notifications_imp Notification use case startCreatingNotiFications error1 " + e.message + " "
                                        )
                                        emitter.onError(e)
                                    }

                                    override fun onComplete() {

                                    }
                                })
                        }

                        override fun onError(e: Throwable) {
                            AylaLog.e(
                                getTAG(this),
                                "Notifications_imp Notification use case startCreatingNotiFications error in create dest " + e.message + " "
                            )
                            emitter.onError(e)
                        }

                        override fun onComplete() {

                        }
                    })
            } else {
                // This branch runs only when some existing destination already delivers to this
                // push token, so the list holds at least that destination, and existing rules are
                // only enabled.
                createNotifications(
                    ruleWithActions,
                    notificationsUIDataList,
                    currentActionDestinations,
                    notificationActionData,
                    deviceIds,
                    mobileInfo,
                    false
                ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: Boolean) {
                            fetchNotifications()
                            emitter.onNext(t)
                        }

                        override fun onError(e: Throwable) {
                            AylaLog.e(
                                getTAG(this),
                                "Notifications_imp Notification use case startCreatingNotiFications error2 " + e.message + " "
                            )
                            emitter.onError(e)
                        }

                        override fun onComplete() {

                        }
                    })
            }
        }
    }

    /**
     * Besides returning what to create, this resets currentActionDestinations to every destination
     * of every action of the given rules. Duplicates are kept when actions share a destination.
     * The result holds at most one new destination.
     */
    fun getDestinationsToCreate(
        ruleWithActions: List<RuleWithActions>,
        notificationActionData: NotificationActionData,
        mobileInfo: MobileInfo
    ): List<NotificationDestination> {
        currentActionDestinations.clear()
        val destinationsToCreate = mutableListOf<NotificationDestination>()
        ruleWithActions.forEach { ruleWithAction ->
            ruleWithAction.ruleActions?.forEach { ruleAction ->
                currentActionDestinations.addAll(ruleAction.destinationList)
            }
        }
        // A push destination is created only if none exists yet for this device's token
        if (!currentActionDestinations.any { it.deliverTo == mobileInfo.pushToken }) {
            // The new destination is built from the push token and the action's title and message,
            // with the remaining fields empty or null.
            destinationsToCreate.add(
                NotificationDestination(
                    "", "fcm", "", mobileInfo.pushToken,
                    notificationActionData.title, notificationActionData.message,
                    "", "", "", "", "", null
                )
            )
        }
        return destinationsToCreate
    }

    /*
    * Create Notfication (rule) , it checks if the notification already exists (rule) , if exists then checks if notification enable/disable also create/update destinations
    * */
    private fun createNotifications(
        ruleWithActions: List<RuleWithActions>,
        notificationsUIDataList: List<NotificationUIData>?,
        notificationDestinations: MutableList<NotificationDestination>, // it can be newly added or empty
        notificationActionData: NotificationActionData,
        deviceIds: List<String>,
        mobileInfo: MobileInfo,
        addedNewDestinations: Boolean // based on this we will check if action needs to update
    ): Observable<Boolean> {

        // Handles each device id on its own and collects the results through counter and
        // successCount, which are changed from callbacks on the io scheduler. Ids are matched
        // against existing notifications by actionName and device id. An id with a property part,
        // such as "d2:humidity", must also match a notification whose expression contains
        // "humidity_table".
        return Observable.create { emitter ->
            if (deviceIds.isEmpty()) {
                AylaLog.e(
                    getTAG(
                        this
                    ),
                    "Notifications_imp Notification use case createNotifications can not create notification device list empty"
                )
                // With no device ids, false is emitted and the loop below has nothing to process.
                emitter.onNext(false)
            }
            // counter counts devices whose update or create call has finished. successCount turns
            // false on an update or create error, and the combined value is emitted once counter
            // equals deviceIds.size. For example, with two devices where one create fails, false
            // is emitted after the second callback.
            var counter = 0
            var successCount = true
            deviceIds.forEach { deviceId ->
                var deviceIdTemp = ""
                var devAndPropertyName: String? = null
                var existingNotificationUiData: NotificationUIData? = null
                // substringBefore and substringAfter split at the first colon, so "a:b:c" gives
                // device "a" and property "b:c", unlike the last-part split in
                // checkIfNotificationExistForActions.
                if (deviceId.contains(":")) { // device template
                    deviceIdTemp = deviceId.substringBefore(":")
                    devAndPropertyName = deviceId.substringAfter(":")
                    val propNameTableProp = "${devAndPropertyName}_table"

                    // get notification for dest properties
                    existingNotificationUiData = notificationsUIDataList?.firstOrNull {
                        it.actionName == notificationActionData.actionName && it.deviceId == deviceIdTemp && it.expression.contains(
                            propNameTableProp
                        )
                    }
                } else {
                    // get notification for dest properties
                    existingNotificationUiData = notificationsUIDataList?.firstOrNull {
                        it.actionName == notificationActionData.actionName && it.deviceId == deviceId
                    }
                    deviceIdTemp = deviceId
                }
                // An existing notification is updated or enabled only when there are destinations
                // to give it. Otherwise control skips the create branch as well, because that
                // branch also needs destinations, and ends in the final else.
                if (existingNotificationUiData != null && notificationDestinations.isNotEmpty()) { // if exists then check for update
                    // New destinations mean the rule's action must be rebuilt. Without them, the
                    // rule already reaches this token and only needs enabling.
                    if (addedNewDestinations) {
                        updateNotificationWithNewDestinations(
                            existingNotificationUiData,
                            ruleWithActions,
                            deviceIdTemp,
                            notificationDestinations
                        ).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: Boolean) {
                                    counter++
                                    if (deviceIds.size == counter) {
                                        emitter.onNext(successCount)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    counter++
                                    successCount = false
                                    if (deviceIds.size == counter) {
                                        emitter.onNext(successCount)
                                    }
                                }

                                override fun onComplete() {
                                }
                            })
                    } else { // enable rule if disable
                        AylaLog.e(
                            getTAG(
                                this
                            ),
                            "Notifications_imp Notification use case createNotifications enabling notification"
                        )
                        // No enable request is sent when the notification has no id.
                        existingNotificationUiData.notification_id?.let { ruleID ->
                            rulesUsecaseInterface.enableNotification(ruleID)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : Observer<AylaRule> {
                                    override fun onSubscribe(d: Disposable) {

                                    }

                                    override fun onNext(t: AylaRule) {
                                        counter++
                                        if (deviceIds.size == counter) {
                                            emitter.onNext(successCount)
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        // An enable error goes straight to the subscriber without
                                        // advancing counter or changing successCount.
                                        emitter.onError(e)
                                    }

                                    override fun onComplete() {
                                    }
                                })
                        }
                    }
                } else if (notificationDestinations.isNotEmpty()) {
                    AylaLog.e(
                        getTAG(
                            this
                        ),
                        "Notifications_imp Notification use case createNotifications creating notification"
                    )
                    // The property name comes from the device's oem model through
                    // oemModelpropNameMap. A "device:property" id replaces it with the property's
                    // table name, and no rule is created for the device when neither gives a name.
                    val oemModel = notificationActionData.deviceIdOemModelMap?.get(deviceIdTemp)
                    var propNameFromAction = notificationActionData.oemModelpropNameMap?.get(
                        oemModel
                    )
                    devAndPropertyName?.let {
                        propNameFromAction = it + "_table"
                    }
                    val expression = notificationActionData.expression
                    // device property , if property not found then create dummyAylaProperty to send to backend
                    propNameFromAction?.let { propName ->
                        val deviceProperty =
                            devicesUseCase.getDeviceProperty(
                                deviceIdTemp,
                                propName
                            )
                                ?: AylaProperty()
                        AylaLog.e(
                            getTAG(
                                this
                            ),
                            "Notifications_imp Notification use case createNotificationsdata actionValue: " + notificationActionData.actionValue + " actionName : " + notificationActionData.actionName + ""
                        )
                        // Observable.create turns an exception thrown while this lambda runs into
                        // an error for the subscriber. A null actionValue or actionName therefore
                        // surfaces as an error.
                        rulesUsecaseInterface.createRule(
                            notificationDestinations,
                            notificationActionData.actionValue!!, deviceProperty, deviceIdTemp,
                            notificationActionData.actionName!!, expression
                        ).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(object : Observer<AylaRule> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: AylaRule) {
                                    counter++
                                    if (deviceIds.size == counter) {
                                        emitter.onNext(successCount)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    AylaLog.e(
                                        getTAG(
                                            this
                                        ),
                                        "Notifications_imp Notification use case createNotifications error in rule create : " + e.message
                                    )
                                    counter++
                                    successCount = false
                                    if (deviceIds.size == counter) {
                                        emitter.onNext(successCount)
                                    }
                                }

                                override fun onComplete() {
                                }

                            })
                    }
                } else {
                    // Emits false immediately for this device without advancing counter.
                    emitter.onNext(false)
                    AylaLog.e(
                        getTAG(
                            this
                        ),
                        "Notifications_imp Notification use case createNotifications return dest size zero"
                    )
                }
            }
        }

    }

    /**
     * Finds the rule behind the notification by uuid, deletes its first action, then builds a new
     * action with the full destination list and enables the rule. Emits false when no rule
     * matches.
     */
    private fun updateNotificationWithNewDestinations(
        notificationUIData: NotificationUIData,
        listRuleWithActions: List<RuleWithActions>,
        deviceId: String,
        destinationList: List<NotificationDestination>
    ): Observable<Boolean> {
        AylaLog.e(
            getTAG(
                this
            ),
            "Notifications_imp updateNotificationWithNewDestinations "
        )
        return Observable.create { emitter ->
            val ruleWithAction =
                listRuleWithActions.firstOrNull { it.rule_uuid == notificationUIData.notification_id }
            ruleWithAction?.apply {
                val actionIds = ruleWithAction.actionids
                AylaLog.e(
                    getTAG(
                        this@NotificationUsecaseImpl
                    ),
                    "Notifications_imp updateNotificationWithNewDestinations deleting Action"
                )
                // Only actionids[0] is deleted. An empty actionids list throws on the index, and
                // the subscriber receives this as an error through Observable.create.
                rulesUsecaseInterface.deleteAction(actionIds[0]).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // Continues for both true and false results of the delete.
                        override fun onNext(t: Boolean) {
                            AylaLog.e(
                                getTAG(
                                    this
                                ),
                                "Notifications_imp updateNotificationWithNewDestinations deleting Action"
                            )
                            // The new action gets every destination passed in, both the old ones
                            // and the newly created ones.
                            createActionAndEnableRule(
                                notificationUIData.notification_id!!,
                                destinationList
                            ).observeOn(Schedulers.io()).observeOn(
                                Schedulers.io()
                            ).subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: Boolean) {
                                    // rule action and enable success
                                    emitter.onNext(true)
                                }

                                override fun onError(e: Throwable) {
                                    emitter.onError(e)
                                }

                                override fun onComplete() {

                                }

                            })
                        }

                        override fun onError(e: Throwable) {
                            emitter.onError(e)
                        }

                        override fun onComplete() {

                        }
                    })

            } ?: run {
                // No rule in listRuleWithActions has a rule_uuid equal to the notification's id.
                emitter.onNext(false)
                AylaLog.e(
                    getTAG(
                        this
                    ),
                    "Notifications_imp RuleWithAction  not found to update destinations"
                )
            }
        }
    }

    /**
     * Creates one action for the rule with the given destinations, then enables the rule. An
     * enable failure is reported as false, while a failure to create the action is passed on as an
     * error.
     */
    private fun createActionAndEnableRule(
        ruleId: String,
        destinations: List<NotificationDestination>
    ): Observable<Boolean> {
        AylaLog.e(
            getTAG(
                this
            ),
            "Notifications_imp createActionAndEnableRule"
        )
        return Observable.create { emitter ->
            rulesUsecaseInterface.createAction(ruleId, destinations)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<RuleAction> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(ruleAction: RuleAction) {
                        // The created action's ruleIds are only logged, one line each.
                        for (id in ruleAction.ruleIds) {
                            AylaLog.d(
                                getTAG(
                                    this
                                ),
                                "Notifications_imp createActionAndEnableRule created action $id"
                            )
                        }

                        // action created , enable rule
                        AylaLog.d(
                            getTAG(
                                this
                            ),
                            "Notifications_imp Enabling rule after action update $ruleId"
                        )
                        rulesUsecaseInterface.enableNotification(ruleId).observeOn(
                            Schedulers.io()
                        )
                            .subscribeOn(Schedulers.io())
                            .subscribe(object : Observer<AylaRule> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: AylaRule) {
                                    emitter.onNext(true)
                                    // This calls the inner observer's own empty onComplete, not
                                    // the emitter's, so the subscriber receives only the value.
                                    onComplete()
                                }

                                override fun onError(e: Throwable) {
                                    emitter.onNext(false)
                                    onComplete()
                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /*
    * deletes all notifications
    * */
    override fun deleteAllRules() {
        // Delegates the deletion without waiting for or reading a result.
        rulesUsecaseInterface.deleteAllRules()
    }

    override fun deleteRule(uuid: String) {
        // Delegates deletion of the rule with this uuid without reading a result.
        rulesUsecaseInterface.deleteRule(uuid)
    }
}
