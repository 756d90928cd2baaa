package com.quavinia.nfc.box.client.nfclib.utils;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Each method ignores its argument, so calling one with null does not throw.
 */
public class DebugUtils {
    public static void addLoggingInterceptor(OkHttpClient.Builder builder) {
    }

    public static void addNetworkInterceptor(OkHttpClient.Builder builder) {
    }

    public static void initStethoinApp(Application application) {
    }
}
