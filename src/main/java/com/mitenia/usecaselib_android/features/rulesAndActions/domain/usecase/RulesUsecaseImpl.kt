/*
 * Implements the rules use case by passing each implemented call straight to the injected
 * repository, with arguments unchanged and its Observables returned as they are. The one added
 * step is in getRulewithActions, which drops consecutive equal rule lists before subscribers see
 * them. Calls that return Unit, such as deleteRule or getAllRules, only trigger the repository and
 * give callers nothing back.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase

import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.data.repository.RulesRepositoryInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

/**
 * The repository is the only collaborator and is exposed as a public val.
 */
class RulesUsecaseImpl(val rulesRepositoryInterface: RulesRepositoryInterface) : RulesUsecaseInterface {

    override fun isHomeReady(): Observable<Boolean> {
        return rulesRepositoryInterface.isHomeReady()
    }

    override fun setHomeReady(value: Observable<Boolean>) {

    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return rulesRepositoryInterface.getStateSignal()
    }

    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    override fun getRulewithActions(): Observable<List<RuleWithActions>> {

        // distinctUntilChanged compares lists element by element with the data-class equals, and
        // for RuleWithActions that covers only constructor properties, so deviceId and ruleActions
        // are ignored. For example, if [A] is followed by [A'] and A' differs only in ruleActions,
        // the second list is dropped.
        return rulesRepositoryInterface.getRulesWithActions()
            .distinctUntilChanged()

    }

    override fun setRulewithActions(value: Observable<List<RuleWithActions>>) {

    }

    override fun getAllRules() {
        rulesRepositoryInterface.getAllRules()
    }

    override fun getAllActions() {
        rulesRepositoryInterface.getAllActions()
    }

    /**
     * This override returns Unit, so whatever the repository call returns is not passed on.
     */
    override fun queryRulesAndActions() {
        rulesRepositoryInterface.queryRulesAndActions()
    }


    override fun disableNotifications(ruleIdList: List<String>): Observable<Boolean> {
        return rulesRepositoryInterface.disableNotifications(ruleIdList)
    }

    override fun disableNotification(ruleId: String) {
        TODO("Not yet implemented")
    }

    override fun enableNotifications(ruleIdList: List<String>) {
        TODO("Not yet implemented")
    }

    override fun enableNotification(ruleId: String): Observable<AylaRule> {
        return rulesRepositoryInterface.enableNotification(ruleId)
    }

    /**
     * Arguments are forwarded in declaration order, so the repository must take them in that same
     * order.
     */
    override fun createRule(
        destinations: List<NotificationDestination>,
        targetValue: Any,
        property: AylaProperty<Any>,
        deviceId: String,
        actionName: String,
        expression: String
    ): Observable<AylaRule> {
        return rulesRepositoryInterface.createRule(
            destinations,
            targetValue,
            property,
            deviceId,
            actionName,
            expression
        )
    }

    override fun createAction(
        ruleId: String,
        destinations: List<NotificationDestination>
    ): Observable<RuleAction> {
        return rulesRepositoryInterface.createAction(ruleId, destinations)
    }

    /**
     * deleteAction takes an action id while deleteRule takes a rule uuid, and neither value is
     * checked here.
     */
    override fun deleteAction(aylaActionId: String): Observable<Boolean> {
        return rulesRepositoryInterface.deleteAction(aylaActionId)
    }

    override fun deleteAllRules() {
        rulesRepositoryInterface.deleteAllRules()
    }

    override fun deleteRule(uuid: String) {
        rulesRepositoryInterface.deleteRule(uuid)
    }

    override fun updateDeviceToken(deviceToken: String): Observable<Boolean> {
        return rulesRepositoryInterface.updateDeviceToken(deviceToken)
    }
}
