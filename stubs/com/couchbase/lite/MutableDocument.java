// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): a document being written.
package com.couchbase.lite;

import java.util.HashMap;

public class MutableDocument extends Document {

    public MutableDocument(String id) {
        super(id, new HashMap<String, String>());
    }

    public MutableDocument setString(String key, String value) {
        properties.put(key, value);
        return this;
    }
}
