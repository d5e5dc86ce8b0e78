/*
 * Wraps a list of rules as a rule-type source event. Its eventMethod starts as RuleList, a dot and
 * ResponseTypeConstants.event.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

public class RulesListSourceEvent(event: Event?, rulesList: List<AylaRule>) :
    SourceEvent(event, SourceType.rule) {
    public var rulesList: List<AylaRule>? = null
    public var eventMethod: String? = "RuleList.${ResponseTypeConstants.event}"

    init {
        this.rulesList = rulesList
    }

}
