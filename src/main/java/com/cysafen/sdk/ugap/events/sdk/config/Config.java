package com.cysafen.sdk.ugap.events.sdk.config;

import android.content.Context;

import java.util.LinkedList;

import okhttp3.OkHttpClient;

/**
 * Settings of the event logger. EventConfig writes them and saves every field to the
 * preferences named PREF_NAME (key: field name + "_TAG_KEY").
 */
public class Config {
    public static final String PREF_NAME = "ugap_events_config";

    private static final Config INSTANCE = new Config();

    public static Context context;
    public static String BACK_END_ENDPOINT;
    public static OkHttpClient OK_HTTP_CLIENT;
    public static String UNIQUE_CLIENT_ID;
    public static boolean LOGS_ENABLED = false;
    public static boolean SDK_ENABLED = false;
    public static int MAX_NUMBER_OF_EVENTS = 100;
    public static LinkedList<String> INFOS_TO_SECURE = new LinkedList<>();

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    /**
     * Events can be created once a context, a backend endpoint and a client id are set.
     */
    public static boolean configOk() {
        return context != null && BACK_END_ENDPOINT != null && UNIQUE_CLIENT_ID != null;
    }
}
