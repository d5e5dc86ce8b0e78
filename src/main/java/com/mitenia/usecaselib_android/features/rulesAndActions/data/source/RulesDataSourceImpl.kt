/*
 * Connects the rules-and-actions feature to the Ayla SDK session. Write operations go straight to
 * the session's rulesService through SdkInteractor extension functions, each wrapped in an RxJava
 * Observable. Reads are push-based instead. getAllRules and getAllActions fetch lists and hand
 * them to the event dispatcher as source events, and the two registered consumers republish them.
 * queryRulesAndActions then joins the latest rule list with the latest action list into
 * RuleWithActions models. The extension functions look up the session manager by
 * UsecaseLibraryModule.sessionName each time they run, so they follow whichever session is current
 * at call time.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.data.source

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.rules.AylaConnectionRuleExpression
import com.mitenia.aylasdk.rules.AylaDatapointRuleExpression
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.notifications.NotificationsConstants
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.RulesAndActionConstants
import com.mitenia.usecaselib_android.features.rulesAndActions.consumers.ActionsListChangedEventConsumer
import com.mitenia.usecaselib_android.features.rulesAndActions.consumers.RulesListChangedEventConsumer
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.ActionListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.RulesListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The SdkInteractor extension functions are declared as members, so they can only be called inside
 * this class, where they reach eventDispatcher directly. The public overrides delegate to them
 * through the nullable sdkInteractor.
 */
