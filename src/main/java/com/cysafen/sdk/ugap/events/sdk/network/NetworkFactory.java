package com.cysafen.sdk.ugap.events.sdk.network;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetworkFactory {
    private static NetworkFactory instance;

    private NetworkFactory() {

    }

    private OkHttpClient createDefaultOkHttpClient() {
        return new OkHttpClient.Builder()
                .build();
    }

    public static NetworkFactory getInstance() {
        if (NetworkFactory.instance == null) {
            NetworkFactory.instance = new NetworkFactory();
        }
        return NetworkFactory.instance;
    }

    /**
     * A client set in Config.OK_HTTP_CLIENT takes precedence. Otherwise a new default client is
     * built on every call, not cached.
     */
    public OkHttpClient createOkHttpClient() {
        OkHttpClient okClient;
        if (Config.OK_HTTP_CLIENT != null) {
            UtilsMethods.debugi("SDK is now using provided OkHttpClient");
            okClient = Config.OK_HTTP_CLIENT;
        } else {
            UtilsMethods.debugi("SDK is now using default OkHttpClient");
            okClient = createDefaultOkHttpClient();
        }
        return okClient;
    }

    public Retrofit createRetrofitClient() {
        new GsonBuilder().setLenient().create();
        // Base URL comes from Config.BACK_END_ENDPOINT; Retrofit rejects it unless it ends with
        // "/". Request and response bodies go through Jackson.
        return new Retrofit.Builder()
                .baseUrl(Config.BACK_END_ENDPOINT)
                .client(getInstance().createOkHttpClient())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }
}
