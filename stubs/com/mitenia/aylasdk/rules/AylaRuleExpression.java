// Stand-in for the SDK's missing class AylaRuleExpression: the condition text of a rule.
package com.mitenia.aylasdk.rules;

public abstract class AylaRuleExpression {
    public abstract String getExpression();

    @Override public String toString() { return getExpression(); }
}
