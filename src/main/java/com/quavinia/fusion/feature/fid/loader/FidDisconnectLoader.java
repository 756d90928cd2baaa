package com.quavinia.fusion.feature.fid.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.FidApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.fid.dao.FidCardDao;

import timber.log.Timber;

/**
 * Result is TRUE on success; on failure it carries the exception instead.
 */
public class FidDisconnectLoader extends BaseLoader<LoaderResult<Boolean>> {

    public FidDisconnectLoader(final Context context) {
        super(context);
    }

    @Override
    public LoaderResult<Boolean> loadInBackground() {
        MainApplication mainApplication = MainApplication.getInstance();
        FidApi api = new FidApi(mainApplication.getRealtimeApiConfig());

        try {
            api.disconnect();
            // The stored card image is deleted only after the server disconnect succeeds. If the
            // call throws, the file is kept.
            new FidCardDao().removeFidCard();

            return new LoaderResult<>(Boolean.TRUE);
        } catch (ApiException e) {
            Timber.e(e, "Error while calling FidApi.connect");
            return new LoaderResult<>(e);
        }
    }
}
