// Stand-in for the SDK's missing class AylaCollectionData: a value the cloud keeps on a collection.
package com.mitenia.aylasdk.gss.model;

import com.google.gson.annotations.Expose;

public class AylaCollectionData {
    @Expose public String collectionUuid;
    @Expose public String key;
    @Expose public String value;

    public AylaCollectionData(String collectionUuid, String key, String value) {
        this.collectionUuid = collectionUuid;
        this.key = key;
        this.value = value;
    }

    public String getValue() { return value; }
}
