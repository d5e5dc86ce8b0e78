// Stand-in for the SDK's missing class PropertyChange: a property of a device got a new value.
package com.mitenia.aylasdk.change;

import java.util.Set;

public class PropertyChange<T> extends Change {
    private final String _propertyName;
    private final Set<String> _changedFieldNames;
    private final T _value;

    public PropertyChange(String propertyName, Set<String> changedFieldNames, T value) {
        super(ChangeType.Property);
        _propertyName = propertyName;
        _changedFieldNames = changedFieldNames;
        _value = value;
    }

    public String getPropertyName() { return _propertyName; }
    public Set<String> getChangedFieldNames() { return _changedFieldNames; }
    public T getValue() { return _value; }

    @Override
    public String toString() {
        return "PropertyChange: [" + _propertyName + "] changedValues: " + _changedFieldNames + " value: " + _value;
    }
}
