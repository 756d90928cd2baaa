// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): only the
// members the app calls. Values come from the in-app defaults (an XML <defaultsMap> resource) and,
// after fetchAndActivate(), from the values the "remote" side was given with putRemoteValue. There
// is no network.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> remote = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so fetchAndActivate takes the remote values on
        // every call. Firebase reuses a fetch made within the minimum fetch interval.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int xmlResourceId) {
        Context context = currentApplication();
        // With no application context, the defaults are skipped and the task still succeeds.
        // Firebase reads them through its app's context.
        if (context != null) {
            try (XmlResourceParser parser = context.getResources().getXml(xmlResourceId)) {
                String tag = null;
                String key = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                        key = parser.getText();
                    } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                        defaults.put(key, parser.getText());
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName())) {
                            key = null;
                        }
                        tag = null;
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !remote.equals(activated);
        activated.clear();
        activated.putAll(remote);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** Sets a value on the "remote" side; it takes effect at the next fetchAndActivate(). */
    public synchronized void putRemoteValue(String key, String value) {
        remote.put(key, value);
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
