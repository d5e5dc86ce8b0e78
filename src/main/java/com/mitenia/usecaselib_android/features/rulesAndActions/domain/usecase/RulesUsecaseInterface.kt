/*
 * Defines the rules operations for callers above the repository. It mirrors the data-source calls
 * and adds a stream of rules with their actions through getRulewithActions and setRulewithActions.
 * Notifications come in single and list forms whose return types differ: disabling a list and
 * enabling one rule return Observables, and the other two return Unit.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface RulesUsecaseInterface {
    fun updateDeviceToken(deviceToken: String): Observable<Boolean>
    fun createRule(
        destinations: List<NotificationDestination>, targetValue: Any,
        property: AylaProperty<Any>, deviceId: String, actionName: String, expression: String
    ): Observable<AylaRule>
    fun getAllRules()
    fun getAllActions()
    /**
     * isHomeReady and getStateSignal return streams, so callers subscribe to them rather than read
     * a value once.
     */
    fun isHomeReady(): Observable<Boolean>
    fun setHomeReady(value: Observable<Boolean>)
    fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>)
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getRulewithActions(): Observable<List<RuleWithActions>>
    fun setRulewithActions( value: Observable<List<RuleWithActions>>)

    /**
     * Unlike the data-source method of the same name, this returns Unit, so it gives the caller no
     * result list.
     */
    fun queryRulesAndActions()

    fun disableNotifications(ruleIdList: List<String>): Observable<Boolean>
    fun disableNotification(ruleId: String)
    fun enableNotifications(ruleIdList: List<String>)
    fun enableNotification(ruleId: String): Observable<AylaRule>

    fun createAction(ruleId: String, destinations: List<NotificationDestination>): Observable<RuleAction>
    fun deleteAction(aylaActionId: String): Observable<Boolean>

    fun deleteRule(uuid: String)

    fun deleteAllRules()


}
