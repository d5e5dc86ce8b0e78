/*
 * Declares the data-source contract for rule and action work: creating and deleting rules and
 * actions, turning notifications on or off, updating the device token, and querying rules together
 * with their actions. Most calls return RxJava Observables. deleteRule, deleteAllRules,
 * getAllRules and getAllActions return Unit, so callers get no result back from them. Home
 * readiness and the SDK state signal are exposed as streams with matching setters.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.data.source

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface RulesDataSourceInterface {
    fun updateDeviceToken(deviceToken: String): Observable<Boolean>
    fun createRule(
        destinations: List<NotificationDestination>,
        targetValue: Any,
        property: AylaProperty<Any>,
        deviceId: String,
        actionName: String,
        expression: String
    ): Observable<AylaRule>
    fun createAction(ruleId: String, destinations: List<NotificationDestination>): Observable<RuleAction>
    fun deleteAction(aylaActionId: String): Observable<Boolean>
    fun deleteRule(uuid: String)
    fun deleteAllRules()
    /**
     * Takes every rule id in one call and emits a single Boolean for the whole list.
     */
    fun disableNotifications(ruleIdList: List<String>): Observable<Boolean>
    fun enableNotification(ruleId: String): Observable<AylaRule>
    fun queryRulesAndActions(): Observable<List<RuleWithActions>>
    fun isHomeReady(): Observable<Boolean>
    fun setHomeReady(value: Observable<Boolean>)
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>)
    fun getAllRules()
    fun getAllActions()
}
