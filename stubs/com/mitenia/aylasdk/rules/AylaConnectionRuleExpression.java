// Stand-in for the SDK's missing class AylaConnectionRuleExpression: "the device went online/offline".
package com.mitenia.aylasdk.rules;

import com.mitenia.aylasdk.AylaDevice;

public class AylaConnectionRuleExpression extends AylaRuleExpression {
    private final String _expression;

    public AylaConnectionRuleExpression(AylaDevice device, String status) {
        String c = "CONNECTION(" + device.getDsn() + ")";
        _expression = "changed(" + c + ") && str_equals(" + c + ", '" + status + "')";
    }

    @Override public String getExpression() { return _expression; }
}
