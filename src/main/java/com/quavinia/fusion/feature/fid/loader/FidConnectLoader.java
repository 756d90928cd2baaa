package com.quavinia.fusion.feature.fid.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.FidApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.FidConnectRequest;
import com.quavinia.fusion.api.model.FidConnectResponse;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.List;

import timber.log.Timber;

/**
 * Signs in with a loyalty number and password, and returns the card and demat data from the
 * response, or the error.
 */
public class FidConnectLoader extends BaseLoader<com.quavinia.fusion.common.loader.LoaderResult<FidConnectLoader.FidAndDematInformations>> {

    private final String fidNumber;
    private final String password;

    public FidConnectLoader(final Context context, final String fidNumber, final String password) {
        super(context);
        this.fidNumber = fidNumber;
        this.password = password;
    }

    @Override
    public com.quavinia.fusion.common.loader.LoaderResult<FidAndDematInformations> loadInBackground() {
        RealtimeApiConfig realtimeApiConfig = MainApplication.getInstance().getRealtimeApiConfig();
        FidApi api = new FidApi(realtimeApiConfig);

        try {
            FidConnectRequest request = new FidConnectRequest();
            request.fidNumber = this.fidNumber;
            request.password = this.password;
            // Must run off the main thread because loadInBackground does the network call
            // synchronously.
            FidConnectResponse response = api.register(request);

            FidAndDematInformations informations = new FidAndDematInformations();
            // Only dematInfo and fidCard are filled from the response; permissions stays null.
            informations.dematInfo = response.dematInfo;
            informations.fidCard = response.fidCard;

            return new com.quavinia.fusion.common.loader.LoaderResult<>(informations);
        } catch (ApiException e) {
            Timber.e(e, "Error while calling FidApi.connect");
            return new LoaderResult<>(e);
        } catch (FidApi.FidErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (FidApi.FidAuthenticationErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }

    @ExcludeFromProguard
    public class FidAndDematInformations {
        public DematInfo dematInfo;
        public UserFidInformation fidCard;
        public List<Permission> permissions;
    }

}
