package com.melrodex.nfclib.ws;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the client of the eligibility web service. Its address is a setting ({@link #setBaseUrl(String)}); none
 * is built in.
 */
public final class MelrodexServiceHolder {

    private static String baseUrl = "http://127.0.0.1/";
    private static MelrodexService service;

    private MelrodexServiceHolder() {
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        service = null;
    }

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(MelrodexService.class);
        }
    }

    public static synchronized MelrodexService getService() {
        return service;
    }
}
