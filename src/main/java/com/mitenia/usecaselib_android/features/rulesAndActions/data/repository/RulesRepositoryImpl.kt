/*
 * Backs the rules repository with a data source. Most calls pass straight through, while
 * queryRulesAndActions subscribes to the source's rule list and pushes each list into a shared
 * BehaviorSubject that getRulesWithActions exposes. Callers subscribe to getRulesWithActions and
 * trigger queryRulesAndActions, and a subscriber arriving after a query gets the latest list
 * replayed. The three setters ignore their arguments, so home readiness and the state signal
 * always come from the data source, and rule lists always come from the subject.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.data.repository

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.rulesAndActions.data.source.RulesDataSourceInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleAction
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RulesRepositoryImpl(
    private val rulesDataSource: RulesDataSourceInterface
) : RulesRepositoryInterface {

    /**
     * Public and replaceable; getRulesWithActions reads it at call time, so replacing it leaves
     * earlier subscribers on the old subject.
     */
    var rulesWithActionsSubject: BehaviorSubject<List<RuleWithActions>> =
        BehaviorSubject.create()

    override fun isHomeReady(): Observable<Boolean> {
        return rulesDataSource.isHomeReady()
    }
    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return rulesDataSource.getStateSignal()
    }

    override fun setHomeReady(value: Observable<Boolean>) {

    }

    override fun setRulesWithActions(value: Observable<List<RuleWithActions>>) {

    }

    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    override fun getRulesWithActions(): Observable<List<RuleWithActions>> {
        AylaLog.e(getTAG(this), "Notifications_imp rulesrepo returning rulesWithActions ")
        // distinctUntilChanged compares each list with the previous one by List equality, element
        // by element in order. If two queries return equal lists, each subscriber sees one
        // emission.
        return rulesWithActionsSubject.distinctUntilChanged()
    }

     /**
      * The Disposable passed to onSubscribe is not stored, so this repository cannot cancel a
      * running query. If it is called twice, both queries feed the subject, and the list emitted
      * last is the one replayed.
      */
     override fun queryRulesAndActions() {
        rulesDataSource.queryRulesAndActions()

            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object  : Observer<List<RuleWithActions>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(ruleAndActions: List<RuleWithActions>) {
                    AylaLog.e(getTAG(this),"Notifications_imp rulesrepo queryRulesAndActions "+ruleAndActions.size)
                    rulesWithActionsSubject.onNext(ruleAndActions)
                }

                override fun onError(e: Throwable) {
                    AylaLog.e(getTAG(this),"Notifications_imp rulesrepo queryRulesAndActions onerror "+e.message)
                    // The subject is shared by every query, so one query's error or completion
                    // leaves it open: the last list stays, and a later query's lists still reach
                    // subscribers.
                }

                override fun onComplete() {
                }

            })
    }

    override fun createRule(destinations: List<NotificationDestination>,
                            targetValue: Any, property: AylaProperty<Any>, deviceId: String,actionName:String,expression:String): Observable<AylaRule> {
        return rulesDataSource.createRule(destinations,targetValue,property,deviceId, actionName,expression)
    }
    override fun disableNotifications(ruleIdList: List<String>): Observable<Boolean> {
        return rulesDataSource.disableNotifications(ruleIdList)
    }
    /**
     * Returns Unit, so any value the data source call produces is dropped here; the same holds for
     * getAllActions, deleteAllRules and deleteRule.
     */
    override fun getAllRules() {
        rulesDataSource.getAllRules()
    }

    override fun getAllActions() {
        rulesDataSource.getAllActions()
    }

    override fun enableNotification(ruleId: String): Observable<AylaRule> {
        return rulesDataSource.enableNotification(ruleId)
    }

    override fun createAction(ruleId: String,destinations: List<NotificationDestination>): Observable<RuleAction>{
        return rulesDataSource.createAction(ruleId,destinations)
    }

    override fun deleteAction(aylaActionId: String): Observable<Boolean> {
        return rulesDataSource.deleteAction(aylaActionId)
    }

    override fun deleteAllRules() {
        rulesDataSource.deleteAllRules()
    }

    override fun deleteRule(uuid: String) {
        rulesDataSource.deleteRule(uuid)
    }

    override fun updateDeviceToken(deviceToken: String): Observable<Boolean> {
        return rulesDataSource.updateDeviceToken(deviceToken)
    }

}
