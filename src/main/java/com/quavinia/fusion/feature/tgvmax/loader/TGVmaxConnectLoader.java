package com.quavinia.fusion.feature.tgvmax.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.HappycardApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.HappyCardInformation;
import com.quavinia.fusion.api.model.HappyCardRegisterRequest;
import com.quavinia.fusion.api.model.HappyCardRegisterResponse;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import timber.log.Timber;

/**
 * Exchanges the access and refresh tokens for the card information through HappycardApi.register.
 */
public class TGVmaxConnectLoader extends BaseLoader<LoaderResult<HappyCardInformation>> {

    private final String accessToken;
    private final String refreshToken;

    public TGVmaxConnectLoader(final Context context, final String accessToken, final String refreshToken) {
        super(context);
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public LoaderResult<HappyCardInformation> loadInBackground() {
        RealtimeApiConfig config = MainApplication.getInstance().getRealtimeApiConfig();
        HappycardApi happycardApi = new HappycardApi(config);

        try {
            HappyCardRegisterRequest request = new HappyCardRegisterRequest();
            request.accessToken = this.accessToken;
            request.refreshToken = this.refreshToken;

            HappyCardRegisterResponse connectResp = happycardApi.register(request);
            if (connectResp != null) {
                HappyCardInformation tgvMax = connectResp.happyCardInformation;

                // Succeeds only when the response carries card information with a non-null status.
                // Anything else becomes a generic error result.
                if (tgvMax != null && tgvMax.status != null) {
                    return new LoaderResult<>(tgvMax);
                }
            }

            return new LoaderResult<>("TGVmaxConnectLoader", "Cannot interpret Happycard response");
        } catch (ApiException e) {
            Timber.e(e, "Error while calling HappycardApi.register");
            return new LoaderResult<>(e);
        } catch (HappycardApi.HappycardErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }
}
