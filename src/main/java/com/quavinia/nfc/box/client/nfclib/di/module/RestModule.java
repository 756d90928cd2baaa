package com.quavinia.nfc.box.client.nfclib.di.module;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi;
import com.quavinia.nfc.box.client.nfclib.rest.cookies.PersistentCookieJar;
import com.quavinia.nfc.box.client.nfclib.rest.cookies.cache.SetCookieCache;
import com.quavinia.nfc.box.client.nfclib.rest.cookies.persistence.SharedPrefsCookiePersistor;
import com.quavinia.nfc.box.client.nfclib.rest.interceptor.BasicAuthInterceptor;
import com.quavinia.nfc.box.client.nfclib.utils.DebugUtils;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the whole HTTP stack eagerly in the constructor, so one module instance carries one
 * OkHttp client, one Retrofit and one API proxy.
 */
@Module
public class RestModule {

    /**
     * Both in seconds: a read may wait up to five minutes and a connect up to one minute before
     * OkHttp fails the call.
     */
    private static final int READ_TIMEOUT = 300;
    private static final int CONNECT_TIMEOUT = 60;

    private Context context;
    private IBoxNfcMobileApi boxNfcService;
    private Retrofit retrofit;

    public RestModule(NfcTicketingData nfcTicketingData, Context context) {
        this.context = context;
        // A malformed server URL fails during initialize. Retrofit's baseUrl below throws
        // IllegalArgumentException for an invalid URL, or for a URL with a path but no trailing
        // slash.
        HttpUrl httpUrl = HttpUrl.parse(nfcTicketingData.getServerBaseUrl());
        OkHttpClient.Builder clientBuilder = getClientBuilder(
                httpUrl,
                nfcTicketingData.getServerUsername(),
                nfcTicketingData.getServerPassword(),
                context);

        // Forces a JSON Content-Type on every request while keeping the method and body unchanged.
        // It is added after the basic-auth interceptor, so it runs after it.
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Content-Type", "application/json")
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        });

        DebugUtils.addNetworkInterceptor(clientBuilder);
        DebugUtils.addLoggingInterceptor(clientBuilder);

        final OkHttpClient client = clientBuilder.build();

        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new KotlinModule());
        mapper.registerModule(new JodaModule());
        // Ignores unknown JSON fields, so responses with extra properties still deserialize. The
        // Kotlin and Joda modules let it map Kotlin classes and Joda date types.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .baseUrl(nfcTicketingData.getServerBaseUrl() + nfcTicketingData.getServerWebappUrl())
                .client(client)
                .build();

        boxNfcService = retrofit.create(IBoxNfcMobileApi.class);
    }

    private OkHttpClient.Builder getClientBuilder(HttpUrl httpUrl, String username, String password, Context context) {
        // The cookie jar, timeouts and basic-auth interceptor apply to every call made through
        // this client.
        CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        return new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new BasicAuthInterceptor(username, password));
    }

    @Provides @Singleton
    public IBoxNfcMobileApi provideBoxNfcService() {
        return boxNfcService;
    }

    @Provides @Singleton
    public Retrofit provideRetrofit() {
        return retrofit;
    }

}
