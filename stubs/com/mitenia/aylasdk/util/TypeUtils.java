// Stand-in for the SDK's missing class TypeUtils: converts property values to their base type.
package com.mitenia.aylasdk.util;

import com.mitenia.aylasdk.AylaProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TypeUtils {
    public static Object getTypeConvertedValue(String baseType, String value) {
        if (value == null || baseType == null) return value;
        switch (baseType) {
            case "integer": return (int) Double.parseDouble(value);
            case "boolean": return value.equals("1") || value.equalsIgnoreCase("true") ? 1 : 0;
            case "decimal":
            case "float": return Double.parseDouble(value);
            default: return value;
        }
    }

    public static Object limitDecimalPlaces(AylaProperty<?> property, Object value) {
        if ("decimal".equals(property.getBaseType()) && value instanceof Number) {
            return new BigDecimal(((Number) value).doubleValue()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        return value;
    }
}
