// Stand-in for the SDK's missing class AylaCollectionFiltersBuilder: filters for fetching collections.
package com.mitenia.aylasdk.gss;

import java.util.HashMap;
import java.util.Map;

public class AylaCollectionFiltersBuilder {
    private final Map<String, String> _filters = new HashMap<>();

    public AylaCollectionFiltersBuilder withCollectionType(String type) { _filters.put("type", type); return this; }

    public AylaCollectionFiltersBuilder withName(String name) { _filters.put("name", name); return this; }

    public AylaCollectionFiltersBuilder withCustomAttribute(String key, String value) { _filters.put(key, value); return this; }

    public Map<String, String> build() { return new HashMap<>(_filters); }
}
