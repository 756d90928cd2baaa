package com.quavinia.fusion.common.config;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.io.InputStream;

import timber.log.Timber;

@ExcludeFromProguard
public class DefaultResponseProcessor implements ApiInvoker.ResponseProcessor {

    /**
     * On a 401 a forced re-authentication is started. The stream is still returned unchanged, and
     * this request is not replayed here.
     */
    @Override
    public InputStream preProcess(int responseCode, InputStream inputStream) {
        // S'il y a une erreur 401, alors on relance la connexion en force
        if (responseCode == 401) {
            Timber.i("401 occurred. Try to get a new token right now.");
            AuthenticationBusinessService.authenticate(MainApplication.getInstance(), true);
        }

        return inputStream;
    }
}
