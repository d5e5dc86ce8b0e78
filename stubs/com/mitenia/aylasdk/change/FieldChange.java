// Stand-in for the SDK's missing class FieldChange: fields of an object (not a property) changed.
package com.mitenia.aylasdk.change;

import java.util.Set;

public class FieldChange extends Change {
    private final Set<String> _changedFieldNames;

    public FieldChange(Set<String> changedFieldNames) {
        super(ChangeType.Field);
        _changedFieldNames = changedFieldNames;
    }

    public Set<String> getChangedFieldNames() { return _changedFieldNames; }

    @Override
    public String toString() { return "FieldChange: changedValues: " + _changedFieldNames; }
}
