// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): a stored document: an id and its string properties.
package com.couchbase.lite;

import java.util.LinkedHashMap;
import java.util.Map;

public class Document {

    final String id;
    final Map<String, String> properties;

    Document(String id, Map<String, String> properties) {
        this.id = id;
        this.properties = new LinkedHashMap<>(properties);
    }

    public String getId() {
        return id;
    }

    public String getString(String key) {
        return properties.get(key);
    }
}
