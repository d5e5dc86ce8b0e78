// Stand-in for the SDK's missing class ListChange: items added to / removed from a list.
package com.mitenia.aylasdk.change;

import java.util.List;
import java.util.Set;

public class ListChange extends Change {
    private final List<?> _addedItems;
    private final Set<String> _removedIdentifiers;

    public ListChange(List<?> addedItems, Set<String> removedIdentifiers) {
        super(ChangeType.List);
        _addedItems = addedItems;
        _removedIdentifiers = removedIdentifiers;
    }

    public List<?> getAddedItems() { return _addedItems; }
    public Set<String> getRemovedIdentifiers() { return _removedIdentifiers; }

    @Override
    public String toString() { return "ListChange: added " + _addedItems + " removed " + _removedIdentifiers; }
}
