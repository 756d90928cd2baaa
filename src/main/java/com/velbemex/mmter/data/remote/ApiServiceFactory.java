package com.velbemex.mmter.data.remote;

import android.app.Application;

import androidx.annotation.NonNull;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2HeadersInterceptor;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.ui.common.LogLevel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services on OkHttp, with Gson for bodies and RxJava2 call adapters so that
 * service methods can return reactive types.
 */
public class ApiServiceFactory {

    /**
     * Timeouts in seconds, shared by both clients.
     */
    private static final int CONNECTION_TIMEOUT_S = 10;
    private static final int READ_TIMEOUT_S = 20;

    /**
     * The catalog client always logs full bodies and does not read the log level of the endpoint.
     */
    public static DrupalCatalogApiService createDrupalAPIService(DrupalApiEndPoint drupalApiEndPoint) {
        Gson gson = new GsonBuilder()
                .create();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT_S, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder().client(httpClient)
                .baseUrl(drupalApiEndPoint.getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(DrupalCatalogApiService.class);
    }

    public static MpdV2ApiService createMpdV2APIService(Application application, MpdV2ApiEndPoint mpdV2ApiEndPoint, SessionManager sessionManager, AppHostSettingsRepository appHostSettingsRepository) {
        // Takes its Gson settings from the utils helper rather than a default GsonBuilder.
        Gson gson = com.velbemex.mmter.utils.GsonBuilder.getGson();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(toRetrofitLogLevel(mpdV2ApiEndPoint.getLogLevel()));

        MpdV2HeadersInterceptor headersInterceptor = new MpdV2HeadersInterceptor(application, mpdV2ApiEndPoint, sessionManager, appHostSettingsRepository);

        MPDCheckVersionInterceptor versionInterceptor = new MPDCheckVersionInterceptor(sessionManager);

        // Network interceptors run on the request in the order added. Headers and the version
        // header go on first, so the logger and Stetho see the final request.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT_S, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(headersInterceptor)
                .addNetworkInterceptor(versionInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder().client(httpClient)
                .baseUrl(mpdV2ApiEndPoint.getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(MpdV2ApiService.class);
    }

    @NonNull
    private static HttpLoggingInterceptor.Level toRetrofitLogLevel(LogLevel logLevel) {
        // VERBOSE logs bodies, DEBUG logs headers and INFO logs only request and response lines.
        // Any other level turns logging off, and a null level throws NullPointerException in the
        // switch.
        switch (logLevel) {
            case VERBOSE:
                return HttpLoggingInterceptor.Level.BODY;
            case DEBUG:
                return HttpLoggingInterceptor.Level.HEADERS;
            case INFO:
                return HttpLoggingInterceptor.Level.BASIC;
            default:
                return HttpLoggingInterceptor.Level.NONE;
        }
    }
}
