/*
 * Declares the rules repository contract for notification rules: creating, enabling, disabling and
 * deleting rules and actions, plus readiness and state streams. Observable-returning methods
 * deliver results on subscription. The Unit-returning ones give callers no direct result; in the
 * implementation shown, query results reach callers only through getRulesWithActions.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.data.repository

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Observable

interface RulesRepositoryInterface {
    fun isHomeReady(): Observable<Boolean>
    /**
     * Each setter pairs with a getter of the same stream type, but the implementation shown
     * ignores all three setter arguments.
     */
    fun setHomeReady(value: Observable<Boolean>)
    fun getRulesWithActions(): Observable<List<RuleWithActions>>
    fun setRulesWithActions(value: Observable<List<RuleWithActions>>)
    fun queryRulesAndActions()
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>)
    /**
     * The rule is built from a device id, a property, a target value and an expression, with the
     * destinations listed for its action; it emits the created AylaRule.
     */
    fun createRule(destinations: List<NotificationDestination>,
                   targetValue: Any,
                   property: AylaProperty<Any>,
                   deviceId: String,
                   actionName:String,
                   expression:String): Observable<AylaRule>
    fun disableNotifications(ruleIdList: List<String>): Observable<Boolean>
    fun getAllRules()
    fun getAllActions()
    fun enableNotification(ruleId: String): Observable<AylaRule>
    fun createAction(ruleId: String,destinations: List<NotificationDestination>): Observable<RuleAction>
    fun deleteAction(aylaActionId: String): Observable<Boolean>
    fun deleteAllRules()
    fun deleteRule(uuid: String)
    fun updateDeviceToken(deviceToken: String):  Observable<Boolean>

}