class RulesDataSourceImpl(
    private val eventDispatcher: EventDispatcherInterface,
    private val rulesListChangedEventConsumer: RulesListChangedEventConsumer,
    private val actionsListChangedEventConsumer: ActionsListChangedEventConsumer,
    private var sdkInteractor: SdkInteractor?
) : RulesDataSourceInterface {
    override fun isHomeReady(): Observable<Boolean> = TODO("Not yet implemented")
    override fun setHomeReady(value: Observable<Boolean>) {}

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> = TODO("Not yet implemented")
    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {}

    private var rulesListPublisher: PublishSubject<List<AylaRule>> = PublishSubject.create()
    private var actionListPublisher: PublishSubject<List<AylaAction>> = PublishSubject.create()

    /**
     * Each read of this property builds a new Observable over the consumer's publisher.
     * distinctUntilChanged drops a list that equals (by List.equals) the one emitted just before
     * it. The setter ignores its argument.
     */
    var rulesListChanged: Observable<List<AylaRule>>
        get() = rulesListChangedEventConsumer.publisher.distinctUntilChanged()
        set(value) {}

    var actionsListChanged: Observable<List<AylaAction>>
        get() = actionsListChangedEventConsumer.publisher.distinctUntilChanged()
        set(value) {}

    /**
     * Registration must happen before any fetch is dispatched. Otherwise the list events from
     * getAllRules and getAllActions would not reach these consumers, and queryRulesAndActions
     * would never emit.
     */
    init {
        eventDispatcher.register(rulesListChangedEventConsumer)
        eventDispatcher.register(actionsListChangedEventConsumer)
    }

    override fun queryRulesAndActions(): Observable<List<RuleWithActions>> {
        // combineLatest emits nothing until both streams have produced at least one list. After
        // that, a new list on either side rebuilds the whole result from the newest rule list and
        // the newest action list. The outer distinctUntilChanged suppresses a rebuilt list equal
        // to the previous one.
        return Observable.combineLatest(
            rulesListChanged.distinctUntilChanged(), actionsListChanged.distinctUntilChanged(), BiFunction { rulesList: List<AylaRule>, actions: List<AylaAction> ->
                AylaLog.e(
                    TAG,
                    "Notifications_imp RuleDataSource queryNotifications rulesList " + rulesList.size + " actions " + actions.size
                )
                // Rules with no action ids are left out entirely. For example, given rules R1
                // (actions A1, A2) and R2 (no actions) and actions [A1, A3], only R1 yields a
                // RuleWithActions, and its ruleActions holds just A1.
                rulesList.filter {
                    it.actionIds.isEmpty().not()
                }.map { rule ->
                    AylaLog.e(
                        TAG,
                        "Notifications_imp RuleDataSource queryNotifications creating ruleWithActions " + rule.expression + rule.actionIds.size + " : " + rule.enabled
                    )

                    // A null description becomes an empty string. The action ids are copied into a
                    // new list, so the model does not share the rule's collection.
                    RuleWithActions(rule.uuid, rule.name, rule.enabled, rule.description?:"", rule.expression, rule.actionIds.toList()).apply {
                        AylaLog.e(
                            TAG,
                            "Notifications_imp RuleDataSource queryNotifications getting RuleAction"
                        )
                        // Matching keeps the order of the actions list, not the order of
                        // rule.actionIds. Ids with no fetched action simply do not appear.
                        this.ruleActions = (actions.filter {
                            rule.actionIds.contains(it.uuid)
                        }.map {
                            AylaLog.e(
                                TAG,
                                "Notifications_imp RuleDataSource queryNotifications creating RuleAction"
                            )
                            // A null destinationIds becomes an empty list, so every RuleAction
                            // built here has a non-null destination list.
                            RuleAction(it.uuid, it.name, it.destinationIds ?: listOf(), it.ruleIds)
                        })
                        AylaLog.e(
                            this@RulesDataSourceImpl.TAG,
                            "Notifications_imp RuleDataSource queryNotifications returning ruleWithAction____"
                        )
                    }
                }
            }).distinctUntilChanged()

    }

    /**
     * Every destination must carry a non-null aylaDestination; the !! throws a
     * NullPointerException otherwise. This call also requires sdkInteractor to be set.
     */
    override fun createRule(
        destinations: List<NotificationDestination>,
        targetValue: Any,
        property: AylaProperty<Any>,
        deviceId: String,
        actionName: String,
        expression: String
    ): Observable<AylaRule> {
        val dest = destinations.map {
            it.aylaDestination!!
        }
        return sdkInteractor?.createRule(dest, targetValue, property, deviceId, actionName, expression)!!
    }

    override fun createAction(
        ruleId: String,
        destinations: List<NotificationDestination>
    ): Observable<RuleAction> {
        val dest = destinations.map {
            it.aylaDestination!!
        }
        return sdkInteractor?.createAction(ruleId, dest)!!
    }

    override fun deleteAction(aylaActionId: String): Observable<Boolean> {
        return sdkInteractor?.deleteAction(aylaActionId)!!
    }

    override fun enableNotification(ruleId: String): Observable<AylaRule> {
        return sdkInteractor?.enableRule(ruleId)!!
    }

    override fun disableNotifications(ruleIdList: List<String>): Observable<Boolean> {
        AylaLog.d(TAG, "Notifications_imp Rule data disableNotifications ")
        // Unlike the other delegating calls, a null sdkInteractor yields an empty Observable that
        // completes without emitting.
        return sdkInteractor?.disableRules(ruleIdList) ?: Observable.empty()
    }

    /**
     * Returns nothing. The fetched rules arrive later through rulesListChanged via the dispatcher.
     */
    override fun getAllRules() {
        sdkInteractor?.getAllRules()
    }

    override fun getAllActions() {
        sdkInteractor?.getAllActions()
    }

    /**
     * Requires sdkInteractor to be set. Rules are deleted one by one and no refreshed list is
     * dispatched afterwards.
     */
    override fun deleteAllRules() {
        sdkInteractor?.deleteAllRules()!!
    }

    /**
     * Subscribes immediately. Errors are only logged. On success, deleteRuleAndAction refetches
     * both lists, and that refresh is how callers see the change.
     */
    override fun deleteRule(uuid: String) {
        sdkInteractor?.deleteRuleAndAction(uuid)?.subscribe({}, { e ->
            AylaLog.e(TAG, "Notifications_imp Rule data deleteRule error ${e.message}")
        })
    }

    /**
     * Fetches every rule (both filter arguments are null) and wraps the array as a list in a
     * ruleListChange event. The failure callback is empty, so a failed fetch dispatches nothing
     * and consumers keep their last list.
     */
    fun SdkInteractor.getAllRules() {
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager.rulesService.fetchRules(null, null, { rules ->
            AylaLog.d(TAG, "Notifications_imp rule SDKInetr fetched rule size: " + rules.size + " ")
            eventDispatcher.handleSourceEvent(
                RulesListSourceEvent(
                    SourceEvent.Event.ruleListChange, rules.asList()
                )
            )
        }, {})
    }

    /**
     * Mirrors getAllRules for actions. The whole action list is dispatched as an actionListChange
     * event, and a failed fetch dispatches nothing.
     */
    fun SdkInteractor.getAllActions() {
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager.rulesService.fetchActions({
            eventDispatcher.handleSourceEvent(
                ActionListSourceEvent(
                    SourceEvent.Event.actionListChange, it.asList()
                )
            )
        }, {})


    }

    /**
     * Builds a single AMS_PUSH action for the given destinations and a rule that owns it. The rule
     * is named deviceId;propertyName;actionName, for example "DSN1;temp;High". The expression and
     * builder are prepared eagerly, before anything subscribes.
     */
    fun SdkInteractor.createRule(
        destinations: List<AylaDestination>,
        targetValue: Any,
        property: AylaProperty<Any>,
        deviceId: String,
        actionName: String,
        expression: String
    ): Observable<AylaRule> {
        AylaLog.d(TAG, "Notifications_imp SDKInetr create rule for $actionName : $deviceId")
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val rulesService = sessionManager.rulesService
        val messageService = sessionManager.messageService
        val actions = ArrayList<AylaAction>()

        val action = AylaAction.Builder(rulesService, messageService)
            .setType(AylaAction.ActionType.AMS_PUSH)
            .addDestinations(destinations)
            .build()
        actions.add(action)

        val ruleBuilder = AylaRule.Builder(rulesService)
        val devices = sessionManager.deviceManager.devices
        // For the device-offline constant, a connection expression is built for the device whose
        // dsn equals deviceId. If no such device is in the device manager's list, this throws
        // IllegalStateException synchronously from createRule, not through the Observable.
        val aylaRuleExpression = if (expression == RulesAndActionConstants.deviceOffline) {
            AylaConnectionRuleExpression(
                devices.find {
                    it.dsn == deviceId
                } ?: throw IllegalStateException("Device not found for DSN $deviceId"),
                "offline"
            )
        } else {
            // When the target value's text contains NotificationsConstants.key,
            // NotificationsConstants.deviceID is replaced with the real deviceId. The value then
            // becomes a String before convertType runs.
            val typedTargetValue = if (targetValue.toString().contains(NotificationsConstants.key)) {
                targetValue.toString().replace(NotificationsConstants.deviceID, deviceId)
            } else targetValue
            AylaDatapointRuleExpression(
                property,
                expression,
                typedTargetValue.convertType(property.baseType)
            )
        }

        ruleBuilder
            .setName(deviceId + ";" + property.name + ";" + actionName)
            .setExpression(aylaRuleExpression)
            .setEnabled(true)
            .addActions(actions)

        // The Observable is cold: the server-side create runs on each subscription, so subscribing
        // twice creates two rules. Success emits the rule once and never calls onComplete.
        return Observable.create {
            AylaLog.d(TAG, "Notifications_imp creating rule for $actionName : $deviceId")
            ruleBuilder.create({ rule ->
                it.onNext(rule)
            }, { e ->
                AylaLog.d(
                    TAG,
                    "Notifications_imp error in creating  rule for $actionName : $deviceId : ${e.message}"
                )
                it.onError(e)
            })
        }

    }

    /**
     * Enables the rule on subscription and emits the updated rule once. Failures surface as
     * onError, and the stream does not complete.
     */
    fun SdkInteractor.enableRule(ruleId: String): Observable<AylaRule> {
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val rulesService = sessionManager.rulesService
        return Observable.create {
            rulesService.enableRule(ruleId, { rule ->
                AylaLog.d(TAG, "Notifications_imp sdkinetr enableRuleSuccess ")
                it.onNext(rule)
            }, { e ->
                AylaLog.d(TAG, "Notifications_imp sdkinetr enableRule error ${e.message} ")
                it.onError(e)
            })
        }
    }

    /**
     * Follows the same one-shot pattern as enableRule. The session manager is resolved inside
     * create, so it is looked up at subscription time.
     */
    fun SdkInteractor.disableRule(ruleId: String): Observable<AylaRule> {
        AylaLog.d(TAG, "Notifications_imp sdkinetr disableNotification ")
        return Observable.create {
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            sessionManager.rulesService.disableRule(ruleId, { rule ->
                AylaLog.d(TAG, "Notifications_imp sdkinetr disableNotifications success ")
                it.onNext(rule)
            }, { e ->
                AylaLog.d(TAG, "Notifications_imp sdkinetr disableNotifications error ${e.message}")
                it.onError(e)
            })
        }
    }

    /**
     * Each rule is disabled in parallel on the io scheduler, and a shared AtomicInteger counts the
     * answers. An empty ruleIds list starts no requests, so the result never emits.
     */
    fun SdkInteractor.disableRules(ruleIds: List<String>): Observable<Boolean> {

        // Emits once every rule has answered, with the last error if that answer failed
        val count = AtomicInteger(0)
        return Observable.create<Boolean> {
            ruleIds.forEach { ruleId ->
                this.disableRule(ruleId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(object : Observer<AylaRule> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: AylaRule) {
                            // Only the answer that brings the count to ruleIds.size signals. For
                            // example, with three ids, the first two successes are ignored and the
                            // third emits true.
                            if (count.incrementAndGet() == ruleIds.size) {
                                it.onNext(true)
                            }
                        }

                        // Errors are counted like successes, so a failure among the earlier
                        // answers is dropped. Only the final answer decides whether the result is
                        // true or an error.
                        override fun onError(e: Throwable) {
                            if (count.incrementAndGet() == ruleIds.size) {
                                it.onError(e)
                            }
                        }

                        override fun onComplete() {
                            it.onComplete()
                        }

                    })
            }
        }
    }


    /**
     * Emits true when the delete succeeds; the response body is not used. Failures surface as
     * onError.
     */
    fun SdkInteractor.deleteAction(aylaActionId: String): Observable<Boolean> {
        return Observable.create {
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)
                .rulesService.deleteAction(aylaActionId, { response ->
                    AylaLog.d(TAG, "Notifications_imp Rule data deleteAction  success")
                    it.onNext(true)
                }, { e ->
                    AylaLog.d(TAG, "Notifications_imp Rule data deleteAction  fail ${e.message}")
                    it.onError(e)
                })
        }

    }

    /**
     * The new action is named after the rule id and linked to that rule through addRuleId. Unlike
     * queryRulesAndActions, destinationIds is passed through without a null default.
     */
    fun SdkInteractor.createAction(
        aylaRuleId: String,
        destinations: List<AylaDestination>
    ): Observable<RuleAction> {
        return Observable.create {

            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            val rulesService = sessionManager.rulesService
            val messageService = sessionManager.messageService
            rulesService.createAction(
                AylaAction.Builder(rulesService, messageService)
                    .setName(aylaRuleId)
                    .setType(AylaAction.ActionType.AMS_PUSH)
                    .addDestinations(destinations)
                    .addRuleId(aylaRuleId)
                    .build(), { action ->
                    it.onNext(
                        RuleAction(
                            action.uuid, action.name, action.destinationIds, action.ruleIds
                        )
                    )
                }, { e ->
                    it.onError(e)
                })
        }
    }

    /**
     * Fetches the rule first because deleteRuleAndAssociatedActions needs the rule object rather
     * than its id. Success is reported by refreshing both lists, not by an emission.
     */
    fun SdkInteractor.deleteRuleAndAction(ruleId: String): Observable<AylaAPIRequest.EmptyResponse> {
        return Observable.create { emitter ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            sessionManager.rulesService.fetchRule(ruleId, {
                sessionManager.rulesService.deleteRuleAndAssociatedActions(it, {
                    // Both refreshes go through the dispatcher, so queryRulesAndActions recomputes
                    // once the new rule list and the new action list arrive.
                    getAllRules()
                    getAllActions()
                }, {
                    // This is the only signal the emitter receives; a failed fetchRule is silently
                    // ignored.
                    emitter.onError(it)
                })

            }, {})
        }
    }

    /**
     * The success callback is empty, so this Observable emits only errors and never completes.
     */
    fun SdkInteractor.deleteRule(ruleId: String): Observable<AylaAPIRequest.EmptyResponse> {
        return Observable.create { emitter ->

            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)
                .rulesService
                .deleteRule(ruleId, {

                }, {
                    emitter.onError(it)
                })
        }
    }

    fun SdkInteractor.deleteAllRules() {
        // Fetches all rules, then deletes each one by id with this class's deleteRule. That
        // removes the rules only, not their associated actions.
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).rulesService.fetchRules(null,
            null,
            { rules ->
                AylaLog.d(
                    TAG, "Notifications_imp rule SDKInetr deleteAllRules rule size: " + rules.size + " "
                )
                rules.forEach { rule ->
                    this.deleteRule(rule.uuid).subscribe()
                }
            }, {

            })
    }

    /**
     * For boolean and integer base types, the receiver must be a Double, and toInt truncates
     * toward zero: 1.0 becomes 1 and 2.9 becomes 2. Any other receiver type throws
     * ClassCastException here. Other base types pass the value through unchanged.
     */
    private fun Any.convertType(baseType: String): Any {
        return if (baseType == "boolean" || baseType == "integer") {
            (this as Double).toInt()
        } else {
            this
        }
    }

    /**
     * Both outcomes arrive as onNext: true on success, false on failure. The stream never errors
     * or completes.
     */
    override fun updateDeviceToken(deviceToken: String): Observable<Boolean> {
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).rulesService.addDeviceTokenToPushNotifications(deviceToken, { response ->
                it.onNext(true)
            }, { error ->
                it.onNext(false)
            })
        }
    }

}
