package com.quavinia.fusion.feature.tgvmax.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.HappycardApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import timber.log.Timber;

/**
 * Unregisters the card on the server and yields TRUE on success. Local prefs are left untouched by
 * this loader.
 */
public class TGVmaxDisconnectLoader extends BaseLoader<LoaderResult<Boolean>> {

    public TGVmaxDisconnectLoader(final Context context) {
        super(context);
    }

    @Override
    public LoaderResult<Boolean> loadInBackground() {
        final RealtimeApiConfig config = MainApplication.getInstance().getRealtimeApiConfig();
        final HappycardApi happycardApi = new HappycardApi(config);

        try {
            happycardApi.unregister();
            return new LoaderResult<>(Boolean.TRUE);
        } catch (ApiException e) {
            Timber.e(e, "Error while calling FidApi.connect");
            return new LoaderResult<>(e);
        } catch (HappycardApi.HappycardErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }
}
