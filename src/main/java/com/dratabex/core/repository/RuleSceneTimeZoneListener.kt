/*
 * Keeps every argument of a pending time zone request so that, once Volley delivers the result,
 * the repository can resume building the scene rule with those arguments unchanged.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.util.Resource

import java.util.ArrayList

/**
 * Volley listener that passes a time zone response to onRuleSceneTimeZone, along with the state
 * captured when the request was made.
 */
class RuleSceneTimeZoneListener(
    private val repository: ExperienceRepository,
    private val newCollectionName: String,
    private val shortcutTrigger: ShortCutTrigger,
    private val existingRules: ArrayList<AylaRule>,
    private val createdRule: AylaRule,
    private val newRuleName: String,
    private val conditionsMet: Boolean,
    private val newRuleDescription: String,
    private val createdOutputs: ArrayList<*>,
    private val responseResult: MutableLiveData<Resource<AylaCollection>>,
    private val shortCutTrigger: ShortCutTrigger,
    private val actions: ArrayList<*>,
    private val schedules: ArrayList<*>,
    private val sceneRule: AylaRule
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // The fields go back in constructor order with the response last; shortcutTrigger and
        // shortCutTrigger are separate fields passed as separate parameters. The cast lets a null
        // response through as null, but a non-null response of any other type throws
        // ClassCastException here.
        repository.onRuleSceneTimeZone( newCollectionName, shortcutTrigger, existingRules, createdRule, newRuleName, conditionsMet, newRuleDescription, createdOutputs, responseResult, shortCutTrigger, actions, schedules, sceneRule, response as AylaTimeZone?)
    }
}
