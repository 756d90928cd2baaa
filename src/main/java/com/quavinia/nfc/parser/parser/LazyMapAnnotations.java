package com.quavinia.nfc.parser.parser;

import com.quavinia.nfc.parser.parser.annotation.AnnotationData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * {@link LazyMapAnnotations} is a lazy map which will load annotations on demand. Lookup and loading of an entry are synchronized on the map, so that other threads
 * asking for the same value wait until the loading is done.
 *
 */
public final class LazyMapAnnotations extends HashMap<String, List<AnnotationData>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LazyMapAnnotations.class);

    public LazyMapAnnotations(final int initialCapcity) {
        super(initialCapcity);
    }

    @Override
    public Set<Map.Entry<String, List<AnnotationData>>> entrySet() {
        // This loads keys that are already present but mapped to null. A put on an existing key
        // only replaces its value, so it does not break this iteration.
        for (String key : super.keySet()) {
            // force what's in the entry set to be filled lazily
            this.get(key);
        }
        return super.entrySet();
    }

    @Override
    public synchronized List<AnnotationData> get(final Object key) {
        List<AnnotationData> val = super.get(key);
        if (val == null) {
            // Second lookup under the lock, because another thread may have finished loading while
            // this one waited.
            synchronized (key) {
                val = super.get(key);
                if (val == null) {
                    try {
                        // A key that is not a String throws ClassCastException.
                        String key2 = (String) key;
                        val = AnnotationUtils.getInstance().extractAnnotations((String) key);
                        super.put(key2, val);
                    } catch (ClassNotFoundException cnfe) {
                        if (LOGGER.isTraceEnabled()) {
                            LOGGER.error("Unknown class {}", key, cnfe);
                        } else {
                            LOGGER.error("Unknown class {}", key);
                        }
                    }
                }
            }
        }
        return val;
    }

}
