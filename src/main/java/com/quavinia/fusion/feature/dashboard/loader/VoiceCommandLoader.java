package com.quavinia.fusion.feature.dashboard.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.VoiceApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.VoiceIntent;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import timber.log.Timber;

/**
 * Sends one voice command to the voice API. Either the resolved intent or the API error comes back
 * inside a LoaderResult.
 */
public class VoiceCommandLoader extends BaseLoader<LoaderResult<VoiceIntent>> {

    private final String command;

    public VoiceCommandLoader(final Context context, final String command) {
        super(context);
        this.command = command;
    }

    @Override
    public LoaderResult<VoiceIntent> loadInBackground() {

        final VoiceApi api = new VoiceApi(MainApplication.getInstance().getRealtimeApiConfig());

        try {
            final VoiceIntent result = api.voice(command);

            return new LoaderResult<>(result);

        } catch (final ApiException e) {
            Timber.e(e, "Error while loading voice results");
            // API failures are returned rather than thrown, so callers must check the result for
            // an error before reading the intent.
            return new LoaderResult<>(e);
        }
    }
}
