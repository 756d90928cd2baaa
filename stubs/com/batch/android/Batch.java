// Stand-in for the Batch push and in-app messaging SDK (com.batch.android, not served): only the
// members the app calls. A plain push-marketing stand-in: nothing is sent anywhere; the user
// editor, the events and the opt-in state are kept in memory so the app's own calls take effect.
package com.batch.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Batch {

    private static boolean optedOut;

    private Batch() {
    }

    public static synchronized void optIn(Context context) {
        optedOut = false;
    }

    public static synchronized void optOut(Context context) {
        // This stub only flips a flag and ignores the context; in Batch, opting out also stops the
        // SDK's work for the app.
        optedOut = true;
    }

    public static synchronized boolean isOptedOut(Context context) {
        return optedOut;
    }

    public static final class Messaging {

        private static boolean doNotDisturb;
        private static LifecycleListener lifecycleListener;

        private Messaging() {
        }

        /** Told when an in-app message is shown or closed. */
        public interface LifecycleListener {
            void onBatchMessageShown(String messageIdentifier);

            void onBatchMessageClosed(String messageIdentifier);

            default void onBatchMessageCancelledByAutoclose(String messageIdentifier) {
            }

            default void onBatchMessageCancelledByUser(String messageIdentifier) {
            }
        }

        public static synchronized void setLifecycleListener(LifecycleListener listener) {
            lifecycleListener = listener;
        }

        public static synchronized void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        public static synchronized boolean isDoNotDisturbEnabled() {
            return doNotDisturb;
        }

        /** Shows the message held back while do-not-disturb was on; the stand-in holds none. */
        public static boolean showPendingMessage(Activity activity) {
            return false;
        }
    }

    public static final class User {

        private static final Map<String, Object> ATTRIBUTES = new HashMap<>();
        private static final Map<String, Set<String>> TAGS = new HashMap<>();
        private static final List<String> EVENTS = new ArrayList<>();
        private static String identifier;
        private static String language;

        private User() {
        }

        public static Editor editor() {
            return new Editor();
        }

        public static synchronized void trackEvent(String event, String label, BatchEventData data) {
            // The data argument is ignored, and the event only goes into an in-memory list; Batch
            // sends tracked events to its servers.
            EVENTS.add(label == null ? event : event + ":" + label);
        }

        /** The events tracked so far, as "name" or "name:label". */
        public static synchronized List<String> getTrackedEvents() {
            return new ArrayList<>(EVENTS);
        }

        public static synchronized Set<String> getTagCollection(String collection) {
            Set<String> tags = TAGS.get(collection);
            return tags == null ? Collections.emptySet() : new HashSet<>(tags);
        }

        public static synchronized Object getAttribute(String key) {
            return ATTRIBUTES.get(key);
        }

        public static synchronized String getIdentifier() {
            return identifier;
        }

        public static synchronized String getLanguage() {
            return language;
        }

        /** Changes made through an editor apply on save(). */
        public static final class Editor {
            private final List<Runnable> changes = new ArrayList<>();

            public Editor setLanguage(String value) {
                changes.add(() -> language = value);
                return this;
            }

            public Editor setIdentifier(String value) {
                changes.add(() -> identifier = value);
                return this;
            }

            public Editor setAttribute(String key, boolean value) {
                changes.add(() -> ATTRIBUTES.put(key, value));
                return this;
            }

            public Editor setAttribute(String key, String value) {
                changes.add(() -> ATTRIBUTES.put(key, value));
                return this;
            }

            public Editor removeAttribute(String key) {
                changes.add(() -> ATTRIBUTES.remove(key));
                return this;
            }

            public Editor addTag(String collection, String tag) {
                changes.add(() -> {
                    Set<String> tags = TAGS.get(collection);
                    if (tags == null) {
                        tags = new HashSet<>();
                        TAGS.put(collection, tags);
                    }
                    tags.add(tag);
                });
                return this;
            }

            public Editor removeTag(String collection, String tag) {
                changes.add(() -> {
                    Set<String> tags = TAGS.get(collection);
                    if (tags != null) {
                        tags.remove(tag);
                    }
                });
                return this;
            }

            public void save() {
                synchronized (User.class) {
                    for (Runnable change : changes) {
                        change.run();
                    }
                }
                changes.clear();
            }
        }
    }
}
