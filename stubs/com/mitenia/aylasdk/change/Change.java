// Stand-in for the SDK's missing class Change: what changed on a device, collection or list.
package com.mitenia.aylasdk.change;

public class Change {
    public enum ChangeType { Property, Field, List }

    private final ChangeType _type;

    public Change(ChangeType type) { _type = type; }

    public ChangeType getType() { return _type; }
}
