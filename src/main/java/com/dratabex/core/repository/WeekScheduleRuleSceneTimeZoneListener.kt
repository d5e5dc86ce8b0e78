/*
 * Holds the state of a week-schedule scene request until the time zone arrives, then passes all of
 * it back to the repository in a single call.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Resource

import java.util.ArrayList

/**
 * Works like RuleSceneTimeZoneListener but calls onWeekScheduleRuleSceneTimeZone, which also takes
 * the week schedule and rule ids.
 */
class WeekScheduleRuleSceneTimeZoneListener(
    val repository: ExperienceRepository,
    val name: String,
    val trigger: ShortCutTrigger,
    val ruleIds: ArrayList<String>,
    val selectedTrigger: ShortCutTrigger,
    val weekSchedule: AylaSchedule,
    val rule: AylaRule,
    val ruleId: String,
    val ruleConditionMet: Boolean,
    val desc: String,
    val collectionName: String,
    val outputs: ArrayList<*>,
    val response: MutableLiveData<Resource<AylaCollection>>
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // The first response parameter shadows the field, so this.response is the LiveData field.
        // The cast passes null through but throws ClassCastException on a non-null value that is
        // not an AylaTimeZone.
        repository.onWeekScheduleRuleSceneTimeZone(name, trigger, ruleIds, selectedTrigger, weekSchedule, rule, ruleId, ruleConditionMet, desc, collectionName, outputs, this.response, response as AylaTimeZone?)
    }
}
