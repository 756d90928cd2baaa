package com.cysafen.sdk.ugap.events.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysafen.sdk.ugap.events.sdk.utils.UtilStorage;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.OkHttpClient;

/**
 * Singleton allowing to configure the SDK.
 */
public class EventConfig {

    /**
     * Created lazily by getInstance or load; setSharedInstance replaces it outright.
     */
    private static EventConfig sharedInstance;

    private EventConfig() {
    }

    // Restores every Config field from the shared preferences, keyed by field name + "_TAG_KEY"
    private void restoreConfig() {
        SharedPreferences prefs = Config.context.getSharedPreferences(Config.PREF_NAME, Context.MODE_PRIVATE);

        // Fields of any type not listed below, such as Context or OkHttpClient, are neither
        // restored here nor saved by apply.
        for (Field field : Config.class.getDeclaredFields()) {
            String key = field.getName() + "_TAG_KEY";
            try {
                // Only keys that were saved are applied, so a field never saved keeps its current
                // value.
                if (prefs.contains(key)) {
                    if (field.getType().equals(String.class)) {
                        field.set(Config.getInstance(), prefs.getString(key, ""));
                    } else if (field.getType().equals(float.class)) {
                        field.setFloat(Config.getInstance(), prefs.getFloat(key, 0.0f));
                    } else if (field.getType().equals(int.class)) {
                        field.setInt(Config.getInstance(), prefs.getInt(key, 0));
                    } else if (field.getType().equals(boolean.class)) {
                        field.setBoolean(Config.getInstance(), prefs.getBoolean(key, false));
                    } else if (field.getType().equals(long.class)) {
                        // serialVersionUID is never restored, although apply saves it like any
                        // other long.
                        if (!field.getName().equals("serialVersionUID")) {
                            field.setLong(Config.getInstance(), prefs.getLong(key, 0L));
                        }
                    } else if (field.getType().equals(HashMap.class)) {
                        field.set(HashMap.class, UtilStorage.deserialize(prefs.getString(key, null).getBytes()));
                    } else if (field.getType().equals(LinkedList.class)) {
                        field.set(LinkedList.class, UtilStorage.deserialize(prefs.getString(key, null).getBytes()));
                    }
                }
            } catch (IllegalAccessException | ClassNotFoundException | IOException e) {
                UtilsMethods.debuge(e.getMessage());
            }
        }
    }

    /**
     * Unlike load, this does not read saved preferences.
     */
    public static EventConfig getInstance(Context context, String clientUniqueId) {
        if (sharedInstance == null) {
            sharedInstance = new EventConfig();
        }

        sharedInstance.setContext(context);

        // Each call resets the list to empty, so infos added before this call are lost; add them
        // afterwards.
        Config.INFOS_TO_SECURE = new LinkedList<>();

        sharedInstance.clientUniqueId(clientUniqueId);

        return sharedInstance;
    }

    public static EventConfig getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Reads saved values over the current Config fields.
     */
    public static EventConfig load(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new EventConfig();
        }

        // The context must be set before restoring, because restoreConfig opens preferences
        // through Config.context.
        sharedInstance.setContext(context);
        sharedInstance.restoreConfig();

        return sharedInstance;
    }

    public static void setSharedInstance(EventConfig sharedInstance) {
        EventConfig.sharedInstance = sharedInstance;
    }

    /**
     * @param info : Info to add
     */
    public EventConfig addInfoToSecure(String info) {
        // Stored upper-cased. A null info throws NullPointerException.
        Config.INFOS_TO_SECURE.add(info.toUpperCase());

        return this;
    }

    /**
     * The setters only change Config in memory; this method persists those values. Config.context
     * must already be set.
     */
    public void apply() {
        SharedPreferences prefs = Config.context.getSharedPreferences(Config.PREF_NAME, Context.MODE_PRIVATE);
        Field[] fields = Config.class.getDeclaredFields();
        SharedPreferences.Editor editor = prefs.edit();

        for (Field field : fields) {
            String key = field.getName() + "_TAG_KEY";
            try {
                if (field.getType().equals(String.class)) {
                    editor.putString(key, (String) field.get(Config.getInstance()));
                } else if (field.getType().equals(float.class)) {
                    editor.putFloat(key, field.getFloat(Config.getInstance()));
                } else if (field.getType().equals(int.class)) {
                    editor.putInt(key, field.getInt(Config.getInstance()));
                } else if (field.getType().equals(boolean.class)) {
                    editor.putBoolean(key, field.getBoolean(Config.getInstance()));
                } else if (field.getType().equals(long.class)) {
                    editor.putLong(key, field.getLong(Config.getInstance()));
                } else if (field.getType().equals(HashMap.class)) {
                    editor.putString(key, new String(UtilStorage.serialize((HashMap) field.get(Config.getInstance()))));
                } else if (field.getType().equals(LinkedList.class)) {
                    editor.putString(key, new String(UtilStorage.serialize((LinkedList) field.get(Config.getInstance()))));
                }
            } catch (IllegalAccessException | IOException e) {
                e.printStackTrace();
            }
        }

        // All fields go out in one edit, and the write to disk is asynchronous.
        editor.apply();
    }


    /**
     * @param endpoint : Backend endpoint used by the SDK
     */
    public EventConfig changeBackendEndpoint(String endpoint) {
        Config.BACK_END_ENDPOINT = endpoint;

        return this;
    }

    /**
     * @param client Replace the internal OKHTTP3 client by the one you wish
     */
    public EventConfig changeOkHttpClient(OkHttpClient client) {
        Config.OK_HTTP_CLIENT = client;

        return this;
    }

    /**
     * @param value : Unique ID of the client
     */
    public EventConfig clientUniqueId(String value) {
        Config.UNIQUE_CLIENT_ID = value;

        return this;
    }

    public EventConfig enableLogs(boolean value) {
        Config.LOGS_ENABLED = value;

        return this;
    }

    public EventConfig enableSDK(boolean enable) {
        Config.SDK_ENABLED = enable;

        return this;
    }

    /**
     * @param infos : Information to secure
     */
    public EventConfig infosToSecure(LinkedList<String> infos) {
        Config.INFOS_TO_SECURE = infos;

        return this;
    }

    /**
     * @param context : Context of the application
     */
    public EventConfig setContext(Context context) {
        Config.context = context;

        return this;
    }

    /**
     * @param value : Maximum number of events stored locally.
     */
    public EventConfig setMaxEventsSaved(int value) {
        Config.MAX_NUMBER_OF_EVENTS = value;

        return this;
    }
}
