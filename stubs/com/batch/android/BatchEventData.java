// Stand-in for the Batch SDK (com.batch.android, not served): the attributes attached to a tracked
// event, kept as given.
package com.batch.android;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class BatchEventData {

    private final Map<String, Object> attributes = new HashMap<>();
    private final Set<String> tags = new LinkedHashSet<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, int value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData put(String key, Date value) {
        attributes.put(key, value);
        return this;
    }

    public BatchEventData addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Set<String> getTags() {
        return tags;
    }
}
