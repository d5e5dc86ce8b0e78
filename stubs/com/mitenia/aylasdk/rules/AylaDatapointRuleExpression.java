// Stand-in for the SDK's missing class AylaDatapointRuleExpression: "a property changed and compares so to a value".
package com.mitenia.aylasdk.rules;

import com.mitenia.aylasdk.AylaProperty;

public class AylaDatapointRuleExpression extends AylaRuleExpression {
    private final String _expression;

    public AylaDatapointRuleExpression(AylaProperty<?> property, String comparator, Object value) {
        String dp = "DATAPOINT(" + property.getOwner().getDsn() + "," + property.getName() + ")";
        _expression = "string".equals(property.getBaseType())
                ? "changed(" + dp + ") && str_equals(" + dp + ", '" + value + "')"
                : "changed(" + dp + ") && " + dp + " " + comparator + " " + value;
    }

    @Override public String getExpression() { return _expression; }
}
